/*
 * Holds one question entry: title, content, category id, sort order, status and a nullable open
 * flag.
 */
package com.zalmevia.peixun.bean

data class ChildQues(
    var content:String,
    var faqCategoryId:Int,
    var id:Int,
    var sort:Int,
    var status:Boolean,
    var title:String,
    var isOpen:Boolean?,
)
