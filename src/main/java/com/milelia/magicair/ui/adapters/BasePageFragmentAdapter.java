/*
 * Manages ViewPager pages as fragments that are reused by tag. instantiateItem and destroyItem
 * queue attach, add and detach operations on one shared FragmentTransaction, which finishUpdate
 * commits, executes and then clears. Because pages are looked up by the tag from makeFragmentName,
 * a page that comes back is reattached instead of recreated. setPrimaryItem moves menu visibility
 * and the user-visible hint to the current page, and every other page is instantiated with both
 * switched off.
 */
package com.milelia.magicair.ui.adapters;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Адаптер страниц, который при уничтожении страницы отсоединяет фрагмент
 * и находит фрагменты по тегу из {@link #makeFragmentName(int, long)}.
 */
public abstract class BasePageFragmentAdapter extends FragmentPagerAdapter {

    private Fragment primaryItem;
    private int containerId;

    /**
     * Transaction for the current update batch. It is null between batches and begun lazily by the
     * first instantiate or destroy call.
     */
    FragmentTransaction transaction;
    FragmentManager fragmentManager;

    public BasePageFragmentAdapter(FragmentManager fm) {
        super(fm);
        fragmentManager = fm;
    }

    @Override
    @SuppressLint("CommitTransaction")
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        if (transaction == null) transaction = fragmentManager.beginTransaction();

        Fragment item = (Fragment) object;

        destroyItem(transaction, item);
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        super.finishUpdate(container);

        if (transaction != null) {
            // The commit allows state loss and is executed at once, so the next batch can already
            // find these fragments by tag. An IllegalStateException is sent to Crashlytics instead
            // of being thrown.
            try {
                transaction.commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
            } catch (IllegalStateException exception) {
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
            // Cleared so the next batch begins a new transaction.
            transaction = null;
        }
    }

    @Nullable
    public Fragment getCachedItem(ViewGroup container, int position) {
        // Uses the same tag scheme as instantiateItem, so this returns only a fragment already
        // added for this container and item id, or null.
        long id = getItemId(position);
        String tag = makeFragmentName(container.getId(), id);

        Fragment fragment = fragmentManager.findFragmentByTag(tag);

        return fragment;
    }

    public int getContainerId() {
        return containerId;
    }

    @Override
    @SuppressLint("CommitTransaction")
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // Kept for getContainerId; it reflects the container of the latest instantiate call.
        containerId = container.getId();

        if (transaction == null) transaction = fragmentManager.beginTransaction();

        long itemId = getItemId(position);

        String tag = makeFragmentName(container.getId(), itemId);

        Fragment currentFragment = fragmentManager.findFragmentByTag(tag);

        // Example: container id 5 and item id 2 give the tag "android:switcher:5:2". A detached
        // fragment with that tag is reattached; otherwise getItem builds a new one.
        if (currentFragment != null) {
            transaction.attach(currentFragment);
        } else {
            currentFragment = getItem(position);
            transaction.add(container.getId(), currentFragment,
                    tag);
        }

        if (currentFragment != primaryItem) {
            currentFragment.setMenuVisibility(false);
            currentFragment.setUserVisibleHint(false);
        }

        return currentFragment;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != primaryItem) {
            if (primaryItem != null) {
                primaryItem.setMenuVisibility(false);
                primaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            primaryItem = fragment;
        }
    }

    /**
     * Hook for subclasses. Detaching keeps the fragment in the manager so instantiateItem can
     * reattach it by tag.
     */
    protected void destroyItem(FragmentTransaction transaction, Fragment item) {
        transaction.detach(item);
    }

    protected String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }
}
