/*
 * Holds the achievement screen's root, its title bar binding and the frame that receives the
 * grades page. Callers either inflate the layout, which then calls bind, or pass an already
 * inflated root straight to bind. Either way, every field is non-null or no instance is made.
 */
package com.zalmevia.peixun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalmevia.peixun.R;

/**
 * Binds activity_achievement: a title bar include and the container the grades web page is put
 * into.
 */
public final class ActivityAchievementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TitleBarLayoutBinding include;

  private ActivityAchievementBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull TitleBarLayoutBinding include) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.include = include;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Adding the root manually afterwards keeps the returned view as
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchievementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, fl_container then include. If both are missing, id still holds
    // fl_container when the block breaks, so only that name is reported.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The include's root is bound through its own binding class instead of field by field here.
      TitleBarLayoutBinding binding_include = TitleBarLayoutBinding.bind(include);

      return new ActivityAchievementBinding((ConstraintLayout) rootView, flContainer,
          binding_include);
    }
    // getResourceName turns the remembered id into a package:id/name string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
