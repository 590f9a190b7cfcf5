/*
 * Loader base that holds its result through abstract hooks: hasData, getData and setData store it,
 * releaseData frees it, and the overrides below choose when each hook runs.
 */
package com.milelia.magicair.anlibLibrary.async;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Keeps the loaded data, delivers it again on start, reloads when none is held or the content
 * changed (also when the optional uri reports a change), and releases data it replaces or drops.
 */
public abstract class DataLoader<V> extends AsyncLoader<V>
{
	private final Uri uri;
	private ContentObserver observer;

	public DataLoader(Context context, Executor executor)
	{
		this(context, executor, null);
	}

	public DataLoader(Context context, Executor executor, Uri uri)
	{
		super(context, executor);
		this.uri = uri;
	}

	protected abstract boolean hasData();

	protected abstract V getData();

	protected abstract void setData(V data);

	protected abstract void releaseData();

	protected abstract void releaseData(V data);

	@Override
	public void deliverResult(V data)
	{
		if(isReset())
		{
			// A result that arrives after reset is released and ignored.
			releaseData(data);
			return;
		}
		V old = hasData() ? getData() : null;
		setData(data);
		if(isStarted())
			super.deliverResult(data);
		// Example: a new result B arriving over a held A is delivered, then A is freed;
		// redelivering A itself frees nothing, because old and data are identical.
		if(old != null && old != data)
			releaseData(old);
	}

	@Override
	public void onCanceled(V data)
	{
		releaseData(data);
	}

	@Override
	protected void onStartLoading()
	{
		if(hasData())
			deliverResult(getData());
		if(uri != null && observer == null)
		{
			observer = new ContentObserver(new Handler(Looper.getMainLooper()))
			{
				@Override
				public void onChange(boolean selfChange)
				{
					onContentChanged();
				}
			};
			getContext().getContentResolver().registerContentObserver(uri, true, observer);
		}
		// Reloads when nothing is held or a change was recorded, which the observer reports
		// through onContentChanged.
		if(takeContentChanged() || !hasData())
			forceLoad();
	}

	@Override
	protected void onStopLoading()
	{
		cancelLoad();
	}

	@Override
	protected void onReset()
	{
		super.onReset();
		// Order matters here: loading stops and the observer is unregistered before data is freed;
		// releaseData(V) runs, then releaseData(), and only when data is held.
		onStopLoading();
		if(observer != null)
		{
			getContext().getContentResolver().unregisterContentObserver(observer);
			observer = null;
		}
		if(hasData())
		{
			releaseData(getData());
			releaseData();
		}
	}
}
