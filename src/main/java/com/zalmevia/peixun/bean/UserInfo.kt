/*
 * Bundles a user's identity, contact and avatar fields with a nested Stat, and makes them
 * Parcelable by writing them in a fixed order that createFromParcel reads back identically.
 */
package com.zalmevia.peixun.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *用户信息
 */
data class UserInfo(
   var certNum:String,
   var headPortrait:String, //头像地址
   var mobile:String,
   var userId: Int,
   var username:String,
   var stat:Stat
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(certNum)
        parcel.writeString(headPortrait)
        parcel.writeString(mobile)
        parcel.writeInt(userId)
        parcel.writeString(username)
       // Stat is written inline, not as a nested Parcelable, so Stat.createFromParcel must read it
       // at exactly this position.
       stat.writeToParcel(parcel,0)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            // Each !! throws if a string reads back null, which writeToParcel cannot cause since
            // all four string fields are non-null.
            return UserInfo(parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                Stat.createFromParcel(parcel)
                )
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
