/*
 * Callbacks a host forwards to a plugin: lifecycle steps from create to destroy, new intents, the
 * created view, permission request results, and saving or restoring instance state in a Bundle.
 */
package com.arellomobile.plugins.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

public interface Plugin {
    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onNewIntent(Intent intent);

    void onViewCreated(View view);

    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    void onRestoreInstanceState(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle savedInstanceState);
}
