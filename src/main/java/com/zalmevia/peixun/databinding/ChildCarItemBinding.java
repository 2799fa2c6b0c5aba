/*
 * Binds the child_car_item layout, exposing the root a second time as ctlChild alongside a car
 * ImageView and a type-name TextView. Both inflate overloads end in bind, which casts the root,
 * looks the two child views up in order and either returns a binding or throws naming the first ID
 * not found.
 */
package com.zalmevia.peixun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalmevia.peixun.R;

public final class ChildCarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlChild;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final TextView tvTypeName;

  private ChildCarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlChild, @NonNull ImageView ivCar, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ctlChild = ctlChild;
    this.ivCar = ivCar;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, which bind then casts; a given
    // parent only lends its layout parameters.
    View root = inflater.inflate(R.layout.child_car_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildCarItemBinding bind(@NonNull View rootView) {
    // The root view itself is the ctl_child layout
    ConstraintLayout ctlChild = (ConstraintLayout) rootView;

    // Because the cast above runs first, a root of another type throws ClassCastException before
    // any ID is checked.
    int id;
    missingId: {
      id = R.id.iv_car;
      ImageView ivCar = rootView.findViewById(id);
      if (ivCar == null) {
        break missingId;
      }

      // If iv_car is absent, this lookup never runs, so only the first absent ID is ever reported.
      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // rootView and ctlChild are the same object here, so getRoot() and ctlChild return one
      // ConstraintLayout.
      return new ChildCarItemBinding((ConstraintLayout) rootView, ctlChild, ivCar, tvTypeName);
    }
    // id holds R.id.iv_car or R.id.tv_type_name, whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
