/*
 * Binds the item_zt layout: a ConstraintLayout root with an ImageView kept in start and a TextView
 * kept in tvTitle. inflate creates the views and passes the root to bind. bind looks up both
 * children, then calls the private constructor, so instances exist only when both were found. Any
 * other outcome ends in NullPointerException naming the missing view.
 */
package com.talderex.learn.oeight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talderex.learn.oeight.R;

@SuppressWarnings("ALL")
public final class ItemZtBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView start;

    @NonNull
    public final TextView tvTitle;

    private ItemZtBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView start,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.start = start;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemZtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, reaches bind. The
        // parent's layout params are still applied, and addView attaches the view only when the
        // flag is true.
        View root = inflater.inflate(R.layout.item_zt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemZtBinding bind(@NonNull View rootView) {
        int id;
        // The lookups are ordered start then tv_title. Because id is reassigned before each
        // search, a break reports the first absent view in that order.
        missingId: {
            id = R.id.start;
            ImageView start = rootView.findViewById(id);
            if (start == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Assumes the root is a ConstraintLayout. Any other root type raises
            // ClassCastException.
            return new ItemZtBinding((ConstraintLayout) rootView, start, tvTitle);
        }
        // Runs only after a break. If tv_title was missing, the message ends with :id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
