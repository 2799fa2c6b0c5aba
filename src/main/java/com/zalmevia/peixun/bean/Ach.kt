/*
 * Holds a grade, a time and a date as three mutable strings.
 */
package com.zalmevia.peixun.bean

data class Ach(
        var grade: String,
        var time: String,
        var date: String)
