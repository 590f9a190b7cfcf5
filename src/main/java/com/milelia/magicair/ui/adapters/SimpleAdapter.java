/*
 * Base for ListView-style adapters whose rows are SimpleViewHolder objects. Subclasses only build
 * a holder, and getView reuses that holder through the row's tag.
 */
package com.milelia.magicair.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;

public abstract class SimpleAdapter<TypeModel> extends CollectionAdapter<TypeModel> {

	public SimpleAdapter(Context context) {
		super(context);
	}

	public SimpleAdapter(Context context, Collection<? extends TypeModel> collection) {
		super(context, collection);
	}

	protected abstract SimpleViewHolder<TypeModel> createViewHolder(ViewGroup parent);

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SimpleViewHolder<TypeModel> viewHolder;
		// A new row stores its holder in the root's tag, and a recycled convertView gets its
		// holder back from that tag. This works only if convertView is a root built here.
		if (convertView == null) {
			viewHolder = this.createViewHolder(parent);
			viewHolder.rootView.setTag(viewHolder);
		} else {
			viewHolder = (SimpleViewHolder<TypeModel>) convertView.getTag();
		}
		// Binding runs for new and recycled rows alike, so every returned row shows the item at
		// position.
		viewHolder.bind(getItem(position));
		return viewHolder.rootView;
	}
}
