/*
 * Inflates or wraps the fragment_tk view tree and exposes its root plus twenty-one required
 * children as final fields: three image views, a ConstraintLayout, six alpha image buttons, a
 * RecyclerView, a top bar and nine text views. Both inflate overloads finish in bind, which
 * resolves all twenty-one IDs one after another and builds the binding only when every lookup
 * succeeds, so the public fields are never null. Otherwise bind throws, naming the first
 * unresolved ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talderex.learn.oeight.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class FragmentTkBinding implements ViewBinding {
  /**
   * Private and typed as the inset layout. getRoot returns it with that narrowed type, so callers
   * need no cast.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final ImageView bgv;

  @NonNull
  public final ImageView bgv2;

  @NonNull
  public final ImageView bgv3;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final QMUIAlphaImageButton qibGpkd;

  @NonNull
  public final QMUIAlphaImageButton qibKsdt;

  @NonNull
  public final QMUIAlphaImageButton qibKsst;

  @NonNull
  public final QMUIAlphaImageButton qibLxls;

  @NonNull
  public final QMUIAlphaImageButton qibScj;

  @NonNull
  public final QMUIAlphaImageButton qibXszn;

  @NonNull
  public final RecyclerView recyclerMine;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvJinfu;

  @NonNull
  public final TextView tvMryl;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTkbj;

  @NonNull
  public final TextView tvYzt;

  @NonNull
  public final TextView tvzjlx;

  @NonNull
  public final TextView tvzql;

  @NonNull
  public final TextView zql;

  @NonNull
  public final TextView ztjd;

  /**
   * Private, so bind is the only path to an instance. Argument order must match the call in bind
   * exactly: nine parameters share the TextView type and six share QMUIAlphaImageButton, so
   * swapping two of them would still compile but store each view under the other's field.
   */
  private FragmentTkBinding(@NonNull QMUIWindowInsetLayout2 rootView, @NonNull ImageView bgv,
      @NonNull ImageView bgv2, @NonNull ImageView bgv3, @NonNull ConstraintLayout cl,
      @NonNull QMUIAlphaImageButton qibGpkd, @NonNull QMUIAlphaImageButton qibKsdt,
      @NonNull QMUIAlphaImageButton qibKsst, @NonNull QMUIAlphaImageButton qibLxls,
      @NonNull QMUIAlphaImageButton qibScj, @NonNull QMUIAlphaImageButton qibXszn,
      @NonNull RecyclerView recyclerMine, @NonNull QMUITopBarLayout topBar,
      @NonNull TextView tvJinfu, @NonNull TextView tvMryl, @NonNull TextView tvTime,
      @NonNull TextView tvTkbj, @NonNull TextView tvYzt, @NonNull TextView tvzjlx,
      @NonNull TextView tvzql, @NonNull TextView zql, @NonNull TextView ztjd) {
    this.rootView = rootView;
    this.bgv = bgv;
    this.bgv2 = bgv2;
    this.bgv3 = bgv3;
    this.cl = cl;
    this.qibGpkd = qibGpkd;
    this.qibKsdt = qibKsdt;
    this.qibKsst = qibKsst;
    this.qibLxls = qibLxls;
    this.qibScj = qibScj;
    this.qibXszn = qibXszn;
    this.recyclerMine = recyclerMine;
    this.topBar = topBar;
    this.tvJinfu = tvJinfu;
    this.tvMryl = tvMryl;
    this.tvTime = tvTime;
    this.tvTkbj = tvTkbj;
    this.tvYzt = tvYzt;
    this.tvzjlx = tvzjlx;
    this.tvzql = tvzql;
    this.zql = zql;
    this.ztjd = ztjd;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root. With true it would return
    // the parent, and bind would then search and cast the parent instead. The parent is used only
    // for LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_tk, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view, including one inflated elsewhere. findViewById searches rootView's whole
   * subtree and checks rootView itself too, and the lookups run in field order, bgv first and ztjd
   * last.
   */
  @NonNull
  public static FragmentTkBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bgv;
      ImageView bgv = rootView.findViewById(id);
      if (bgv == null) {
        break missingId;
      }

      id = R.id.bgv2;
      ImageView bgv2 = rootView.findViewById(id);
      if (bgv2 == null) {
        break missingId;
      }

      id = R.id.bgv3;
      ImageView bgv3 = rootView.findViewById(id);
      if (bgv3 == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.qib_gpkd;
      QMUIAlphaImageButton qibGpkd = rootView.findViewById(id);
      if (qibGpkd == null) {
        break missingId;
      }

      id = R.id.qib_ksdt;
      QMUIAlphaImageButton qibKsdt = rootView.findViewById(id);
      if (qibKsdt == null) {
        break missingId;
      }

      id = R.id.qib_ksst;
      QMUIAlphaImageButton qibKsst = rootView.findViewById(id);
      if (qibKsst == null) {
        break missingId;
      }

      id = R.id.qib_lxls;
      QMUIAlphaImageButton qibLxls = rootView.findViewById(id);
      if (qibLxls == null) {
        break missingId;
      }

      id = R.id.qib_scj;
      QMUIAlphaImageButton qibScj = rootView.findViewById(id);
      if (qibScj == null) {
        break missingId;
      }

      id = R.id.qib_xszn;
      QMUIAlphaImageButton qibXszn = rootView.findViewById(id);
      if (qibXszn == null) {
        break missingId;
      }

      id = R.id.recycler_mine;
      RecyclerView recyclerMine = rootView.findViewById(id);
      if (recyclerMine == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBarLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_jinfu;
      TextView tvJinfu = rootView.findViewById(id);
      if (tvJinfu == null) {
        break missingId;
      }

      id = R.id.tv_mryl;
      TextView tvMryl = rootView.findViewById(id);
      if (tvMryl == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tkbj;
      TextView tvTkbj = rootView.findViewById(id);
      if (tvTkbj == null) {
        break missingId;
      }

      id = R.id.tv_yzt;
      TextView tvYzt = rootView.findViewById(id);
      if (tvYzt == null) {
        break missingId;
      }

      id = R.id.tvzjlx;
      TextView tvzjlx = rootView.findViewById(id);
      if (tvzjlx == null) {
        break missingId;
      }

      // tvzql and zql are separate IDs and both are required; finding one does not satisfy the
      // other.
      id = R.id.tvzql;
      TextView tvzql = rootView.findViewById(id);
      if (tvzql == null) {
        break missingId;
      }

      id = R.id.zql;
      TextView zql = rootView.findViewById(id);
      if (zql == null) {
        break missingId;
      }

      id = R.id.ztjd;
      TextView ztjd = rootView.findViewById(id);
      if (ztjd == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The cast throws ClassCastException if
      // the root is not a QMUIWindowInsetLayout2.
      return new FragmentTkBinding((QMUIWindowInsetLayout2) rootView, bgv, bgv2, bgv3, cl, qibGpkd,
          qibKsdt, qibKsst, qibLxls, qibScj, qibXszn, recyclerMine, topBar, tvJinfu, tvMryl, tvTime,
          tvTkbj, tvYzt, tvzjlx, tvzql, zql, ztjd);
    }
    // id still holds the last ID tried, which is the one that failed. For example, with tv_time
    // and ztjd both absent, the search stops at tv_time and the message names that entry, not
    // ztjd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
