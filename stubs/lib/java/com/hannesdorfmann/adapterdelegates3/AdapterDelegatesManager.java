// Stand-in for AdapterDelegates 3: picks the delegate for each item; the view type is the delegate's index.
package com.hannesdorfmann.adapterdelegates3;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdapterDelegatesManager<T>
{
	private final List<AdapterDelegate<T>> delegates = new ArrayList<>();

	public AdapterDelegatesManager<T> addDelegate(@NonNull AdapterDelegate<T> delegate)
	{
		delegates.add(delegate);
		return this;
	}

	/**
	 * With no match this always throws; the library would first fall back to a delegate set
	 * through setFallbackDelegate.
	 */
	public int getItemViewType(@NonNull T items, int position)
	{
		for (int i = 0; i < delegates.size(); i++)
		{
			if (delegates.get(i).isForViewType(items, position))
			{
				return i;
			}
		}
		throw new NullPointerException("No AdapterDelegate added that matches position=" + position + " in data source");
	}

	@NonNull
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		return delegate(viewType).onCreateViewHolder(parent);
	}

	public void onBindViewHolder(@NonNull T items, int position, @NonNull RecyclerView.ViewHolder holder)
	{
		delegate(holder.getItemViewType()).onBindViewHolder(items, position, holder, Collections.emptyList());
	}

	private AdapterDelegate<T> delegate(int viewType)
	{
		if (viewType < 0 || viewType >= delegates.size())
		{
			throw new NullPointerException("No AdapterDelegate added for ViewType " + viewType);
		}
		return delegates.get(viewType);
	}
}
