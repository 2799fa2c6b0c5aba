/*
 * Adds a ViewModel and one-tap phone number login on top of BaseActivity. onCreate first creates
 * the auth helper and checks the environment, then gets the ViewModel, registers observers and
 * calls the initView and initData hooks in that order. checkLogin runs its block only when a token
 * is stored; otherwise it opens the SDK auth page or falls back to LoginActivity. A token from the
 * auth page goes to mViewModel.oneKeyLogin, and the ViewModel's two token LiveData values close
 * the page and store the tokens.
 */
package com.zalmevia.peixun.base

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.zalmevia.peixun.bean.UpdateH5Event
import com.zalmevia.peixun.common.utils.BaseUIConfig
import com.zalmevia.peixun.common.utils.SpUtil
import com.zalmevia.peixun.ui.login.LoginActivity
import org.greenrobot.eventbus.EventBus

/**
 * BaseVMActivity基类
 */
abstract class BaseVMActivity<VM : BaseViewModel> : BaseActivity() {
    private val TAG = "OneKeyLogin"

    //一键登录变量
    //mPhoneNumberAuthHelper是授权的入口类，需保证为全局单例。
    private lateinit var mPhoneNumberAuthHelper: PhoneNumberAuthHelper
    //标记当前认证环境是否支持认证。
    private var sdkAvailable = true

    lateinit var mViewModel: VM
        protected set

    protected abstract fun viewModelClass(): Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before observe and any checkLogin call so the lateinit helper they use already
        // exists.
        sdkInit("YOUR_AUTH_SDK_SECRET")

        //绑定ViewModel实例
        initViewModel()
        // Needs mViewModel from the line above; a subclass that overrides observe must call super
        // to keep the login observers.
        observe()
        initView()
        initData()
    }

    open fun initView() {
    }

    open fun initData() {
    }

    open fun observe() {
        mViewModel.oneKeyToken.observe(this, object : Observer<String> {
            override fun onChanged(t: String?) {
                // Null is ignored. Any other value closes the auth page, but an empty string
                // stores nothing and leaves the old token in place.
                if (t == null) {
                } else {

                    mPhoneNumberAuthHelper.quitLoginPage()

                    if(t!=""){
                        SpUtil.encode("token",t)
                    }
                }

            }
        })

        mViewModel.oneKeyH5Token.observe(this, object : Observer<String> {
            override fun onChanged(t: String?) {
                if (t == null) {
                } else {

                    mPhoneNumberAuthHelper.quitLoginPage()

                    if(t!=""){
                        SpUtil.encode("h5Token",t)
                        // Posted only after h5Token is saved, so subscribers to UpdateH5Event can
                        // read the new value.
                        EventBus.getDefault().post(UpdateH5Event())
                    }
                }

            }
        })
    }

    private fun initViewModel() {
        // Scoped to this activity, so the same ViewModel instance is returned after a
        // configuration change.
        mViewModel = ViewModelProvider(this).get(viewModelClass())
    }



    fun checkLogin(block: (()->Unit)? = null): Boolean {
        // A missing or empty stored token both count as logged out. It returns false at once and
        // does not run the block later when login succeeds.
        return if (SpUtil.decodeString("token").isNullOrEmpty()) {
            if(sdkAvailable) {
                getLoginToken(5000)
            }else{
                // The environment check failed, so the listener is cleared and the regular login
                // screen is opened.
                mPhoneNumberAuthHelper.setAuthListener(null)
                startActivity(Intent(this, LoginActivity::class.java))
            }

            false
        } else {
            block?.invoke()
            true
        }
    }

    /**
     *
     * 建议调用时机：调SDK中其他接口（如：获取登录掩码）之前，初始化完毕后调用一次即可
     *
     * sdk环境检查函数
     */
    open fun sdkInit(secretInfo: String) {
        val tokenResultListener: TokenResultListener = object : TokenResultListener {
            override fun onTokenSuccess(str: String) {
                try {
                    Log.i(TAG, "checkEnvAvailable：$str")
                    val tokenRet: TokenRet = TokenRet.fromJson(str)
                    // Only result code 600024 starts preloading, with a 5000 ms timeout; other
                    // success codes are only logged, and parse errors are printed.
                    if ("600024" == tokenRet.code) {
                        accelerateLoginPage(5000)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onTokenFailed(str: String) {
                // Any failure disables one-tap login for this activity instance.
                sdkAvailable = false
                Log.e(TAG, "checkEnvAvailable：$str")
            }
        }
        // 创建工具类
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, tokenResultListener)

        // 控制台日志输出(上线关闭)
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true)
        // 设置秘钥
        mPhoneNumberAuthHelper.setAuthSDKInfo(secretInfo)

        // 校验认证环境
        mPhoneNumberAuthHelper.checkEnvAvailable(2)
    }

    /**
     *
     * @param timeout 毫秒超时
     * 预登录接口，提前获取号码认证token，建议5秒超时
     * 调用时机：已通过checkEnvAvailable接口检查成功环境
     */
    open fun accelerateLoginPage(timeout: Int) {
        // Both outcomes are only logged; nothing in this class keeps the access code.
        mPhoneNumberAuthHelper.accelerateLoginPage(timeout,
            object : PreLoginResultListener {
                override fun onTokenSuccess(accessCode: String) {
                    Log.e(TAG, "预取号成功: $accessCode")
                }

                override fun onTokenFailed(accessCode: String, data: String) {
                    Log.e(TAG, "预取号失败：, $data")
                }
            })
    }

    /**
     * 自定义登录
     *
     * @param timeout 毫秒超时
     */
    private fun getLoginToken(timeout: Int) {
        // The safe call skips page styling if init returns null, and the token request still goes
        // ahead.
        var uiConfig = BaseUIConfig.init(6,this,mPhoneNumberAuthHelper)
        uiConfig?.configAuthPage()

        val authListener: TokenResultListener = object : TokenResultListener {
            override fun onTokenSuccess(msg: String) {
                try {
                    val tokenRet = TokenRet.fromJson(msg)
                    if ("600001" == tokenRet.code) {
                        Log.i(TAG, "唤起授权页成功：$msg")
                    }
                    // The token goes to the ViewModel, and the listener is cleared so later
                    // callbacks from the shared helper don't reach it again.
                    if ("600000" == tokenRet.code) {
                        Log.i(TAG, "获取token成功")
                        val token = tokenRet.token

                        getResultWithToken(token)
                        mPhoneNumberAuthHelper.setAuthListener(null)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            override fun onTokenFailed(msg: String) {
                Log.e(TAG, "获取token失败：$msg")
                try {
                    val tokenRet = TokenRet.fromJson(msg)
                    // Any code other than 700000 opens LoginActivity. If fromJson returns null,
                    // the safe call gives null, which is not "700000", so LoginActivity opens too.
                    if ("700000" != tokenRet?.code) {
                        val intent = Intent(this@BaseVMActivity, LoginActivity::class.java)
                        startActivity(intent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Runs on every failure, even when parsing threw.
                mPhoneNumberAuthHelper.quitLoginPage()
                mPhoneNumberAuthHelper.setAuthListener(null)
            }
        }
        // Set before the request so its callbacks reach this listener.
        mPhoneNumberAuthHelper.setAuthListener(authListener)
        mPhoneNumberAuthHelper.getLoginToken(this, timeout)
    }

    private fun getResultWithToken(token: String) {
        // The outcome comes back through oneKeyToken, which is handled in observe.
        mViewModel.oneKeyLogin(token)
    }

}
