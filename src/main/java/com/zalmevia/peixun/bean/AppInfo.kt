/*
 * Holds an app's number, version string, category id, id, name and integer upgrade code, all
 * mutable.
 */
package com.zalmevia.peixun.bean

data class AppInfo(var appNo: String, var appVersion: String, var categoryId: Int, var id: Int, var name: String, var upgradeCode: Int)
