/*
 * Holds one question category: app, category title, id, sort order and status flag.
 */
package com.zalmevia.peixun.bean

data class QuestionType(
    var app:String,
    var categoryTitle:String,
    var id:Int,
    var sort:Int,
    var status:Boolean
)
