/*
 * Adds a bearer token to every outgoing request, then logs the URL, the form parameters, the
 * elapsed time and the response body. The token is read from SpUtil under the key token on each
 * call, so a new token applies to the next request without rebuilding the client. Sensitive form
 * fields and all /login/ responses are logged as ***.
 */
package com.zalmevia.peixun.api

import android.util.Log
import com.zalmevia.peixun.common.utils.SpUtil
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class LoggingInterceptor : Interceptor {
    private val tag = "LogInterceptor"


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // newBuilder copies the request and leaves the original unchanged; later lines call
        // build() again to read the same URL, method and body.
        val builder = chain.request().newBuilder()
        builder.addHeader("Authorization", "Bearer ${SpUtil.decodeString("token")}")
        val t1 = System.nanoTime()
        // Times only the downstream call: t2 - t1 is in nanoseconds, so 2,500,000 ns prints as
        // 2.50 ms.
        val response = chain.proceed(builder.build())
        val t2 = System.nanoTime()
        Log.i(tag, "\n")
        Log.i(tag, "| Request " + builder.build().url)
        if ("POST" == builder.build().method) {
            val sb = StringBuilder()
            if (builder.build().body is FormBody) {
                val body = builder.build().body
                if (body is FormBody) {
                    for (i in 0 until body.size) {
                        // 密码和令牌不写入日志
                        val name = body.name(i)
                        val value = if (name.contains("password", ignoreCase = true) || name.contains("token", ignoreCase = true)) "***" else body.value(i)
                        sb.append(name + " = " + value + ",")
                    }
                    sb.delete(sb.length - 1, sb.length)
                    Log.i(tag, "| RequestParams:{ $sb }")
                }
            }
        }
        // Peeking copies up to 1 MiB without consuming the body, so the caller can still read the
        // full response. A login response carries the tokens, so its body is masked.
        val peekBody = response.peekBody(1024 * 1024.toLong())
        Log.i(
            tag,
            "| Response:" + response.request.url
                .toString() + " 耗时:" + String.format(
                "%.2f",
                (t2 - t1) / 1e6
            ) + "ms  返回json：" + if (response.request.url.encodedPath.contains("/login/")) "***" else peekBody.string()
        )
        return response
    }


}
