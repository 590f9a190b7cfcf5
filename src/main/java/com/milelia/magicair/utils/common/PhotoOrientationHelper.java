/*
 * Decodes an image Uri into a Bitmap through Glide and blocks until it is done. It asks for an 800
 * by 800 target size and skips both the disk and memory caches, so the source is read fresh on
 * each call.
 */
package com.milelia.magicair.utils.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.concurrent.ExecutionException;

public class PhotoOrientationHelper {

    public static Bitmap fixOrientationTo(Context context, Uri imageUri) throws ExecutionException, InterruptedException {
        return Glide.with(context)
                .asBitmap()
                .load(imageUri)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(800, 800)
                .get();
    }

}
