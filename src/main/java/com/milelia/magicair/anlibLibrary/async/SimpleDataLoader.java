/*
 * Stores the most recent loaded value in a field for DataLoader, passing the executor and optional
 * Uri straight up. A null value counts as no data, and releaseData just drops the reference
 * without closing anything.
 */
package com.milelia.magicair.anlibLibrary.async;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.Executor;

public abstract class SimpleDataLoader<V> extends DataLoader<V> {

    private V data;

    public SimpleDataLoader(Context context, Executor executor) {
        super(context, executor);
    }

    public SimpleDataLoader(Context context, Executor executor, Uri uri) {
        super(context, executor, uri);
    }

    @Override
    protected boolean hasData() {
        return data != null;
    }

    @Override
    protected V getData() {
        return data;
    }

    @Override
    protected void setData(V data) {
        this.data = data;
    }

    @Override
    protected void releaseData() {
        data = null;
    }
}
