/*
 * Holds typed references to the views of the item_quest layout: a ConstraintLayout root holding
 * one LinearLayout, one RecyclerView and seven TextViews. Either inflate overload builds the view
 * tree and passes its root to bind. bind finds every child by ID before the private constructor
 * runs, so each public field is non-null once a binding exists. Callers keep the binding and read
 * its fields instead of repeating findViewById.
 */
package com.talderex.learn.oeight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talderex.learn.oeight.R;

@SuppressWarnings("ALL")
public final class ItemQuestBinding implements ViewBinding {
    /**
     * Reached by callers through getRoot, which returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final RecyclerView rvOption;

    @NonNull
    public final TextView tvCkjx;

    @NonNull
    public final TextView tvCkkx;

    @NonNull
    public final TextView tvDan;

    @NonNull
    public final TextView tvDsx;

    @NonNull
    public final TextView tvJx;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to get an instance, and its lookups always run before any
     * field is set.
     */
    private ItemQuestBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ll,
            @NonNull RecyclerView rvOption, @NonNull TextView tvCkjx, @NonNull TextView tvCkkx,
            @NonNull TextView tvDan, @NonNull TextView tvDsx, @NonNull TextView tvJx,
            @NonNull TextView tvNum, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ll = ll;
        this.rvOption = rvOption;
        this.tvCkjx = tvCkjx;
        this.tvCkkx = tvCkkx;
        this.tvDan = tvDan;
        this.tvDsx = tvDsx;
        this.tvJx = tvJx;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuestBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false because LayoutInflater returns the parent instead of the inflated
        // root when it attaches, and bind needs the root. The parent still supplies layout params,
        // and addView below attaches the view only when asked.
        View root = inflater.inflate(R.layout.item_quest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuestBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so a break leaves id naming the view
        // that was not found. Lookups run in field order, so if both rv_option and tv_num are
        // absent, only rv_option is reported.
        missingId: {
            id = R.id.ll;
            LinearLayout ll = rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.rv_option;
            RecyclerView rvOption = rootView.findViewById(id);
            if (rvOption == null) {
                break missingId;
            }

            id = R.id.tv_ckjx;
            TextView tvCkjx = rootView.findViewById(id);
            if (tvCkjx == null) {
                break missingId;
            }

            id = R.id.tv_ckkx;
            TextView tvCkkx = rootView.findViewById(id);
            if (tvCkkx == null) {
                break missingId;
            }

            id = R.id.tv_dan;
            TextView tvDan = rootView.findViewById(id);
            if (tvDan == null) {
                break missingId;
            }

            id = R.id.tv_dsx;
            TextView tvDsx = rootView.findViewById(id);
            if (tvDsx == null) {
                break missingId;
            }

            id = R.id.tv_jx;
            TextView tvJx = rootView.findViewById(id);
            if (tvJx == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose root is not a ConstraintLayout
            // fails here with ClassCastException.
            return new ItemQuestBinding((ConstraintLayout) rootView, ll, rvOption, tvCkjx, tvCkkx,
                    tvDan, tvDsx, tvJx, tvNum, tvTitle);
        }
        // Reached only through a break. getResourceName gives the full resource name, so a missing
        // tv_title yields a message ending in the package name followed by :id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
