/*
 * Runs the cancellation request inside the base launch, setting exitLoading true before the call
 * and false after it, and publishes whether the response code was 200 as exitState.
 */
package com.zalmevia.peixun.ui.exit

import androidx.lifecycle.MutableLiveData
import com.zalmevia.peixun.api.RetrofitClient
import com.zalmevia.peixun.base.BaseViewModel

class ExitViewModel : BaseViewModel() {
    val exitState = MutableLiveData<Boolean>()
    val exitLoading = MutableLiveData<Boolean>()

    fun postExit() {
        launch {
            exitLoading.value = true

            val response = RetrofitClient.apiService.logoff()
            exitState.value = response.code == 200
            exitLoading.value = false
        }
    }
}
