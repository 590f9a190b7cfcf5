/*
 * RecyclerView adapter delegate for the ReconnectIconItem entry in the reconnect list. It inflates
 * an icon row and plays an animated success GIF in it through Glide. A flag fixed at construction
 * decides whether the row's description text is shown. The delegate manager sends positions here
 * only after isForViewType has matched them.
 */
package com.milelia.magicair.ui.fragments.wizards.replacebasestation.delegate;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.milelia.magicair.R;
import com.milelia.magicair.ui.fragments.wizards.replacebasestation.ReconnectIconItem;
import com.milelia.magicair.ui.fragments.wizards.replacebasestation.ReconnectItem;

import java.util.List;

public class ReconnectIconItemAdapterDelegate extends AdapterDelegate<List<ReconnectItem>> {

    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Set once per delegate, so every icon row it binds handles the description the same way.
     */
    private final boolean hideDescription;

    public ReconnectIconItemAdapterDelegate(Activity activity, boolean hideDescription) {
        inflater = activity.getLayoutInflater();
        // The activity is kept as a Context because Glide.with needs one on each bind.
        this.context = activity;
        this.hideDescription = hideDescription;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup) {
        return new ReconnectIconViewHolder(inflater.inflate(R.layout.item_reconnect_icon, viewGroup, false));
    }

    @Override
    protected boolean isForViewType(@NonNull List<ReconnectItem> items, int i) {
        // Claims a position only when its item is a ReconnectIconItem; the item's own data is
        // never read while binding.
        return items.get(i) instanceof ReconnectIconItem;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ReconnectItem> items, int i, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> list) {
        ReconnectIconViewHolder reconnectIconViewHolder = (ReconnectIconViewHolder)viewHolder;
        // INVISIBLE rather than GONE keeps the description's space, so the icon's position stays
        // the same whether or not the text is hidden.
        reconnectIconViewHolder.descriptionView.setVisibility(hideDescription ? View.INVISIBLE : View.VISIBLE);
        // The GIF is loaded again from raw resources on every bind, and Glide replaces any earlier
        // request on the same ImageView.
        Glide.with(context).asGif().load(R.raw.success_connect_bs).into(reconnectIconViewHolder.iconView);
    }

    /**
     * Looks up the icon and description views once per holder.
     */
    static class ReconnectIconViewHolder extends RecyclerView.ViewHolder {
        TextView descriptionView;
        ImageView iconView;
        ReconnectIconViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.img_icon);
            descriptionView = (TextView) itemView.findViewById(R.id.text_description);
        }
    }
}
