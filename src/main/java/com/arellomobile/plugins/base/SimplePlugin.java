/*
 * Gives Plugin a no-op implementation; because nothing runs here, subclasses such as the view
 * plugins can call super.onViewCreated before doing their own lookups.
 */
package com.arellomobile.plugins.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Plugin that ignores every callback; subclasses override the ones they need.
 */
public class SimplePlugin implements Plugin {
    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onViewCreated(View view) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    /**
     * Writes nothing into the bundle, so a subclass that saves no state needs no override.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
    }
}
