/*
 * Backs the mine screen with LiveData filled by four fetch methods, each passing launch a request
 * block and an error block. The loading flags are set true before the request and false on success
 * or failure, so an observer's indicator clears either way.
 */
package com.zalmevia.peixun.ui.mine

import androidx.lifecycle.MutableLiveData
import com.zalmevia.peixun.api.ApiException
import com.zalmevia.peixun.api.RetrofitClient
import com.zalmevia.peixun.base.BaseViewModel
import com.zalmevia.peixun.bean.AppInfo
import com.zalmevia.peixun.bean.Cars
import com.zalmevia.peixun.bean.H5Urls
import com.zalmevia.peixun.bean.UserInfo

class MineViewModel : BaseViewModel() {
    val userInfo = MutableLiveData<UserInfo>()
    val h5Urls = MutableLiveData<H5Urls>()
    val isLoading = MutableLiveData<Boolean>()
    val loadingCars = MutableLiveData<Boolean>()
    val loadingAppInfo = MutableLiveData<Boolean>()
    /**
     * Starts as an empty list, so observers see no menu items rather than null before getMenu
     * succeeds.
     */
    val cars = MutableLiveData<MutableList<Cars>>(mutableListOf())
    val appInfo = MutableLiveData<AppInfo?>()
    val tokenUnauthorized = MutableLiveData<Boolean>() // token 401失效

    /**
     * 我的信息
     */
    fun getUserInfo(categoryId: Int? = null, kemu: Int? = null) {
        launch({
            isLoading.value = true
            userInfo.value = RetrofitClient.apiService.getUserInfo(categoryId,kemu).apiData()
            isLoading.value = false
        }, { exception ->
            isLoading.value = false
            // Errors other than ApiException leave tokenUnauthorized unchanged. An ApiException
            // sets it true only for code 401, so a later non-401 API error clears an earlier 401
            // signal.
            if (exception is ApiException) {
                if (exception.code == 401) {
                    tokenUnauthorized.value = true
                } else {
                    tokenUnauthorized.value = false
                }
            }
        })
    }

    /**
     * 菜单
     */
    fun getMenu() {
        launch({
            loadingCars.value = true
            cars.value = RetrofitClient.apiService.getMenu().apiData() as MutableList<Cars>
            loadingCars.value = false
        }, {
            loadingCars.value = false
        })
    }

    /**
     * 获取h5相关地址
     */
    // JVM name differs from the h5Urls property getter
    @JvmName("getH5Urls_2")
    fun getH5Urls() {
        launch({
            h5Urls.value = RetrofitClient.apiService.getH5Urls().apiData()
        }, {
            // On failure null is set, so observers are notified of the failed fetch rather than
            // kept waiting.
            h5Urls.value = null
        })
    }

    /**
     * 获取应用信息
     */
    // JVM name differs from the appInfo property getter
    @JvmName("getAppInfo_2")
    fun getAppInfo() {
        launch({
            loadingAppInfo.value = true
            appInfo.value = RetrofitClient.apiService.getAppInfo().apiData()
            loadingAppInfo.value = false
        }, {
            loadingAppInfo.value = false
        })
    }
}
