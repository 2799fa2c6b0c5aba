/*
 * Binds the activity_online layout to a title bar include, a ProgressBar and a WebView from
 * com.tencent.smtt.sdk rather than android.webkit. Both inflate overloads end in bind, which looks
 * each view up by ID in a fixed order and either returns a binding with all fields set or throws
 * naming the first ID it could not find.
 */
package com.zalmevia.peixun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.smtt.sdk.WebView;
import com.zalmevia.peixun.R;

public final class ActivityOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarLayoutBinding include;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private ActivityOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarLayoutBinding include, @NonNull ProgressBar progressBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.include = include;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root that bind expects; the
    // one-argument overload passes a null parent, so the root's layout parameters from the XML get
    // no parent to be applied to.
    View root = inflater.inflate(R.layout.activity_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The include is wrapped in its own binding before the remaining lookups, so an include that
      // lacks the title bar's expected views fails inside that call first.
      TitleBarLayoutBinding binding_include = TitleBarLayoutBinding.bind(include);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      // The assignment casts to the SDK WebView, so a view with this ID of any other class throws
      // ClassCastException instead of taking the missing-view path.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityOnlineBinding((ConstraintLayout) rootView, binding_include, progressBar,
          webView);
    }
    // Reached only through a break, so id is the first of include, progressBar and webView, in
    // that order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
