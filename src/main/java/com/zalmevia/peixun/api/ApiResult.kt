/*
 * Wraps every ApiService response; apiData returns the payload, throwing ApiException unless code
 * is 200 and data is non-null.
 */
package com.zalmevia.peixun.api

data class ApiResult<T>(var code: Int, var msg: String, var count: Int?, var toH5_token: String?, var data: T?) {

    fun apiData(): T {
        if (code != 200 || data == null) {
            throw ApiException(code,msg)
        }
        return data!!
    }
}
