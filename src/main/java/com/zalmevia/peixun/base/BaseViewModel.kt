package com.zalmevia.peixun.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmevia.peixun.api.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel基类
 */
open class BaseViewModel : ViewModel() {

    //一键登录返回的token，失败时为""
    val oneKeyToken = MutableLiveData<String>()
    val oneKeyH5Token = MutableLiveData<String>()

    /**
     * Runs block in viewModelScope on the main thread; any Throwable it throws goes to error.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit, error: suspend (Throwable) -> Unit = {}): Job =
        viewModelScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                error(e)
            }
        }

    // Lets `launch { ... }` take the block as its trailing lambda
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = launch(block, {})

    /**
     * 一键登录：用认证SDK的token换取登录token和h5token
     */
    fun oneKeyLogin(token: String) {
        launch({
            val dto = RetrofitClient.apiService.oneKeyLogin(token).apiData()!!
            oneKeyToken.value = dto.token
            oneKeyH5Token.value = dto.h5token
        }, {
            oneKeyToken.value = ""
            oneKeyH5Token.value = ""
        })
    }
}
