/*
 * Holds one loaded value for subclasses, null meaning none: hasData is false before setData or
 * after releaseData, and getData then returns null.
 */
package com.milelia.magicair.anlib;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.Executor;

public abstract class ExtSimpleDataLoader<V> extends ExtDataLoader<V> {

	private V data;

	public ExtSimpleDataLoader(Context context, Executor executor) {
		super(context, executor);
	}

	public ExtSimpleDataLoader(Context context, Executor executor, Uri uri) {
		super(context, executor, uri);
	}


	protected V getData() {
		return data;
	}


	protected boolean hasData() {
		return data != null;
	}


	protected void releaseData() {
		data = null;
	}


	protected void setData(V data) {
		this.data = data;
	}

}
