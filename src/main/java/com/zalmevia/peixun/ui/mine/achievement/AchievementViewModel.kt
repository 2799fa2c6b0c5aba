/*
 * Holds the grade list as LiveData that starts as an empty mutable list.
 */
package com.zalmevia.peixun.ui.mine.achievement

import androidx.lifecycle.MutableLiveData

import com.zalmevia.peixun.base.BaseViewModel
import com.zalmevia.peixun.bean.Ach

class AchievementViewModel : BaseViewModel() {

    //成绩列表
    val achievementList: MutableLiveData<MutableList<Ach>> = MutableLiveData(mutableListOf<Ach>())
    /**
     * Appends ten identical entries to the existing list in place; no new value is posted to
     * observers.
     */
    fun setList() {
        for (i in 1..10) {
            achievementList.value?.add(Ach("12", "2分10秒", "03-07"))
        }
    }


}
