/*
 * Marks the app's Glide module so Glide generates its app-wide API.
 */
package com.milelia.magicair.app;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MagicAirGlideModule extends AppGlideModule {
}
