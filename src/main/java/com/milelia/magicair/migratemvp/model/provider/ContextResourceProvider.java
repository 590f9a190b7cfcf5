/*
 * Reads Android resource values by id through a stored Context, so code holding only a
 * ResourceProvider can get booleans, colors, pixel sizes and strings. Each call goes to the
 * context's resources at call time, and nothing is cached.
 */
package com.milelia.magicair.migratemvp.model.provider;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ContextResourceProvider implements ResourceProvider {
    Context context;

    public ContextResourceProvider(Context context) {
        this.context = context;
    }


    @Override
    public Boolean getBoolean(int id) {
        return context.getResources().getBoolean(id);
    }

    @Override
    public int getColor(int id) {
        // ContextCompat resolves the color through the context and so respects its theme, on older
        // and newer API levels alike.
        return ContextCompat.getColor(context, id);
    }

    @Override
    public int getDimensionPixelSize(int id) {
        return context.getResources().getDimensionPixelSize(id);
    }

    @Override
    public String getString(int id) {
        return context.getResources().getString(id);
    }

    @Override
    public String getString(int resId, Object... formatArgs) {
        return context.getResources().getString(resId,formatArgs);
    }

}
