/*
 * Thin layer over RetrofitClient.apiService for sending an SMS code and for the two login
 * requests.
 */
package com.zalmevia.peixun.ui.login

import com.zalmevia.peixun.api.ApiResult
import com.zalmevia.peixun.api.RetrofitClient
import com.zalmevia.peixun.bean.OneKeyLoginDto
import com.zalmevia.peixun.bean.SmsCode

/**
 * sendSmsCode unwraps its response with apiData() and casts it to SmsCode, while both login calls
 * return the raw ApiResult for the caller to inspect.
 */
class LoginRepository {

    //发送验证码
    suspend fun sendSmsCode(mobile:String):SmsCode= RetrofitClient.apiService.sendSmsCode(mobile).apiData() as SmsCode

    //手机登录
    suspend fun loginByMobile(code:String,mobile: String): ApiResult<String?> = RetrofitClient.apiService.loginByMobile(code,mobile)

    //身份证登录
    suspend fun loginByIdCard(idCard:String,password:String): ApiResult<OneKeyLoginDto?> = RetrofitClient.apiService.loginByIdCard(idCard,password)

}
