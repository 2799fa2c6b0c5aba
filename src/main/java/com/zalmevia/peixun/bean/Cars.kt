/*
 * Groups a list of Car items under one id and title.
 */
package com.zalmevia.peixun.bean

/**
 * items is a read-only List, so changing the contents means assigning a new list to the var.
 */
data class Cars(var id: Int, var items: List<Car>, var title: String)
