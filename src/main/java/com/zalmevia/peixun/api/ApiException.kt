/*
 * Unchecked exception carrying a server result code and message; ApiResult.apiData throws it.
 */
package com.zalmevia.peixun.api

class ApiException(val code:Int, override var message: String): RuntimeException(){

}
