/*
 * Inflates or wraps the fragment_spk view tree and exposes its inset-layout root plus an image, a
 * linear layout, two RecyclerViews, a top bar and two text views as final fields. Inflation goes
 * through bind, which resolves the seven child IDs in order and only then calls the private
 * constructor, so a returned binding never holds a null child. The first ID that findViewById
 * cannot resolve is reported in the exception.
 */
package com.talderex.learn.oeight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talderex.learn.oeight.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class FragmentSpkBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerMine;

  @NonNull
  public final RecyclerView recyclerMine2;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvKc;

  @NonNull
  public final TextView tvTj;

  private FragmentSpkBinding(@NonNull QMUIWindowInsetLayout2 rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout ll, @NonNull RecyclerView recyclerMine,
      @NonNull RecyclerView recyclerMine2, @NonNull QMUITopBarLayout topBar,
      @NonNull TextView tvKc, @NonNull TextView tvTj) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ll = ll;
    this.recyclerMine = recyclerMine;
    this.recyclerMine2 = recyclerMine2;
    this.topBar = topBar;
    this.tvKc = tvKc;
    this.tvTj = tvTj;
  }

  /**
   * Narrows the ViewBinding return type to QMUIWindowInsetLayout2, so callers can use inset-layout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the layout root instead of the parent, so bind
    // below searches and casts the right view.
    View root = inflater.inflate(R.layout.fragment_spk, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpkBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recycler_mine;
      RecyclerView recyclerMine = rootView.findViewById(id);
      if (recyclerMine == null) {
        break missingId;
      }

      id = R.id.recycler_mine2;
      RecyclerView recyclerMine2 = rootView.findViewById(id);
      if (recyclerMine2 == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBarLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_kc;
      TextView tvKc = rootView.findViewById(id);
      if (tvKc == null) {
        break missingId;
      }

      id = R.id.tv_tj;
      TextView tvTj = rootView.findViewById(id);
      if (tvTj == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a QMUIWindowInsetLayout2, even
      // when all seven children were found.
      return new FragmentSpkBinding((QMUIWindowInsetLayout2) rootView, ivHead, ll, recyclerMine,
          recyclerMine2, topBar, tvKc, tvTj);
    }
    // Example: if recycler_mine2 and tv_tj are both absent, the search stops at recycler_mine2 and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
