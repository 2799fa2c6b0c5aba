/*
 * Binds the fragment_drive layout to twelve views: a Banner and a CircleIndicator from
 * com.youth.banner, a title bar include, four LinearLayouts, two RadioButtons, a RadioGroup, a
 * RecyclerView and a TextView. Both inflate overloads end in bind, which looks the views up one
 * after another and either returns a binding with every field set or throws naming the first ID it
 * could not find. The include is wrapped in its own TitleBarLayoutBinding during those lookups, so
 * its inner views must also be present before this binding can be created.
 */
package com.zalmevia.peixun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalmevia.peixun.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public final class FragmentDriveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final TitleBarLayoutBinding include;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llMokPractice;

  @NonNull
  public final LinearLayout llRandomPractice;

  @NonNull
  public final LinearLayout llSeqPractice;

  @NonNull
  public final RadioButton rbKe1;

  @NonNull
  public final RadioButton rbKe4;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The RadioGroup is looked up under its own ID, separately from rbKe1 and rbKe4; this class does
   * not relate the buttons to the group.
   */
  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvCheckMore;

  /**
   * Parameter order matches the order of the arguments in bind. Several parameters share a type,
   * such as the four LinearLayouts, so swapping two would compile but silently assign views to the
   * wrong fields.
   */
  private FragmentDriveBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerView,
      @NonNull TitleBarLayoutBinding include, @NonNull CircleIndicator indicator,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llMokPractice,
      @NonNull LinearLayout llRandomPractice, @NonNull LinearLayout llSeqPractice,
      @NonNull RadioButton rbKe1, @NonNull RadioButton rbKe4, @NonNull RecyclerView recyclerView,
      @NonNull RadioGroup rg, @NonNull TextView tvCheckMore) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.include = include;
    this.indicator = indicator;
    this.llContainer = llContainer;
    this.llMokPractice = llMokPractice;
    this.llRandomPractice = llRandomPractice;
    this.llSeqPractice = llSeqPractice;
    this.rbKe1 = rbKe1;
    this.rbKe4 = rbKe4;
    this.recyclerView = recyclerView;
    this.rg = rg;
    this.tvCheckMore = tvCheckMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout root that bind casts, rather
    // than the parent; a given parent only lends its layout parameters.
    View root = inflater.inflate(R.layout.fragment_drive, parent, false);
    // Attaching is done here by hand and requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriveBinding bind(@NonNull View rootView) {
    // Lookups run in alphabetical order of the field names, and id is overwritten before each one.
    // The first absent view in that order is the one reported: with both indicator and rg absent,
    // the break at indicator leaves id as R.id.indicator, and rg is never checked.
    int id;
    missingId: {
      id = R.id.bannerView;
      Banner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The include is wrapped here, between the banner and indicator lookups, so a title bar with
      // missing inner views can fail inside that call before any later ID is checked.
      TitleBarLayoutBinding binding_include = TitleBarLayoutBinding.bind(include);

      id = R.id.indicator;
      // The assignment casts to CircleIndicator, so a view with this ID of another class throws
      // ClassCastException instead of taking the missing-view path.
      CircleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_mok_practice;
      LinearLayout llMokPractice = rootView.findViewById(id);
      if (llMokPractice == null) {
        break missingId;
      }

      id = R.id.ll_random_practice;
      LinearLayout llRandomPractice = rootView.findViewById(id);
      if (llRandomPractice == null) {
        break missingId;
      }

      id = R.id.ll_seq_practice;
      LinearLayout llSeqPractice = rootView.findViewById(id);
      if (llSeqPractice == null) {
        break missingId;
      }

      // rb_ke_1 and rb_ke_4 are both RadioButtons, so each relies on its own distinct ID to reach
      // the right field.
      id = R.id.rb_ke_1;
      RadioButton rbKe1 = rootView.findViewById(id);
      if (rbKe1 == null) {
        break missingId;
      }

      id = R.id.rb_ke_4;
      RadioButton rbKe4 = rootView.findViewById(id);
      if (rbKe4 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tv_check_more;
      TextView tvCheckMore = rootView.findViewById(id);
      if (tvCheckMore == null) {
        break missingId;
      }

      // This is the only normal exit from the block. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException after all twelve lookups have succeeded.
      return new FragmentDriveBinding((ConstraintLayout) rootView, bannerView, binding_include,
          indicator, llContainer, llMokPractice, llRandomPractice, llSeqPractice, rbKe1, rbKe4,
          recyclerView, rg, tvCheckMore);
    }
    // getResourceName converts the failing numeric ID into its qualified package:type/entry name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
