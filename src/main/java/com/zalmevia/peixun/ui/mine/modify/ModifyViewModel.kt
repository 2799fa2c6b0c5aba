package com.zalmevia.peixun.ui.mine.modify

import androidx.lifecycle.MutableLiveData
import com.zalmevia.peixun.api.RetrofitClient
import com.zalmevia.peixun.base.BaseViewModel

class ModifyViewModel:BaseViewModel(){
    val loading = MutableLiveData<Boolean>()
    val modifyState = MutableLiveData<Boolean>()

    fun modifyPwd(newPwd:String, oldPwd:String){
        // No failure handler is passed here, so if the request throws, loading is never reset to
        // false.
        launch({
            loading.value = true
            val response = RetrofitClient.apiService.modifyPwd(newPwd,oldPwd)
            // Only a response code of exactly 200 counts as success; any other code shows the
            // failure toast.
            modifyState.value = response.code == 200
            loading.value = false
        })
    }
}
