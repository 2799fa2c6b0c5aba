/*
 * Binds the twelve required views of the activity_face_guide layout, plus its ConstraintLayout
 * root, to final fields. inflate creates the tree and delegates to bind, which checks each ID in a
 * fixed order and fails fast on the first absent one. The title bar is exposed as a nested
 * TitleBarLayoutBinding, not as a raw view. Callers must keep the layout and this lookup list in
 * step, because any ID removed from the layout makes bind throw.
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

public final class ActivityFaceGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStartFace;

  @NonNull
  public final TitleBarLayoutBinding include;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  /**
   * This field is typed as plain View, so only the base View API is available on it without a
   * cast.
   */
  @NonNull
  public final View view;

  /**
   * This constructor is private, so the public way to get an instance is through bind or inflate,
   * after every lookup has succeeded.
   */
  private ActivityFaceGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnStartFace, @NonNull TitleBarLayoutBinding include, @NonNull ImageView iv,
      @NonNull ImageView ivGuide, @NonNull TextView tvDesc, @NonNull TextView tvDesc1,
      @NonNull TextView tvDesc2, @NonNull TextView tvName, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3, @NonNull View view) {
    this.rootView = rootView;
    this.btnStartFace = btnStartFace;
    this.include = include;
    this.iv = iv;
    this.ivGuide = ivGuide;
    this.tvDesc = tvDesc;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvName = tvName;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent and never attaches, so the caller must
    // place getRoot() itself, usually with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps the returned root equal to the
    // layout's own root. That root is the view bind checks and casts.
    View root = inflater.inflate(R.layout.activity_face_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceGuideBinding bind(@NonNull View rootView) {
    // Lookups run from btn_start_face to view in this order, so if several IDs are absent, only
    // the first one in this order is reported.
    int id;
    missingId: {
      id = R.id.btn_start_face;
      TextView btnStartFace = rootView.findViewById(id);
      if (btnStartFace == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The include view is wrapped before the lookups that follow it. A missing ID inside the
      // title bar layout is reported by TitleBarLayoutBinding.bind, not by the message below.
      TitleBarLayoutBinding binding_include = TitleBarLayoutBinding.bind(include);

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_1;
      TextView tvDesc1 = rootView.findViewById(id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_2;
      TextView tvDesc2 = rootView.findViewById(id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_step_1;
      TextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView tvStep2 = rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step_3;
      TextView tvStep3 = rootView.findViewById(id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Every local passed here was checked for null above, so each @NonNull field is really
      // non-null.
      return new ActivityFaceGuideBinding((ConstraintLayout) rootView, btnStartFace,
          binding_include, iv, ivGuide, tvDesc, tvDesc1, tvDesc2, tvName, tvStep1, tvStep2, tvStep3,
          view);
    }
    // The id variable still holds the ID of the failed lookup. For example, a missing tv_step_2
    // names tv_step_2, not tv_step_3, because the break happens before id is reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
