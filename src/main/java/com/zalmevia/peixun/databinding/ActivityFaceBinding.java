/*
 * Binds the views of the activity_face layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up each required child by ID and then calls the private
 * constructor. Once built, a binding gives the caller the root, the title bar binding in include,
 * the scan image, the TextureView and the tips text, all as final fields.
 */
package com.zalmevia.peixun.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalmevia.peixun.R;

public final class ActivityFaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarLayoutBinding include;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tips;

  private ActivityFaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarLayoutBinding include, @NonNull ImageView ivScan,
      @NonNull TextureView textureView, @NonNull TextView tips) {
    this.rootView = rootView;
    this.include = include;
    this.ivScan = ivScan;
    this.textureView = textureView;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout parameters for the
    // root. The next step adds the root to the parent only when attachToParent is true, and in
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when a lookup fails and the block is
    // left, the code after the block can name the missing view.
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The included title bar gets its own TitleBarLayoutBinding, built from the view found under
      // R.id.include.
      TitleBarLayoutBinding binding_include = TitleBarLayoutBinding.bind(include);

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and any other root type throws
      // ClassCastException here.
      return new ActivityFaceBinding((ConstraintLayout) rootView, binding_include, ivScan,
          textureView, tips);
    }
    // This is reached only through a break. getResourceName returns the full name, so a missing
    // tips view gives a message ending in com.zalmevia.peixun:id/tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
