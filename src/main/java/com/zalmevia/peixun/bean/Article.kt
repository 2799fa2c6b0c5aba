/*
 * Holds the fields an article shows in a list: title, author, source, thumbnail, publish time and
 * read count, without any body text.
 */
package com.zalmevia.peixun.bean

data class Article(var author: String,
                   var id: Int,
                   var publishTime: String,
                   var reading: Int,
                   var source: String,
                   var thumb: String,
                   var title: String)
