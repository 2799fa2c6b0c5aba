/*
 * Holds a one-key login result: two required tokens, plus an optional message, request id and
 * code.
 */
package com.zalmevia.peixun.bean

data class OneKeyLoginDto(
    var token:String,
    var h5token:String,
    var message:String?,
    var requestId:String?,
    var code:String?,
)
