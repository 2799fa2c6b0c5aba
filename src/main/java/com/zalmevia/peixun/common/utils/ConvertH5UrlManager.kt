/*
 * Builds H5 page addresses. Each one starts from a base address in the H5Urls object stored under
 * h5Urls. The stored h5Token and the caller's appNo, categoryId, subject, navHeight and
 * tabbarHeight are then added as query parameters. The five getters differ only in which H5Urls
 * field gives the base.
 */
package com.zalmevia.peixun.common.utils

import com.zalmevia.peixun.bean.H5Urls

object ConvertH5UrlManager {

    /**
     * 倒计时H5页面地址
     */
    fun getTimerH5Url(appNo:String = "APP03",categoryId:String = "",subject:String = "",navHeight:Int?=null,tabbarHeight:Int? = null): String {
        // Token and base are read from storage on every call. Example: getTimerH5Url(categoryId =
        // "5") gives timingUrl + "?token=" + token +
        // "&appNo=APP03&categoryId=5&subject=&navHeight=null&tabbarHeight=null". Null heights
        // appear as the text null, and values are added as they are.
        return getH5Urls()?.timingUrl+"?token="+SpUtil.decodeString("h5Token")+"&appNo=$appNo"+"&categoryId=$categoryId" +
                "&subject=$subject" +
                "&navHeight=$navHeight" +
                "&tabbarHeight=$tabbarHeight"
    }

    /**
     * 随机练习H5页面地址
     */
    fun getRndPracticeUrl(appNo:String = "APP03",categoryId:String = "",subject:String = "",navHeight:Int?=null,tabbarHeight:Int? = null): String {
        // If nothing is stored under h5Urls, or the field is null, the nullable plus makes the
        // result start with the text null.
        return getH5Urls()?.rndPracticeUrl+"?token="+SpUtil.decodeString("h5Token") +"&appNo=$appNo" +
                "&categoryId=$categoryId" +
                "&subject=$subject" +
                "&navHeight=$navHeight" +
                "&tabbarHeight=$tabbarHeight"
    }

    /**
     * 顺序练习H5页面地址
     */
    fun getSeqPracticeUrl(appNo:String = "APP03",categoryId:String = "",subject:String = "",navHeight:Int?=null,tabbarHeight:Int? = null): String {
        return getH5Urls()?.seqPracticeUrl+"?token="+SpUtil.decodeString("h5Token") +"&appNo=$appNo" +
                "&categoryId=$categoryId" +
                "&subject=$subject"+
                "&navHeight=$navHeight" +
                "&tabbarHeight=$tabbarHeight"
    }

    /**
     * 模拟考试H5页面地址
     */
    fun getMockExamUrl(appNo:String = "APP03",categoryId:String = "",subject:String = "",navHeight:Int?=null,tabbarHeight:Int? = null): String {
        return getH5Urls()?.mockExamUrl+"?token="+SpUtil.decodeString("h5Token") +"&appNo=$appNo" +
                "&categoryId=$categoryId" +
                "&subject=$subject" +
                "&navHeight=$navHeight" +
                "&tabbarHeight=$tabbarHeight"
    }

    /**
     * 我的成绩H5页面地址
     */
    fun getMyGradesUrl(appNo:String = "APP03",categoryId:String = "",subject:String = "",navHeight:Int?=null,tabbarHeight:Int? = null): String {
        return getH5Urls()?.myGradesUrl+"?token="+SpUtil.decodeString("h5Token") +"&appNo=$appNo" +
                "&categoryId=$categoryId" +
                "&subject=$subject" +
                "&navHeight=$navHeight" +
                "&tabbarHeight=$tabbarHeight"
    }

    /**
     * 获取H5页面地址Bean对象
     */
    fun getH5Urls() = SpUtil.decodeParcelable("h5Urls", H5Urls::class.java)

}
