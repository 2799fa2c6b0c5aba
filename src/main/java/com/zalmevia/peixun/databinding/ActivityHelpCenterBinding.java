/*
 * Binds the activity_help_center layout: a title bar, an empty-state block, two separate
 * RecyclerViews, a row made of icon, title and arrow, and the ConstraintLayout root. inflate hands
 * the new tree to bind. bind resolves every ID in order, turns the two included layouts into
 * nested bindings, and throws naming the first ID it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalmevia.peixun.R;

public final class ActivityHelpCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The empty-state block is held as an EmptyLayoutBinding, so its inner views are reached through
   * this object, not through a lookup on the root.
   */
  @NonNull
  public final EmptyLayoutBinding emptyView;

  /**
   * hotRecyclerView and recyclerView come from distinct IDs, so each list needs its own adapter
   * and layout manager set up by the caller.
   */
  @NonNull
  public final RecyclerView hotRecyclerView;

  @NonNull
  public final TitleBarLayoutBinding include;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvTitle;

  private ActivityHelpCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayoutBinding emptyView, @NonNull RecyclerView hotRecyclerView,
      @NonNull TitleBarLayoutBinding include, @NonNull ImageView ivArrow,
      @NonNull ImageView ivIcon, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.hotRecyclerView = hotRecyclerView;
    this.include = include;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.recyclerView = recyclerView;
    this.rlItem = rlItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break skips the constructor and goes straight to the error
    // path, with id set to the lookup that returned null.
    missingId: {
      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The empty view is wrapped at once, before the remaining lookups, so a failure in
      // EmptyLayoutBinding.bind comes out of that call with its own message.
      EmptyLayoutBinding binding_emptyView = EmptyLayoutBinding.bind(emptyView);

      id = R.id.hotRecyclerView;
      RecyclerView hotRecyclerView = rootView.findViewById(id);
      if (hotRecyclerView == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The title bar binding is built the same way as the empty view binding, from the view found
      // under R.id.include.
      TitleBarLayoutBinding binding_include = TitleBarLayoutBinding.bind(include);

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which holds only if the layout's top element is one;
      // otherwise ClassCastException is thrown.
      return new ActivityHelpCenterBinding((ConstraintLayout) rootView, binding_emptyView,
          hotRecyclerView, binding_include, ivArrow, ivIcon, recyclerView, rlItem, tvTitle);
    }
    // The message uses the full resource name, for example ending in id/rl_item if the row
    // container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
