/*
 * Keeps items in a list the adapter owns and shows them through holders. Each holder inflates its
 * layout in the constructor, finds its views in bindView and fills them per position in fillView.
 * Replacing the collection copies the given items and refreshes the whole list. Holders forward
 * clicks to one listener set on the adapter.
 */
package com.milelia.magicair.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List adapter over a collection whose holders inflate their own layout and fill it from one item.
 */
public abstract class BaseRecyclerAdapter<VH extends BaseRecyclerAdapter.ViewHolder<T>, T> extends RecyclerView.Adapter<VH>
{
	private final Context context;

	/**
	 * Always the same list. getCollections and getCollection both hand out this live instance, so
	 * outside changes show only after a notify call.
	 */
	private final List<T> collection = new ArrayList<>();

	private OnItemClickListener onItemClickListener;

	public BaseRecyclerAdapter(Context context)
	{
		this.context = context;
	}

	public Context getContext()
	{
		return context;
	}

	public List<T> getCollections()
	{
		return collection;
	}

	public Collection<? extends T> getCollection()
	{
		return collection;
	}

	public void setCollection(Collection<? extends T> collection)
	{
		this.collection.clear();
		// A null argument just empties the list.
		if(collection != null)
			this.collection.addAll(collection);
		// A full refresh, with no per-item animations.
		notifyDataSetChanged();
	}

	/**
	 * Null past the end of the collection (rows an adapter adds after its items).
	 */
	@Nullable
	public T getItem(int position)
	{
		return position >= 0 && position < collection.size() ? collection.get(position) : null;
	}

	@Override
	public int getItemCount()
	{
		return collection.size();
	}

	@Override
	public void onBindViewHolder(@NonNull VH holder, int position)
	{
		// fillView receives null when a subclass reports more rows than there are items.
		holder.fillView(getItem(position), position);
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener)
	{
		this.onItemClickListener = onItemClickListener;
	}

	public interface OnItemClickListener
	{
		void onItemClick(View view, int position);
	}

	public static abstract class ViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener
	{
		protected final View mRootView;

		private final BaseRecyclerAdapter<?, ?> adapter;

		public ViewHolder(int layoutResId, ViewGroup parent, BaseRecyclerAdapter<?, ?> adapter)
		{
			// Inflated against the parent for its layout params but not attached; the RecyclerView
			// attaches it.
			super(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
			this.mRootView = itemView;
			this.adapter = adapter;
			// Runs inside the base constructor, before the subclass's own fields are initialised.
			bindView(mRootView);
		}

		protected abstract void bindView(View rootView);

		public abstract void fillView(T model, int position);

		public Context getContext()
		{
			return itemView.getContext();
		}

		@Override
		public void onClick(View v)
		{
			// Rows without a valid position, such as ones being removed, are skipped. The base
			// never registers this listener, so a subclass must set it on a view.
			if(adapter != null && adapter.onItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
				adapter.onItemClickListener.onItemClick(v, getAdapterPosition());
		}
	}
}
