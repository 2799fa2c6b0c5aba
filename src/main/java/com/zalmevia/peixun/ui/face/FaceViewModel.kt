/*
 * Uploads a photo file through the API's compareFace call as a multipart part named photo, and
 * reports the outcome only through the isPassFace LiveData.
 */
package com.zalmevia.peixun.ui.face

import androidx.lifecycle.MutableLiveData
import com.zalmevia.peixun.api.RetrofitClient
import com.zalmevia.peixun.base.BaseViewModel
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class FaceViewModel : BaseViewModel() {

    val isPassFace: MutableLiveData<Boolean> = MutableLiveData()

    fun compareFace(file: File) {
        launch({
            val filePart = MultipartBody.Part.createFormData(
                "photo",
                file.name,
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            RetrofitClient.apiService.compareFace(filePart).apiData()
            // True is set only after apiData() returns; the second lambda passed to launch sets
            // false.
            isPassFace.value = true
        }, {
            isPassFace.value = false
        })
    }
}
