/*
 * Login screen that offers two modes: phone number with an SMS code, or ID card with a password.
 * It checks the input and sends the credentials to LoginViewModel. The isPhoneLogin flag decides
 * which hints, icons and view-model call apply, and login goes ahead only while rbBtn is checked.
 * Results come back through LiveData watched in observe(): the progress flags show or hide a
 * dialog, an arriving SMS code fills the password field, a non-empty token is saved and opens
 * MainActivity, and h5Token goes to H5TokenObserver. A 60-second CountDownTimer locks the code
 * button after each request and is cancelled in onDestroy.
 */
package com.zalmevia.peixun.ui.login

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.zalmevia.peixun.R
import com.zalmevia.peixun.base.BaseVMActivity
import com.zalmevia.peixun.common.utils.SpUtil
import com.zalmevia.peixun.databinding.ActivityLoginBinding
import com.zalmevia.peixun.extend.showToast
import com.zalmevia.peixun.ui.MainActivity

class LoginActivity : BaseVMActivity<LoginViewModel>() {
    private lateinit var binding: ActivityLoginBinding
    /**
     * True means phone login; the ID-card icon click flips it, and every mode-dependent view and
     * call reads it.
     */
    private var isPhoneLogin = true
    private val secondTime = 60000L//获取验证码 倒计时
    private var countDownTimer: CountDownTimer? = null

    override fun getRootView(): View {
        binding = ActivityLoginBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        ImmersionBar.with(this).titleBar(binding.ivLoginHeadBg).init()
        // Created here so the verification-code listener below has a timer to start.
        initCountDownTimer()
        // Pressing the keyboard Go action on the password field runs the same path as tapping the
        // login button; returning true marks the action handled.
        binding.etPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                binding.btnLogin.performClick()
                true
            } else {
                false
            }
        }
        binding.btnLogin.setOnClickListener {
            val username = binding.etUsername.text.toString()
            val password = binding.etPassword.text.toString()
            // Only exactly empty strings are rejected, and the toast text depends on the current
            // mode.
            if (username == "" || password == "") {
                showToast(
                    this@LoginActivity,
                    if (isPhoneLogin) R.string.not_input_username_or_pwd else R.string.not_intput_id_card
                )
                return@setOnClickListener
            }
            if (binding.rbBtn.isChecked) {
                if (isPhoneLogin) {
                    // In phone mode the password field holds the SMS code, so it is passed first
                    // to match loginByMobile(code, mobile).
                    mViewModel.loginByMobile(password, username)
                } else {
                    mViewModel.loginByIdCard(username, password)
                }
            } else {
                showToast(this@LoginActivity, R.string.not_check_permission)
            }
        }

        binding.tvVerificationCode.setOnClickListener {
            if (binding.etUsername.text.toString().isEmpty()) {
                showToast(this@LoginActivity, R.string.not_input_phone_number)
                return@setOnClickListener
            }
            // The countdown starts before the request is sent, so the button is locked whatever
            // the request's outcome.
            countDownTimer?.start()
            mViewModel.sendSmsCode(binding.etUsername.text.toString().trim())
        }

        binding.tvServiceDesc.setOnClickListener {
            startActivity(Intent(this@LoginActivity, ServiceExplainActivity::class.java))
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivIdCard.setOnClickListener {
            // Each tap rewrites the hints, the icons, the code button's visibility and the toggle
            // label, all from the new isPhoneLogin value.
            isPhoneLogin = !isPhoneLogin
            binding.ivIdCard.setImageResource(if (isPhoneLogin) R.mipmap.phone_login_icon else R.mipmap.id_card)
            binding.usernameIcon.setImageResource(if (isPhoneLogin) R.mipmap.id_pwd_icon else R.mipmap.idcard_left_icon)
            binding.ivPwd.setImageResource(if (isPhoneLogin) R.mipmap.pwd else R.mipmap.idcard_pwd_icon)

            binding.etUsername.hint = if (isPhoneLogin) "请输入手机号码" else "请输入身份证号"
            binding.etPassword.hint = if (isPhoneLogin) "请输入验证码" else "默认密码为123456"

            binding.tvVerificationCode.visibility = if (isPhoneLogin) View.VISIBLE else View.GONE
            binding.tvDes.text = if (isPhoneLogin) "身份证号登录" else "手机号登录"
        }
    }

    override fun observe() {
        super.observe()
        // submitting and loginLoading both drive the same progress dialog; a null value is
        // ignored.
        mViewModel.submitting.observe(this, Observer {
            it?.let {
                if (it) {
                    showProgressDialog(null)
                } else {
                    dismissProgressDialog()
                }
            }
        })

        mViewModel.smsCode.observe(this, Observer {
            it?.let {
                binding.etPassword.setText(it)
            }
        })

        mViewModel.loginLoading.observe(this, Observer {
            it?.let {
                if (it) {
                    showProgressDialog(null)
                } else {
                    dismissProgressDialog()
                }
            }
        })
        // Only a non-empty token is saved, under the key token, before MainActivity opens with
        // FLAG_ACTIVITY_CLEAR_TOP and this screen finishes.
        mViewModel.token.observe(this, Observer {
            it?.let {
                if (it.isNotEmpty()) {
                    SpUtil.encode("token", it)
                    startActivity(
                        Intent(
                            this,
                            MainActivity::class.java
                        ).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP })
                    finish()
                }
            }
        })
        mViewModel.h5Token.observe(this, H5TokenObserver)
    }

    private fun initCountDownTimer() {
        countDownTimer = object : CountDownTimer(secondTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvVerificationCode.setTextColor(ContextCompat.getColor(this@LoginActivity,R.color.colorGrey1))
                binding.tvVerificationCode.isEnabled = false
                // Shows whole seconds left, truncated: with 42500 ms remaining the label reads
                // 42s.
                binding.tvVerificationCode.text = "${millisUntilFinished / 1000}s"
            }

            // Restores the primary color, re-enables the button and resets its label so that a new
            // code can be requested.
            override fun onFinish() {
                binding.tvVerificationCode.setTextColor(ContextCompat.getColor(this@LoginActivity,R.color.colorPrimary))
                binding.tvVerificationCode.isEnabled = true
                binding.tvVerificationCode.text = getString(R.string.verification_code_string)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later onTick calls from touching binding after the activity is gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun viewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }
}
