/*
 * Inflates or binds the web-view layout and exposes a ProgressBar, a no-connection TextView and a
 * WebView over a LinearLayout root. Both inflate overloads hand the new root to bind. bind looks
 * up the three views by id in that order and constructs the binding only when all three are
 * present. Otherwise it throws a NullPointerException with the resource name of the first id not
 * found.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ActivityWebViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar activityWebViewProgress;

    @NonNull
    public final TextView activityWebViewTextNoConnection;

    @NonNull
    public final WebView activityWebviewWebview;

    /**
     * Private; bind checks every view for null before calling it.
     */
    private ActivityWebViewBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar activityWebViewProgress,
            @NonNull TextView activityWebViewTextNoConnection,
            @NonNull WebView activityWebviewWebview) {
        this.rootView = rootView;
        this.activityWebViewProgress = activityWebViewProgress;
        this.activityWebViewTextNoConnection = activityWebViewTextNoConnection;
        this.activityWebviewWebview = activityWebviewWebview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is unattached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false because inflate with true returns the parent, while bind needs the
        // inflated root; addView attaches it separately, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            // The ids are used exactly as declared, and the order matters for reporting. If both
            // the text view and the web view are missing, only the text view's id appears, because
            // the block stops at the first failure.
            id = R.id.activity_web_view__progress;
            ProgressBar activityWebViewProgress = ViewBindings.findChildViewById(rootView, id);
            if (activityWebViewProgress == null) {
                break missingId;
            }

            id = R.id.activity_web_view__text_no_connection;
            TextView activityWebViewTextNoConnection = ViewBindings.findChildViewById(rootView, id);
            if (activityWebViewTextNoConnection == null) {
                break missingId;
            }

            id = R.id.activity_webview__webview;
            WebView activityWebviewWebview = ViewBindings.findChildViewById(rootView, id);
            if (activityWebviewWebview == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout.
            return new ActivityWebViewBinding((LinearLayout) rootView, activityWebViewProgress,
                    activityWebViewTextNoConnection, activityWebviewWebview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
