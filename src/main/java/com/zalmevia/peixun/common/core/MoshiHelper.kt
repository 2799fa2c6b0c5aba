/*
 * Shares one Moshi instance through reified JSON helpers, with TypeToken recovering the full
 * generic type so fromJson can parse types such as List<UserInfo>.
 */
package com.zalmevia.peixun.common.core

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 *json泛型数据解析工具类
 */
object MoshiHelper {
  val moshi=Moshi.Builder()
      .addLast(KotlinJsonAdapterFactory())
      .build()

  inline fun <reified T> fromJson(json: String):T? {
    // Returns null when the JSON is the literal null.
    return moshi.adapter<T>(getType<T>()).fromJson(json)
  }

  inline fun <reified T> toJson(t: T):String{
    return moshi.adapter<T>(T::class.java).toJson(t)
  }

  inline fun <reified T> getType() : Type {
    val token = object : TypeToken<T>() {}
    return token.type
  }

  abstract class TypeToken<T> {
    /**
     * getType creates an anonymous subclass whose superclass is, e.g., TypeToken<List<UserInfo>>,
     * so argument zero is List<UserInfo>.
     */
    var type : Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
  }
}
