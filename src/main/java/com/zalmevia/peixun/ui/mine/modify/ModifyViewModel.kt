/*
 * Sends a password change and reports it through two LiveData flags that ModifyActivity observes:
 * loading brackets the request, and modifyState carries the result.
 */
package com.zalmevia.peixun.ui.mine.modify

import androidx.lifecycle.MutableLiveData
import com.zalmevia.peixun.api.RetrofitClient
import com.zalmevia.peixun.base.BaseViewModel

class ModifyViewModel:BaseViewModel(){
    val loading = MutableLiveData<Boolean>()
    val modifyState = MutableLiveData<Boolean>()

    fun modifyPwd(newPwd:String, oldPwd:String){
        // If the request throws, loading is reset and the failure is posted.
        launch({
            loading.value = true
            val response = RetrofitClient.apiService.modifyPwd(newPwd,oldPwd)
            // Only a response code of exactly 200 counts as success; any other code posts false.
            modifyState.value = response.code == 200
            loading.value = false
        }, {
            loading.value = false
            modifyState.value = false
        })
    }
}
