/*
 * Binds the privacy_ui layout, whose QMUIWindowInsetLayout root holds a QMUITopBarLayout and a
 * WebView. Both inflate overloads create the tree and pass its root to bind. bind finds both views
 * by ID and only then builds the binding, so topbar and webView are never null on an instance. A
 * missing view instead raises NullPointerException naming its ID.
 */
package com.talderex.learn.oeight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talderex.learn.oeight.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

@SuppressWarnings("ALL")
public final class PrivacyUiBinding implements ViewBinding {
    @NonNull
    private final QMUIWindowInsetLayout rootView;

    @NonNull
    public final QMUITopBarLayout topbar;

    @NonNull
    public final WebView webView;

    private PrivacyUiBinding(@NonNull QMUIWindowInsetLayout rootView,
            @NonNull QMUITopBarLayout topbar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.topbar = topbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public QMUIWindowInsetLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacyUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyUiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the QMUIWindowInsetLayout root that bind
        // casts. The parent's layout params still apply, and addView attaches the root when
        // requested.
        View root = inflater.inflate(R.layout.privacy_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivacyUiBinding bind(@NonNull View rootView) {
        int id;
        // topbar is searched before webView. If both are missing, id stays at R.id.topbar, and
        // that is the name reported.
        missingId: {
            id = R.id.topbar;
            QMUITopBarLayout topbar = rootView.findViewById(id);
            if (topbar == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The cast requires the root to be a QMUIWindowInsetLayout; any other root type throws
            // ClassCastException.
            return new PrivacyUiBinding((QMUIWindowInsetLayout) rootView, topbar, webView);
        }
        // Reached only by a break. A layout lacking the web view produces a message ending in
        // :id/webView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
