package com.milelia.magicair.firebase;

public final class PayloadDataTion
{
    /**
     * Data-payload key that TionFirebaseMessagingService reads to get the URL to open on tap.
     */
    public static final String TAG_CLICK_URL = "click_url";
}
