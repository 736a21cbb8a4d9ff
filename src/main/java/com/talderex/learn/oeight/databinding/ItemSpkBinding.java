/*
 * Binds the item_spk layout, a ConstraintLayout holding a QMUIRadiusImageView2 and a TextView.
 * inflate builds the tree and passes its root to bind. bind finds both children by ID before the
 * private constructor runs, so neither field is null on any binding. A missing child aborts the
 * whole bind with NullPointerException instead of producing a partial binding.
 */
package com.talderex.learn.oeight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talderex.learn.oeight.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

@SuppressWarnings("ALL")
public final class ItemSpkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QMUIRadiusImageView2 qivImg;

    @NonNull
    public final TextView tvName;

    private ItemSpkBinding(@NonNull ConstraintLayout rootView,
            @NonNull QMUIRadiusImageView2 qivImg, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.qivImg = qivImg;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent's layout params apply while the
        // call still returns the inflated root that bind needs.
        View root = inflater.inflate(R.layout.item_spk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpkBinding bind(@NonNull View rootView) {
        int id;
        // The image view is searched first, so if both children are missing, id stays at qiv_img
        // and only that name appears in the exception.
        missingId: {
            id = R.id.qiv_img;
            QMUIRadiusImageView2 qivImg = rootView.findViewById(id);
            if (qivImg == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // An unchecked cast, so a root of any other type throws ClassCastException.
            return new ItemSpkBinding((ConstraintLayout) rootView, qivImg, tvName);
        }
        // id holds whichever lookup broke out of the block, turned into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
