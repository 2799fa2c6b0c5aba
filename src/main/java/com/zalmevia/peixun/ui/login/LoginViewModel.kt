/*
 * Holds login-screen state for SMS-code and login requests. Each action runs a repository call
 * through launch with a success block and an error block, and publishes results through LiveData.
 * Each loading flag is set to true before the call and to false in both outcomes. A failure writes
 * empty strings into the outputs.
 */
package com.zalmevia.peixun.ui.login

import androidx.lifecycle.MutableLiveData
import com.zalmevia.peixun.base.BaseViewModel

class LoginViewModel : BaseViewModel() {
    /**
     * Built on first use, so no repository exists until a request is made.
     */
    private val loginRepository by lazy {
        LoginRepository()
    }

    val smsCode = MutableLiveData<String>()
    val submitting = MutableLiveData<Boolean>()
    val loginLoading = MutableLiveData<Boolean>()
    val token = MutableLiveData<String>()
    val h5Token = MutableLiveData<String>()


    /**
     * An empty smsCode means the request failed.
     */
    fun sendSmsCode(mobile: String) {
        launch(
            block = {
                submitting.value = true
                smsCode.value = loginRepository.sendSmsCode(mobile).smsCode
                submitting.value = false
            },
            error = {
                submitting.value = false
                smsCode.value = ""
            }
        )
    }

    /**
     * The cast assumes apiData returns the token as a String. A null toH5_token becomes an empty
     * h5Token.
     */
    fun loginByMobile(code: String, mobile: String) {
        launch(
            block = {
                loginLoading.value = true
                val result = loginRepository.loginByMobile(code, mobile)
                token.value = result.apiData() as String
                h5Token.value = result.toH5_token ?: ""
                loginLoading.value = false
            },
            error = {
                loginLoading.value = false
                token.value = ""
                h5Token.value = ""
            }
        )
    }

    /**
     * The !! makes a null result throw, which lands in the error handler and clears both tokens.
     */
    fun loginByIdCard(idCard: String, password: String) {
        launch(
            block = {
                loginLoading.value = true

                loginRepository.loginByIdCard(idCard, password).apiData().apply {
                    token.value = this!!.token
                    // Unlike loginByMobile, h5token is posted unchanged, with no empty-string
                    // fallback.
                    h5Token.value = this.h5token
                }
                loginLoading.value = false
            },
            error = {
                loginLoading.value = false
                token.value = ""
                h5Token.value = ""
            }
        )
    }
}
