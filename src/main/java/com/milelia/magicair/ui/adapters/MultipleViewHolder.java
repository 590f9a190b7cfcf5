/*
 * A holder that owns several TypeViewHolder instances, one per view type, and routes root
 * creation, root lookup and binding by view type. The one-argument bind always throws, so
 * subclasses implement bind(T, int) and callers must pass the view type. The inherited
 * create(View) is sealed and does nothing, because the roots are built per type through
 * create(ViewGroup, int).
 */
package com.milelia.magicair.ui.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class MultipleViewHolder<T> extends ViewHolder<T> {

    private List<TypeViewHolder<?>> typeHolders = new ArrayList<>();

    protected MultipleViewHolder() {
    }

    /**
     * The given list is stored as it is, so later add and addAll calls also change the caller's
     * list.
     */
    public MultipleViewHolder(List<TypeViewHolder<?>> typeHolders) {
        this.typeHolders = typeHolders;
    }

    public <F extends TypeViewHolder<?>> boolean add(F holder){
        return  typeHolders.add(holder);
    }

    public <F> boolean addAll(Collection<? extends TypeViewHolder<F>> list){
        return  typeHolders.addAll(list);
    }

    @Override
    final protected void create(final View root) {
        // empty
    }

    @Override
    public final void bind(final T view) {
        throw new IllegalArgumentException("Use bind(T,int) method instead");
    }

    abstract public void bind(final T view, final int viewType);

    public final void create(final ViewGroup parent, final int viewType){
        // Builds a fresh root through the type holder that matches viewType and tags that root
        // with this holder, so the holder can be found from the view.
        getTypeViewHolder(viewType).createNew(parent).setTag(this);
    }

    public View getRoot(final int viewType){
        return getTypeViewHolder(viewType).getRootView();
    }

    @NonNull
    public <S> TypeViewHolder<S> getTypeViewHolder(final int viewType) {
        // Linear search through the list. If two holders share a view type, the first one added
        // wins, and an unknown type throws IllegalArgumentException.
        for (TypeViewHolder<?> holder : typeHolders) {
            if(holder.getViewType()==viewType){
                return (TypeViewHolder) holder;
            }
        }
        throw new IllegalArgumentException("Incorrect view type");
    }
}
