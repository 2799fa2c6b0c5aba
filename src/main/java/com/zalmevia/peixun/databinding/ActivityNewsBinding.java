/*
 * Wraps the activity_news layout by inflating it or taking an already inflated root, then looking
 * up a title bar include, a RecyclerView, a reload include and a SwipeRefreshLayout by ID and
 * holding them in final public fields. Both inflate overloads end in bind, so every instance goes
 * through the same lookups. bind either returns a binding with every field set or throws, so a
 * partly filled instance never exists.
 */
package com.zalmevia.peixun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalmevia.peixun.R;

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarLayoutBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeReloadBinding reloadView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarLayoutBinding include, @NonNull RecyclerView recyclerView,
      @NonNull IncludeReloadBinding reloadView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.include = include;
    this.recyclerView = recyclerView;
    this.reloadView = reloadView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that a given parent only supplies layout parameters and
    // inflate returns the layout root itself rather than the parent, which is what bind needs;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    // Passing true with a null parent fails at addView, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it still holds the ID that was not
    // found; with recyclerView absent, the message names recyclerView even if reloadView is absent
    // too.
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The include's own inner views are resolved by TitleBarLayoutBinding.bind; only its binding
      // is kept, not the bare include view.
      TitleBarLayoutBinding binding_include = TitleBarLayoutBinding.bind(include);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reloadView;
      View reloadView = rootView.findViewById(id);
      if (reloadView == null) {
        break missingId;
      }
      IncludeReloadBinding binding_reloadView = IncludeReloadBinding.bind(reloadView);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here after all lookups succeed.
      return new ActivityNewsBinding((ConstraintLayout) rootView, binding_include, recyclerView,
          binding_reloadView, swipeRefreshLayout);
    }
    // getResourceName turns the numeric ID into its qualified package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
