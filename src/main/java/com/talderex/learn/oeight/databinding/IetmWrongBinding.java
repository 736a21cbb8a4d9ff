/*
 * Inflates or wraps the ietm_wrong view tree, rooted in a ConstraintLayout, and exposes a
 * LinearLayout, a RecyclerView and seven TextViews as final fields. The inflate overloads hand the
 * new tree to bind, which resolves the nine child IDs in order and constructs the binding only if
 * all are found. The first missing ID ends the search and is named in a NullPointerException.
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

public final class IetmWrongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvBj;

  @NonNull
  public final TextView tvBjs;

  @NonNull
  public final TextView tvCkjx;

  @NonNull
  public final TextView tvCkkx;

  @NonNull
  public final TextView tvDan;

  @NonNull
  public final TextView tvJx;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind. Seven parameters are TextViews, so the argument order in
   * bind is all that ties each view to its field.
   */
  private IetmWrongBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ll,
      @NonNull RecyclerView rvOption, @NonNull TextView tvBj, @NonNull TextView tvBjs,
      @NonNull TextView tvCkjx, @NonNull TextView tvCkkx, @NonNull TextView tvDan,
      @NonNull TextView tvJx, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ll = ll;
    this.rvOption = rvOption;
    this.tvBj = tvBj;
    this.tvBjs = tvBjs;
    this.tvCkjx = tvCkjx;
    this.tvCkkx = tvCkkx;
    this.tvDan = tvDan;
    this.tvJx = tvJx;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IetmWrongBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so there are no container LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IetmWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. Attaching through inflate would return parent
    // instead, and bind would then look up IDs and cast on the wrong view.
    View root = inflater.inflate(R.layout.ietm_wrong, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IetmWrongBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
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

      id = R.id.tv_bj;
      TextView tvBj = rootView.findViewById(id);
      if (tvBj == null) {
        break missingId;
      }

      id = R.id.tv_bjs;
      TextView tvBjs = rootView.findViewById(id);
      if (tvBjs == null) {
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

      id = R.id.tv_jx;
      TextView tvJx = rootView.findViewById(id);
      if (tvJx == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new IetmWrongBinding((ConstraintLayout) rootView, ll, rvOption, tvBj, tvBjs, tvCkjx,
          tvCkkx, tvDan, tvJx, tvTitle);
    }
    // With tv_ckjx and tv_title both absent, the search stops at tv_ckjx, so the message names
    // that entry alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
