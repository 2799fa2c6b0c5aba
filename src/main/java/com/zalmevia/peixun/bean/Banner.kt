/*
 * Holds a banner's id, name and image string, all mutable.
 */
package com.zalmevia.peixun.bean

data class Banner(var id: Int, var name: String, var image: String)
