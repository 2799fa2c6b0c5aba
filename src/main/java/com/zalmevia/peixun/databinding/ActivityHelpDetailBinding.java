/*
 * Binds the activity_help_detail layout, a title bar plus one RecyclerView under a
 * ConstraintLayout root. It follows the same inflate-then-bind path as the other layout bindings
 * here: lookups by ID, a nested TitleBarLayoutBinding for the include, and a NullPointerException
 * that names the first missing ID.
 */
package com.zalmevia.peixun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalmevia.peixun.R;

public final class ActivityHelpDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarLayoutBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityHelpDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarLayoutBinding include, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.include = include;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the layout's own root is the view handed to bind. It is
    // added to parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpDetailBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error path after the block can name whichever of include
    // or recyclerView was not found.
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      TitleBarLayoutBinding binding_include = TitleBarLayoutBinding.bind(include);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both references are non-null here. The root must be a ConstraintLayout for this cast to
      // succeed.
      return new ActivityHelpDetailBinding((ConstraintLayout) rootView, binding_include,
          recyclerView);
    }
    // getResourceName turns the integer ID into a readable package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
