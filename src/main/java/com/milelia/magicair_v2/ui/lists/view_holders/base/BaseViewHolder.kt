/*
 * Common holder type that BaseAdapter's type parameter is bounded by; it adds nothing to
 * RecyclerView.ViewHolder.
 */
package com.milelia.magicair_v2.ui.lists.view_holders.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
