/*
 * Binds a title bar layout whose root view is a Toolbar, giving typed access to its back button,
 * right-hand buttons and label, centre image, title text and title container. The inflate
 * overloads create the tree and pass it to bind; bind resolves eight children in a fixed order and
 * stops at the first one missing. The root is exposed twice, through getRoot and through the
 * public toolbar field, and both refer to the same object.
 */
package com.zalmevia.peixun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.zalmevia.peixun.R;

public final class TitleBarLayoutBinding implements ViewBinding {
  /**
   * Same object as the toolbar field; both come from the one root view passed to bind.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightBtn;

  @NonNull
  public final RelativeLayout rlTitleContainer;

  @NonNull
  public final ImageView titleCenterIv;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final ImageView titleRightIvBtn;

  @NonNull
  public final TextView titleRightName;

  @NonNull
  public final ImageView titleRightTipsBtn;

  @NonNull
  public final Toolbar toolbar;

  private TitleBarLayoutBinding(@NonNull Toolbar rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRightBtn, @NonNull RelativeLayout rlTitleContainer,
      @NonNull ImageView titleCenterIv, @NonNull TextView titleName,
      @NonNull ImageView titleRightIvBtn, @NonNull TextView titleRightName,
      @NonNull ImageView titleRightTipsBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRightBtn = ivRightBtn;
    this.rlTitleContainer = rlTitleContainer;
    this.titleCenterIv = titleCenterIv;
    this.titleName = titleName;
    this.titleRightIvBtn = titleRightIvBtn;
    this.titleRightName = titleRightName;
    this.titleRightTipsBtn = titleRightTipsBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view the Toolbar root; when attachToParent is true it
    // is added to parent below, which then must be non-null.
    View root = inflater.inflate(R.layout.title_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before the lookup so that a break reports the exact view that was
      // absent; with iv_back and title_name both missing, iv_back is named because it is checked
      // first.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right_btn;
      ImageView ivRightBtn = rootView.findViewById(id);
      if (ivRightBtn == null) {
        break missingId;
      }

      id = R.id.rl_title_container;
      RelativeLayout rlTitleContainer = rootView.findViewById(id);
      if (rlTitleContainer == null) {
        break missingId;
      }

      id = R.id.title_center_iv;
      ImageView titleCenterIv = rootView.findViewById(id);
      if (titleCenterIv == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.title_right_iv_btn;
      ImageView titleRightIvBtn = rootView.findViewById(id);
      if (titleRightIvBtn == null) {
        break missingId;
      }

      id = R.id.title_right_name;
      TextView titleRightName = rootView.findViewById(id);
      if (titleRightName == null) {
        break missingId;
      }

      id = R.id.title_right_tips_btn;
      ImageView titleRightTipsBtn = rootView.findViewById(id);
      if (titleRightTipsBtn == null) {
        break missingId;
      }

      // The toolbar needs no lookup since it is the root itself; a root that is not a Toolbar
      // throws ClassCastException here instead of the missing-view error.
      Toolbar toolbar = (Toolbar) rootView;

      return new TitleBarLayoutBinding((Toolbar) rootView, ivBack, ivRightBtn, rlTitleContainer,
          titleCenterIv, titleName, titleRightIvBtn, titleRightName, titleRightTipsBtn, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
