// Stand-in for AdapterDelegates 3 (the served build needs the old support library): one view type of a RecyclerView adapter.
package com.hannesdorfmann.adapterdelegates3;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * No recycling or attach callbacks, unlike the library's delegate.
 */
public abstract class AdapterDelegate<T>
{
	protected abstract boolean isForViewType(@NonNull T items, int position);

	@NonNull
	protected abstract RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent);

	protected abstract void onBindViewHolder(@NonNull T items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads);
}
