/*
 * Binds a layout whose only required child is a RecyclerView, exposing it as carRecyclerView and
 * the ConstraintLayout root through getRoot. Inflation and binding follow one path: inflate
 * creates the tree, optionally adds it to a parent, then bind resolves the child or throws.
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

public final class SwitchCarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carRecyclerView;

  private SwitchCarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carRecyclerView) {
    this.rootView = rootView;
    this.carRecyclerView = carRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflated root, not the parent, comes back from the
    // inflater and can be bound; the view is added to the parent afterwards when asked.
    View root = inflater.inflate(R.layout.switch_car_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchCarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.carRecyclerView;
      RecyclerView carRecyclerView = rootView.findViewById(id);
      if (carRecyclerView == null) {
        break missingId;
      }

      return new SwitchCarLayoutBinding((ConstraintLayout) rootView, carRecyclerView);
    }
    // Reached only by a break, so id still holds the carRecyclerView id that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
