/*
 * Binds the activity_login layout: sixteen required views under a ConstraintLayout root, covering
 * the username and password fields, a login button, a radio button, several images, two containers
 * and four text labels. inflate creates the tree and passes it to bind. bind resolves every ID in
 * a fixed order before calling the private constructor. Because no view is optional, removing any
 * of these IDs from the layout makes binding fail with a NullPointerException that names the first
 * absent ID.
 */
package com.zalmevia.peixun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalmevia.peixun.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * The password and username fields are typed as AppCompatEditText, so the layout must use that
   * class or a subclass there. findViewById is generic, so a mismatched type is not caught here
   * and only fails when the reference is used.
   */
  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etUsername;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIdCard;

  @NonNull
  public final ImageView ivLoginHeadBg;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final LinearLayout llContent;

  /**
   * This field is typed as RelativeLayout to match the view under the ll_login_container ID, not
   * the prefix of its name.
   */
  @NonNull
  public final RelativeLayout llLoginContainer;

  /**
   * The radio button is bound like every other view here, and its checked state is read and
   * changed by the caller through this field.
   */
  @NonNull
  public final RadioButton rbBtn;

  @NonNull
  public final RelativeLayout rlOtherLogin;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFirstLogin;

  @NonNull
  public final TextView tvServiceDesc;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final ImageView usernameIcon;

  /**
   * All sixteen view references and the root are taken as arguments and stored unchanged. Fields
   * cannot be set any other way, since the constructor is private.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull AppCompatEditText etPassword, @NonNull AppCompatEditText etUsername,
      @NonNull ImageView ivBack, @NonNull ImageView ivIdCard, @NonNull ImageView ivLoginHeadBg,
      @NonNull ImageView ivPwd, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout llLoginContainer, @NonNull RadioButton rbBtn,
      @NonNull RelativeLayout rlOtherLogin, @NonNull TextView tvDes,
      @NonNull TextView tvFirstLogin, @NonNull TextView tvServiceDesc,
      @NonNull TextView tvVerificationCode, @NonNull ImageView usernameIcon) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivBack = ivBack;
    this.ivIdCard = ivIdCard;
    this.ivLoginHeadBg = ivLoginHeadBg;
    this.ivPwd = ivPwd;
    this.llContent = llContent;
    this.llLoginContainer = llLoginContainer;
    this.rbBtn = rbBtn;
    this.rlOtherLogin = rlOtherLogin;
    this.tvDes = tvDes;
    this.tvFirstLogin = tvFirstLogin;
    this.tvServiceDesc = tvServiceDesc;
    this.tvVerificationCode = tvVerificationCode;
    this.usernameIcon = usernameIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root comes back detached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the layout root itself, not the parent. That
    // is what lets bind cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. On the first null the break leaves it pointing at that
    // view's ID.
    int id;
    missingId: {
      // The order runs from btn_login to username_icon. If both et_password and tv_des were
      // absent, only et_password would be reported, since it is checked first.
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_password;
      AppCompatEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      AppCompatEditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_id_card;
      ImageView ivIdCard = rootView.findViewById(id);
      if (ivIdCard == null) {
        break missingId;
      }

      id = R.id.iv_login_head_bg;
      ImageView ivLoginHeadBg = rootView.findViewById(id);
      if (ivLoginHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      ImageView ivPwd = rootView.findViewById(id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_login_container;
      RelativeLayout llLoginContainer = rootView.findViewById(id);
      if (llLoginContainer == null) {
        break missingId;
      }

      id = R.id.rb_btn;
      RadioButton rbBtn = rootView.findViewById(id);
      if (rbBtn == null) {
        break missingId;
      }

      id = R.id.rl_other_login;
      RelativeLayout rlOtherLogin = rootView.findViewById(id);
      if (rlOtherLogin == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_first_login;
      TextView tvFirstLogin = rootView.findViewById(id);
      if (tvFirstLogin == null) {
        break missingId;
      }

      id = R.id.tv_service_desc;
      TextView tvServiceDesc = rootView.findViewById(id);
      if (tvServiceDesc == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      TextView tvVerificationCode = rootView.findViewById(id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      id = R.id.username_icon;
      ImageView usernameIcon = rootView.findViewById(id);
      if (usernameIcon == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Each argument was checked for null above, which
      // keeps the @NonNull contract of the fields.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, etPassword, etUsername,
          ivBack, ivIdCard, ivLoginHeadBg, ivPwd, llContent, llLoginContainer, rbBtn, rlOtherLogin,
          tvDes, tvFirstLogin, tvServiceDesc, tvVerificationCode, usernameIcon);
    }
    // The resource name names the single missing view, for example ending in id/et_username. Only
    // one missing ID is ever reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
