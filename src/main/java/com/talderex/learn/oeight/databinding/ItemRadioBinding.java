/*
 * Wraps the item_radio layout, whose root is a single RadioButton with no child views to look up,
 * so bind only checks for null and casts.
 */
package com.talderex.learn.oeight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talderex.learn.oeight.R;

import java.util.Objects;

@SuppressWarnings("ALL")
public final class ItemRadioBinding implements ViewBinding {
    @NonNull
    private final RadioButton rootView;

    private ItemRadioBinding(@NonNull RadioButton rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RadioButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching means bind receives the RadioButton itself rather than the
        // parent. A true flag then adds the button to parent.
        View root = inflater.inflate(R.layout.item_radio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRadioBinding bind(@NonNull View rootView) {
        // A null view fails here with a NullPointerException whose message is rootView. A
        // non-RadioButton view fails on the cast below with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");

        return new ItemRadioBinding((RadioButton) rootView);
    }
}
