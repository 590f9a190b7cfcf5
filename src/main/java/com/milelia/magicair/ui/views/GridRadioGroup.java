package com.milelia.magicair.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CompoundButton;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.milelia.magicair.utils.ViewUtils;

/**
 * GridLayout that keeps at most one direct AppCompatRadioButton child checked, like RadioGroup.
 * The selection is stored as a view id.
 */
public class GridRadioGroup extends GridLayout {

    // holds the checked id; the selection is empty by default
    private int checkedId = View.NO_ID;
    // tracks children radio buttons checked state
    private CompoundButton.OnCheckedChangeListener checkedChangeRelay;
    // when true, checkedChangeRelay discards events
    private boolean internalChange = false;
    // the child change listener delegate to adapt internal child listener
    private ChildChangeDelegate hierarchyDelegate;
    private OnCheckedChangeListener checkedChangeListener;

    public GridRadioGroup(Context context) {
        super(context);
        setupListeners();
    }

    public GridRadioGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setupListeners();
    }

    private void setupListeners() {
        checkedChangeRelay = new CheckedChangeRelay();
        // Registered through super because the public setOnHierarchyChangeListener override only
        // stores a delegate. Registering through the override would leave the internal listener
        // unset.
        super.setOnHierarchyChangeListener(hierarchyDelegate = new ChildChangeDelegate());
    }

    private class ChildChangeDelegate implements OnHierarchyChangeListener {
        private OnHierarchyChangeListener delegate;

        @Override
        public void onChildViewAdded(View view, View newChild) {
            // Only direct children take part. Radio buttons nested deeper are neither tracked nor
            // given an id.
            if (view == GridRadioGroup.this && newChild instanceof AppCompatRadioButton) {
                int id = newChild.getId();
                // generates an id if it's missing
                if (id == NO_ID) {
                    id = ViewUtils.generateViewId();
                    newChild.setId(id);
                }
                ((AppCompatRadioButton) newChild).setOnCheckedChangeListener(
                        checkedChangeRelay);
            }

            if (delegate != null) {
                delegate.onChildViewAdded(view, newChild);
            }
        }

        @Override
        public void onChildViewRemoved(View view, View child) {
            if (view == GridRadioGroup.this && child instanceof AppCompatRadioButton) {
                ((AppCompatRadioButton) child).setOnCheckedChangeListener(null);
            }
            if (delegate != null) {
                delegate.onChildViewRemoved(view, child);
            }
        }
    }

    private class CheckedChangeRelay implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking the previous button fires this listener again. The flag makes that nested
            // call return at once.
            if (internalChange) {
                return;
            }
            internalChange = true;
            if (checkedId != View.NO_ID) {
                setButtonChecked(checkedId, false);
            }
            internalChange = false;

            int id = buttonView.getId();
            setCheckedId(id);
        }
    }

    public int getCheckedAppCompatRadioButtonId() {
        return checkedId;
    }

    private void setButtonChecked(int rbContainerId, boolean checked) {
        // Ids that do not resolve to an AppCompatRadioButton are ignored without error.
        View checkedView = findViewById(rbContainerId);
        if (checkedView != null && checkedView instanceof AppCompatRadioButton) {
            ((AppCompatRadioButton) checkedView).setChecked(checked);
        }
    }

    private void setCheckedId(int id) {
        checkedId = id;
        // Notifies on every call, even when the id equals the current one.
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(this, checkedId);
        }
    }

    @Override
    public void addView(@NonNull View child, int index, ViewGroup.LayoutParams params) {
        // A child that arrives already checked becomes the selection and unchecks the previous
        // one, so the last checked child added wins. This runs before super.addView, which
        // attaches the relay, so the button's own listener does not fire here.
        if (child instanceof AppCompatRadioButton) {
            final AppCompatRadioButton button = (AppCompatRadioButton) child;
            if (button.isChecked()) {
                internalChange = true;
                if (checkedId != View.NO_ID) {
                    setButtonChecked(checkedId, false);
                }
                internalChange = false;
                setCheckedId(button.getId());
            }
        }

        super.addView(child, index, params);
    }

    public void check(int id) {
        // don't even bother
        if (id != View.NO_ID && (id == checkedId)) {
            return;
        }
        // uncheck the previous selected id
        if (checkedId != View.NO_ID) {
            setButtonChecked(checkedId, false);
        }
        if (id != View.NO_ID) {
            setButtonChecked(id, true);
        }
        setCheckedId(id);
    }

    public void clearCheck() {
        check(View.NO_ID);
    }

    /**
     * Register a callback to be invoked when the checked radio button changes in this group.
     *
     * @param listener the callback to call on checked state change
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        checkedChangeListener = listener;
    }

    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        // The caller's listener runs after the internal handling, which stays registered.
        hierarchyDelegate.delegate = listener;
    }

    @Override
    public void onInitializeAccessibilityEvent(@NonNull AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(GridRadioGroup.class.getName());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(@NonNull AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(GridRadioGroup.class.getName());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // checks the appropriate radio button as requested in the XML file
        if (checkedId != View.NO_ID) {
            internalChange = true;
            setButtonChecked(checkedId, true);
            internalChange = false;
            setCheckedId(checkedId);
        }
    }

    /**
     * Interface definition for a callback to be invoked when the checked
     * radio button changed in this group.
     */
    public interface OnCheckedChangeListener {
        /**
         * Called when the checked radio button has changed. When the
         * selection is cleared, checkedId is {@link View#NO_ID}.
         *
         * @param group     the group in which the checked AppCompatRadioButton has changed
         * @param checkedId the unique identifier of the newly checked AppCompatRadioButton
         */
        void onCheckedChanged(GridRadioGroup group, int checkedId);
    }
}
