/*
 * Holds one article record: title, body, author, source, publish time and reading count.
 */
package com.zalmevia.peixun.bean

data class Desc(
    var author:String,
    var content:String,
    var id:Int,
    var publishTime:String,
    var reading:Int,
    var source:String,
    var title:String
)
