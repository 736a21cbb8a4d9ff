/*
 * Inflates or wraps the fragment_setting_ui view tree and exposes its root and five required
 * children as typed final fields. Both inflate overloads end in bind, which looks each child up by
 * ID in a fixed order and passes the results to the private constructor, so any instance has every
 * field non-null. A missing child makes bind throw, naming the first absent ID.
 */
package com.talderex.learn.oeight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talderex.learn.oeight.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class FragmentSettingUiBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final QMUIAlphaImageButton feedback;

  @NonNull
  public final QMUIAlphaImageButton layoutPrivacy;

  @NonNull
  public final QMUIAlphaImageButton policy;

  @NonNull
  public final QMUIAlphaImageButton qibUserNotice;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Private, so bind is the only path to an instance, and bind reaches it only after all five
   * lookups succeed.
   */
  private FragmentSettingUiBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull QMUIAlphaImageButton feedback, @NonNull QMUIAlphaImageButton layoutPrivacy,
      @NonNull QMUIAlphaImageButton policy, @NonNull QMUIAlphaImageButton qibUserNotice,
      @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.feedback = feedback;
    this.layoutPrivacy = layoutPrivacy;
    this.policy = policy;
    this.qibUserNotice = qibUserNotice;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so inflate returns the layout's own
    // root rather than the parent, and that root is what bind must receive. The parent only
    // supplies LayoutParams here, and attaching happens on the next line.
    View root = inflater.inflate(R.layout.fragment_setting_ui, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingUiBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.feedback;
      QMUIAlphaImageButton feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.layoutPrivacy;
      QMUIAlphaImageButton layoutPrivacy = rootView.findViewById(id);
      if (layoutPrivacy == null) {
        break missingId;
      }

      id = R.id.policy;
      QMUIAlphaImageButton policy = rootView.findViewById(id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.qib_user_notice;
      QMUIAlphaImageButton qibUserNotice = rootView.findViewById(id);
      if (qibUserNotice == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      return new FragmentSettingUiBinding((QMUIWindowInsetLayout2) rootView, feedback,
          layoutPrivacy, policy, qibUserNotice, topbar);
    }
    // id still holds the ID of the lookup that failed. For example, with both policy and topbar
    // absent, the lookups stop at policy and the message ends in id/policy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
