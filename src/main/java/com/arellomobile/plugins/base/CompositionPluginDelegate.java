/*
 * Fans lifecycle, view, permission and state callbacks out to a list of plugins, so a host
 * forwards each callback once and every attached plugin receives it.
 */
package com.arellomobile.plugins.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes every callback to the attached plugins, in the order they were attached.
 */
public class CompositionPluginDelegate implements CompositionPlugin {
    /**
     * Attach order is call order for every callback, onDestroy included; a plugin attached twice
     * receives each callback twice.
     */
    private final List<Plugin> plugins = new ArrayList<>();

    @Override
    public void attach(Plugin plugin) {
        plugins.add(plugin);
    }

    @Override
    public void detach(Plugin plugin) {
        // List.remove drops only the first entry equal to the plugin; a plugin that was never
        // attached is ignored.
        plugins.remove(plugin);
    }

    @Override
    public void onCreate() {
        // Iterating over a copy lets a plugin attach or detach during a callback without
        // ConcurrentModificationException; the change applies from the next callback.
        for (Plugin plugin : new ArrayList<>(plugins)) plugin.onCreate();
    }

    @Override
    public void onStart() {
        for (Plugin plugin : new ArrayList<>(plugins)) plugin.onStart();
    }

    @Override
    public void onResume() {
        for (Plugin plugin : new ArrayList<>(plugins)) plugin.onResume();
    }

    @Override
    public void onPause() {
        for (Plugin plugin : new ArrayList<>(plugins)) plugin.onPause();
    }

    @Override
    public void onStop() {
        for (Plugin plugin : new ArrayList<>(plugins)) plugin.onStop();
    }

    @Override
    public void onDestroy() {
        for (Plugin plugin : new ArrayList<>(plugins)) plugin.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        for (Plugin plugin : new ArrayList<>(plugins)) plugin.onNewIntent(intent);
    }

    @Override
    public void onViewCreated(View view) {
        for (Plugin plugin : new ArrayList<>(plugins)) plugin.onViewCreated(view);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Every plugin receives the same arrays, so any change one plugin makes to them is seen by
        // the plugins after it.
        for (Plugin plugin : new ArrayList<>(plugins)) plugin.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        for (Plugin plugin : new ArrayList<>(plugins)) plugin.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        for (Plugin plugin : new ArrayList<>(plugins)) plugin.onSaveInstanceState(savedInstanceState);
    }
}
