/*
 * Holds an article's id, title, author, source, read count and content, all read-only; content is
 * the only nullable field, so callers must handle a missing body.
 */
package com.zalmevia.peixun.bean

data class ArticleContent(val id: Int,
                          val title: String,
                          val author: String,
                          val source: String,
                          val reading: Int,
                          val content: String?)
