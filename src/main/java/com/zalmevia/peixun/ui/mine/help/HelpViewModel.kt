/*
 * Holds the help screen's state as LiveData. getHelpTypes fetches the question categories into
 * helpTypes and raises loadStatus while the request runs. getChildQuesList fetches one category's
 * child questions into hotList.
 */
package com.zalmevia.peixun.ui.mine.help

import androidx.lifecycle.MutableLiveData
import com.zalmevia.peixun.api.RetrofitClient
import com.zalmevia.peixun.base.BaseViewModel
import com.zalmevia.peixun.bean.ChildQues
import com.zalmevia.peixun.bean.QuestionType

class HelpViewModel : BaseViewModel() {
    val loadStatus = MutableLiveData<Boolean>()//显示隐藏 true显示---false隐藏
    /**
     * Starts as an empty list, so observers get a non-null value before the first fetch.
     */
    val helpTypes = MutableLiveData<List<QuestionType>>(arrayListOf())//帮助列表
    val hotList = MutableLiveData<List<ChildQues>>(arrayListOf())

    //获取帮助列表
    fun getHelpTypes() {
        launch({
            loadStatus.value = true
            helpTypes.value = RetrofitClient.apiService.getHelpTypes().apiData() as List<QuestionType>
            // Reached only if the fetch succeeds; on failure the second block clears loadStatus,
            // and helpTypes keeps its old list.
            loadStatus.value = false
        }, {
            loadStatus.value = false
        })
    }
    //获取子问题集合
    fun getChildQuesList(categoryId: Int) {
        launch({
            // The error block is empty, so a failed fetch leaves hotList unchanged and signals
            // nothing.
            hotList.value = RetrofitClient.apiService.getChildQuesList(categoryId).apiData() as List<ChildQues>
        }, {
        })
    }
}
