/*
 * Binds the disclaimer screen's inflated views: its title bar and the text view holding the
 * disclaimer. Both inflate overloads end in bind, so the id checks run whether the caller inflates
 * here or passes in an existing root.
 */
package com.zalmevia.peixun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalmevia.peixun.R;

/**
 * Binds activity_disclaimer: a title bar include and the disclaimer text view.
 */
public final class ActivityDisclaimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarLayoutBinding include;

  @NonNull
  public final TextView tvDesc;

  private ActivityDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarLayoutBinding include, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.include = include;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added below only on request. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. Whichever check fails first leaves that id for the
    // message: include is checked before tv_desc, so include is named when both are absent.
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The include's children are resolved by the title bar's binding class, not by this one.
      TitleBarLayoutBinding binding_include = TitleBarLayoutBinding.bind(include);

      // tv_desc sits inside a ScrollView; the lookup searches the whole tree.
      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityDisclaimerBinding((ConstraintLayout) rootView, binding_include, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
