/*
 * Shows short toasts from either a string resource id or plain text.
 */
package com.zalmevia.peixun.extend

import android.content.Context
import android.widget.Toast

fun showToast(context: Context, resId: Int) {
    Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
}

fun showToast(context: Context, msg: String) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}
