/*
 * Keeps one UdpHash in default shared preferences as JSON and logs each read and write under the
 * "HASH" tag. Reads never return null because a missing or empty value falls back to
 * UdpHash.EMPTY, and storing null deletes the key.
 */
package com.milelia.magicair.utils.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.milelia.magicair.network.udp.UdpHash;

import timber.log.Timber;

public class UdpHashUtils {

    private static final Gson gson = new Gson();

    public static final String PREF_UDP_HASH = "prefUdpHashUtils";

    @NonNull
    private static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }

    @NonNull
    private static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }


    @NonNull
    public static UdpHash getUdpHash(Context context) { //если захешеного ключа нет, то возвращаем не null, а поинтер на изначальный хеш
        String materializedHash = getPreferences(context).getString(PREF_UDP_HASH, "");
        // With no stored key, the "" default makes Gson return null, which leads to the EMPTY
        // branch below.
        final UdpHash udpHash = gson.fromJson(materializedHash, UdpHash.class);

        if (udpHash == null) {
            Timber.tag("HASH").d("getUdpHash = %s", UdpHash.EMPTY);
            return UdpHash.EMPTY;
        }
        else {
            Timber.tag("HASH").d("getUdpHash = %s", udpHash);
            return udpHash;
        }
    }

    public static void setUdpHash(Context context, UdpHash udpHash) {
        SharedPreferences.Editor editor = getEditor(context);

        // Removing the key instead of storing JSON for null means the next getUdpHash returns
        // UdpHash.EMPTY.
        if (udpHash == null) {
            editor.remove(PREF_UDP_HASH);
        }
        else {
            Timber.tag("HASH").d("setUdpHash = %s", udpHash.toString());
            editor.putString(PREF_UDP_HASH, gson.toJson(udpHash));
        }

        // commit() writes synchronously and covers either the removal or the put.
        editor.commit();
    }

}
