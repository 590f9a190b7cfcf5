/*
 * Keeps the latest Cursor for a DataLoader that runs on Execs.DISK, with an optional Uri. The
 * no-argument releaseData only drops the reference, while releaseData(Cursor) closes the given
 * cursor and skips null.
 */
package com.milelia.magicair.anlibLibrary.async;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public abstract class CursorLoader extends DataLoader<Cursor> {

    private Cursor cursor;

    public CursorLoader(Context context) {
        this(context, null);
    }

    public CursorLoader(Context context, Uri uri) {
        super(context, Execs.DISK, uri);
    }

    @Override
    protected boolean hasData() {
        return cursor != null;
    }

    @Override
    protected Cursor getData() {
        return cursor;
    }

    @Override
    protected void releaseData(Cursor data) {
        if (data != null) {
            data.close();
        }
    }

    @Override
    protected void setData(Cursor cursor) {
        this.cursor = cursor;
    }

    @Override
    protected void releaseData() {
        cursor = null;
    }
}
