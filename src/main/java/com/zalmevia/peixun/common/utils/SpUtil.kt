/*
 * Keeps strings and Parcelable objects in one private SharedPreferences file. init must run first,
 * since every other call reads the lateinit field. Objects are stored as Base64 text of their
 * parcel bytes and read back by rebuilding the parcel from those bytes.
 */
package com.zalmevia.peixun.common.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

/**
 * 键值存储，基于SharedPreferences；需先在Application中调用init
 */
object SpUtil {

    private lateinit var sp: SharedPreferences

    fun init(context: Context) {
        sp = context.getSharedPreferences("sp_util", Context.MODE_PRIVATE)
    }

    fun encode(key: String, value: String) {
        sp.edit().putString(key, value).apply()
    }

    /**
     * Stores the object as Base64 of its marshalled parcel.
     */
    fun encode(key: String, value: Parcelable) {
        val parcel = Parcel.obtain()
        // writeParcelable also records the class name, which readParcelable in decodeParcelable
        // needs to find the CREATOR.
        parcel.writeParcelable(value, 0)
        val bytes = parcel.marshall()
        parcel.recycle()
        sp.edit().putString(key, Base64.encodeToString(bytes, Base64.DEFAULT)).apply()
    }

    fun decodeString(key: String): String? = sp.getString(key, null)

    /**
     * Reads back an object stored by encode, through the CREATOR of its class; null when absent.
     */
    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? {
        val bytes = Base64.decode(sp.getString(key, null) ?: return null, Base64.DEFAULT)
        val parcel = Parcel.obtain()
        parcel.unmarshall(bytes, 0, bytes.size)
        // unmarshall leaves the position at the end of the data, so it is reset before reading.
        parcel.setDataPosition(0)
        val value = parcel.readParcelable<T>(tClass.classLoader)
        parcel.recycle()
        return value
    }

    fun removeKey(key: String) {
        sp.edit().remove(key).apply()
    }
}
