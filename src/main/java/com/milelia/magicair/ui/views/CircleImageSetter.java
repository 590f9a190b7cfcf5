/*
 * Loads any Glide model into an ImageView as a circle-cropped bitmap, and shows the avatar
 * placeholder both while loading and after a failure.
 */
package com.milelia.magicair.ui.views;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.milelia.magicair.R;

public class CircleImageSetter {

    public static void set(final Context context, @NonNull final ImageView imageView, @NonNull final Object glideUrl) {
        Glide
                .with(context)
                .asBitmap()
                .load(glideUrl)
                .placeholder(R.drawable.ic_profile_avatar_holder)
                .error(R.drawable.ic_profile_avatar_holder)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
        // Glide loads asynchronously, so the drawable read here is whatever the view holds right
        // after into(), such as the placeholder. It is started only if it is Animatable.
        final Drawable drawable = imageView.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }
}
