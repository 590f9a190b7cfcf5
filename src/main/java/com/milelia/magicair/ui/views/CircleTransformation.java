/*
 * A Glide transformation that crops the largest centred square from the source and draws it as an
 * anti-aliased circle on a new bitmap. The output size is the source's shorter side, whatever
 * outWidth and outHeight say. Every instance writes the same fixed id into the cache key, so Glide
 * treats all instances as one transformation for caching.
 */
package com.milelia.magicair.ui.views;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

@SuppressWarnings({"unused", "WeakerAccess"})
public class CircleTransformation extends BitmapTransformation {

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth,
                               int outHeight
    ) {
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());

        // These offsets centre the square, so a 400 x 300 source gives size 300, x 50 and y 0.
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;

        Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);

        Bitmap result =
                Bitmap.createBitmap(size, size, toTransform.getConfig() != null ?
                        toTransform.getConfig() : Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        Shader shader =
                new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float r = size / 2f;
        // The CLAMP shader maps the square bitmap one-to-one onto the canvas, and the circle of
        // radius size / 2 keeps only the inscribed disc.
        canvas.drawCircle(r, r, r, paint);

        // createBitmap can return the source itself when the crop covers all of it, so only a
        // separate copy is recycled and the input bitmap stays intact.
        if (squared != toTransform) {
            squared.recycle();
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(getId().getBytes(CHARSET));
    }

    public String getId() {
        return "circle";
    }
}
