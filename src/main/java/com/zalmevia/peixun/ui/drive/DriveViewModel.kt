/*
 * Holds the LiveData for the drive screen: the banners, a menu of cars and a page of articles,
 * each filled by one method that fetches from RetrofitClient.apiService inside the base class's
 * launch. getMenu and getArticleList also raise a loading flag before the request and lower it
 * after.
 */
package com.zalmevia.peixun.ui.drive

import androidx.lifecycle.MutableLiveData
import com.zalmevia.peixun.api.RetrofitClient
import com.zalmevia.peixun.base.BaseViewModel
import com.zalmevia.peixun.bean.Article
import com.zalmevia.peixun.bean.Banner
import com.zalmevia.peixun.bean.Cars

class DriveViewModel : BaseViewModel() {

    val banners = MutableLiveData<List<Banner>>(emptyList())
    val articleList = MutableLiveData<List<Article>>(emptyList())
    val isLoading = MutableLiveData<Boolean>()

    val cars = MutableLiveData<List<Cars>>(emptyList())
    val loadingCars = MutableLiveData<Boolean>()

    fun getBanner() {
        launch({
            // The apiData result is cast to List<Banner> before it replaces the current value.
            banners.value = RetrofitClient.apiService.getBanner().apiData() as List<Banner>
        })
    }


    fun getMenu() {
        launch({
            loadingCars.value = true
            cars.value = RetrofitClient.apiService.getMenu().apiData() as List<Cars>
            loadingCars.value = false
        }, {
            // The second block passed to launch also clears the flag, so that path does not leave
            // loadingCars at true.
            loadingCars.value = false
        })
    }

    fun getArticleList(pageNum: Int, pageSize: Int, kmType: String, carTag: String) {
        launch({
            isLoading.value=true
            articleList.value = RetrofitClient.apiService.getArticleList(
                4, pageNum, pageSize, "$kmType,$carTag"
            ).apiData() as List<Article>
            isLoading.value=false
        }, {
            // This matches the reset in getMenu, so isLoading does not stay true here either.
            isLoading.value=false
        })
    }
}
