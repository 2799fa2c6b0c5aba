/*
 * Holds a single mutable text field carrying an SMS code.
 */
package com.zalmevia.peixun.bean

data class SmsCode(
    var smsCode:String
)
