package com.zalmevia.peixun.extend

/**
 * A new list holding this list followed by list.
 */
fun <T> MutableList<T>.concat(list: List<T>): MutableList<T> {
    val result = ArrayList<T>(this)
    result.addAll(list)
    return result
}
