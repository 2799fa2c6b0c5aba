/*
 * Holds an id, an integer isSubject, a name, a tag, an icon and an optional title, and can be
 * written to a Parcel.
 */
package com.zalmevia.peixun.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Car(
        var id: Int,
        var isSubject: Int,
        var name: String,
        var tag: String,
        var icon: String,
        var title: String?
) : Parcelable
