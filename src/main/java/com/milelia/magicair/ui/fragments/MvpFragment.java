/*
 * Fragment base that drives a Moxy MvpDelegate and a CompositionPlugin from the fragment
 * lifecycle. Subclasses register plugins in initPlugins before compositionPlugin.onCreate runs,
 * and each later callback is forwarded to the plugin after super. The delegate attaches its views
 * in onResume and detaches them in onSaveInstanceState, onStop and onDestroyView. The stateSaved
 * flag records whether onSaveInstanceState ran since the last onResume, so that onDestroy keeps
 * presenters that a restore will need.
 */
package com.milelia.magicair.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.arellomobile.plugins.base.CompositionPlugin;
import com.arellomobile.plugins.base.CompositionPluginDelegate;
import com.milelia.magicair.anlibLibrary.AnLibFragment;

import moxy.MvpDelegate;

public class MvpFragment extends AnLibFragment {
    private final CompositionPlugin compositionPlugin = new CompositionPluginDelegate();

    private MvpDelegate<? extends MvpFragment> mvpDelegate;
    private boolean stateSaved;

    /**
     * Created on first use, so any lifecycle callback can call this without ordering concerns; the
     * same delegate is returned afterwards.
     */
    public MvpDelegate getMvpDelegate() {
        if (mvpDelegate == null) {
            mvpDelegate = new MvpDelegate<>(this);
        }
        return mvpDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Plugins must be added before compositionPlugin.onCreate so that they receive the create
        // call.
        initPlugins(compositionPlugin);

        compositionPlugin.onCreate();
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // -1 means no layout of its own and defers to the parent class; a subclass returns a
        // layout id to have it inflated without attaching it to the container.
        return getContainerViewId() == -1 ? super.onCreateView(inflater, container, savedInstanceState)
                : inflater.inflate(getContainerViewId(), container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositionPlugin.onDestroy();

        // Presenters are destroyed only if the state was not saved and the fragment,
        // one of its parents or the activity is going away
        if (stateSaved) {
            stateSaved = false;
        } else {
            // Example: for a child fragment whose grandparent is being removed, the first pass
            // sees the parent as not removing, the second pass finds the grandparent removing and
            // stops the loop.
            boolean anyParentIsRemoving = false;

            Fragment parent = getParentFragment();

            while (!anyParentIsRemoving && parent != null) {
                anyParentIsRemoving = parent.isRemoving();
                parent = parent.getParentFragment();
            }

            // getActivity is still non-null in onDestroy, and isFinishing covers the whole screen
            // closing.
            if (isRemoving() || anyParentIsRemoving || getActivity().isFinishing()) {
                getMvpDelegate().onDestroy();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are detached before the delegate's view-destroy step so that presenters stop
        // sending to a view that is going away.
        getMvpDelegate().onDetach();
        getMvpDelegate().onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        compositionPlugin.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        compositionPlugin.onResume();

        // Cleared here so that a later onDestroy counts as final unless onSaveInstanceState runs
        // again first.
        stateSaved = false;
        getMvpDelegate().onAttach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stateSaved = true;
        // The delegate saves its state before detaching, while its views are still attached.
        getMvpDelegate().onSaveInstanceState(outState);
        getMvpDelegate().onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        compositionPlugin.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        compositionPlugin.onStop();
        getMvpDelegate().onDetach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        compositionPlugin.onViewCreated(view);
    }

    protected int getContainerViewId() {
        return -1;
    }

    protected void initPlugins(CompositionPlugin plugin) {
    }
}
