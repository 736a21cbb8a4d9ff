/*
 * Inflates or wraps the item_mine layout and exposes its LinearLayout root and one required
 * ImageView. bind looks up iv_item_mine and constructs the binding only if it is found; if not, it
 * throws with that ID's resource name.
 */
package com.talderex.learn.oeight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talderex.learn.oeight.R;

public final class ItemMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemMine;

  private ItemMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemMine) {
    this.rootView = rootView;
    this.ivItemMine = ivItemMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result the layout root rather than the parent. Attaching, if requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_item_mine;
      ImageView ivItemMine = rootView.findViewById(id);
      if (ivItemMine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemMineBinding((LinearLayout) rootView, ivItemMine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
