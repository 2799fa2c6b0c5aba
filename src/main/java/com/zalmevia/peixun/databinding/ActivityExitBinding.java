/*
 * Gives the exit screen typed fields for its exit button, the vertical list that receives the
 * notice rows, and its title bar. inflate turns the layout into views and passes the root to bind.
 * bind checks three ids in turn and either returns a fully filled binding or throws at the first
 * missing view.
 */
package com.zalmevia.peixun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalmevia.peixun.R;

/**
 * Binds activity_exit: a title bar include, the vertical list the notice rows are added to, and
 * the exit button.
 */
public final class ActivityExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final LinearLayout checkList;

  @NonNull
  public final TitleBarLayoutBinding include;

  private ActivityExitBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnExit,
      @NonNull LinearLayout checkList, @NonNull TitleBarLayoutBinding include) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.checkList = checkList;
    this.include = include;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. When attachToParent is true the root is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the error path can report which view was missing. The
      // order is btn_exit, check_list, then include.
      id = R.id.btn_exit;
      Button btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.check_list;
      // check_list must be a LinearLayout; the lookup returns it as that type, so a different view
      // type under this id fails at runtime.
      LinearLayout checkList = rootView.findViewById(id);
      if (checkList == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The include is bound through the title bar's own binding class and stored as that binding.
      TitleBarLayoutBinding binding_include = TitleBarLayoutBinding.bind(include);

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new ActivityExitBinding((ConstraintLayout) rootView, btnExit, checkList,
          binding_include);
    }
    // Reached only by a break. With only check_list missing, id still holds R.id.check_list, so
    // the message ends in its package:id/check_list name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
