/*
 * Binds the login_dialog_dislike layout: a LinearLayout root holding a TTDislikeListView and a
 * TextView kept in tvPersonalizePrompt. inflate builds the tree and hands its root to bind. bind
 * checks that both children exist before the private constructor stores them, so a binding never
 * carries a null field. If either lookup fails, bind throws NullPointerException with the resource
 * name of the view it could not find.
 */
package com.talderex.learn.oeight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talderex.learn.oeight.R;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;

@SuppressWarnings("ALL")
public final class LoginDialogDislikeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TTDislikeListView lvDislikeCustom;

    @NonNull
    public final TextView tvPersonalizePrompt;

    private LoginDialogDislikeBinding(@NonNull LinearLayout rootView,
            @NonNull TTDislikeListView lvDislikeCustom, @NonNull TextView tvPersonalizePrompt) {
        this.rootView = rootView;
        this.lvDislikeCustom = lvDislikeCustom;
        this.tvPersonalizePrompt = tvPersonalizePrompt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginDialogDislikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginDialogDislikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attaching here would make inflate return
        // the parent, which bind cannot use, so attaching happens through addView below.
        View root = inflater.inflate(R.layout.login_dialog_dislike, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginDialogDislikeBinding bind(@NonNull View rootView) {
        int id;
        // The list view is looked up before the prompt text. When both are absent, id is left at
        // lv_dislike_custom, and only that view is named in the error.
        missingId: {
            id = R.id.lv_dislike_custom;
            TTDislikeListView lvDislikeCustom = rootView.findViewById(id);
            if (lvDislikeCustom == null) {
                break missingId;
            }

            id = R.id.tv_personalize_prompt;
            TextView tvPersonalizePrompt = rootView.findViewById(id);
            if (tvPersonalizePrompt == null) {
                break missingId;
            }

            // Casts without a check, so a layout whose root is not a LinearLayout fails here with
            // ClassCastException.
            return new LoginDialogDislikeBinding((LinearLayout) rootView, lvDislikeCustom,
                    tvPersonalizePrompt);
        }
        // Converts the ID left in id into its full resource name, for example one ending in
        // :id/tv_personalize_prompt when only the prompt is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
