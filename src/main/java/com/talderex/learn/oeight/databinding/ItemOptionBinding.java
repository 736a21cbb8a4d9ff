/*
 * Inflates or wraps the item_option layout and exposes its LinearLayout root and two required
 * TextViews. bind looks up tv_cent, then tv_name, and builds the binding only if both are found.
 * Otherwise it throws, naming the first ID that failed.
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

public final class ItemOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCent;

  @NonNull
  public final TextView tvName;

  private ItemOptionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvCent = tvCent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind must receive. A given parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_option, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_cent;
      TextView tvCent = rootView.findViewById(id);
      if (tvCent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemOptionBinding((LinearLayout) rootView, tvCent, tvName);
    }
    // If both children are absent, the message names tv_cent, since the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
