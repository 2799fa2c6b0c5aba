/*
 * Binds the activity_modify layout: three text inputs, a confirm button, two LinearLayout rows, a
 * title bar include and the ConstraintLayout root. inflate creates the view tree and passes its
 * root to bind. bind finds each ID in order and wraps the include in a TitleBarLayoutBinding. The
 * first missing ID stops binding with a NullPointerException naming it.
 */
package com.zalmevia.peixun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalmevia.peixun.R;

public final class ActivityModifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * etConfirm, etNew and etOld come from three distinct IDs, so each field keeps its own text and
   * the caller reads them separately.
   */
  @NonNull
  public final AppCompatEditText etConfirm;

  @NonNull
  public final AppCompatEditText etNew;

  @NonNull
  public final AppCompatEditText etOld;

  @NonNull
  public final TitleBarLayoutBinding include;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final LinearLayout llOriginal;

  private ActivityModifyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull AppCompatEditText etConfirm, @NonNull AppCompatEditText etNew,
      @NonNull AppCompatEditText etOld, @NonNull TitleBarLayoutBinding include,
      @NonNull LinearLayout llNew, @NonNull LinearLayout llOriginal) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etConfirm = etConfirm;
    this.etNew = etNew;
    this.etOld = etOld;
    this.include = include;
    this.llNew = llNew;
    this.llOriginal = llOriginal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and the caller is responsible for
    // placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so a parent is required whenever
    // attaching.
    View root = inflater.inflate(R.layout.activity_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, which the code after the block uses for the error
    // message.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_confirm;
      AppCompatEditText etConfirm = rootView.findViewById(id);
      if (etConfirm == null) {
        break missingId;
      }

      id = R.id.et_new;
      AppCompatEditText etNew = rootView.findViewById(id);
      if (etNew == null) {
        break missingId;
      }

      id = R.id.et_old;
      AppCompatEditText etOld = rootView.findViewById(id);
      if (etOld == null) {
        break missingId;
      }

      // The include lookup sits between the text inputs and the rows in the checking order, so a
      // missing title bar is reported before a missing ll_new or ll_original.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      TitleBarLayoutBinding binding_include = TitleBarLayoutBinding.bind(include);

      id = R.id.ll_new;
      LinearLayout llNew = rootView.findViewById(id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.ll_original;
      LinearLayout llOriginal = rootView.findViewById(id);
      if (llOriginal == null) {
        break missingId;
      }

      // Every view was found by this point. The root must be a ConstraintLayout for the cast to
      // hold.
      return new ActivityModifyBinding((ConstraintLayout) rootView, btnConfirm, etConfirm, etNew,
          etOld, binding_include, llNew, llOriginal);
    }
    // For example, a missing et_old gives a message whose name ends in id/et_old. The lookups
    // after it are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
