/*
 * Carries three optional integers about a user's training and makes them Parcelable, writing each
 * as a presence flag followed by the value only when it is non-null.
 */
package com.zalmevia.peixun.bean

import android.os.Parcel
import android.os.Parcelable

data class Stat (  //是否已经完成培训
    val hasBeenDone:Int?,
    val passRate:Int?,           //考试通过率
    val examTimes:Int?
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 then the value, or just 0 for null; e.g. passRate=null adds one int, not two.
        if (hasBeenDone!=null){
            parcel.writeInt(1)
            parcel.writeInt(hasBeenDone)
        }else{
            parcel.writeInt(0)
        }
        if (passRate!=null){
            parcel.writeInt(1)
            parcel.writeInt(passRate)
        }else{
            parcel.writeInt(0)
        }
        if (examTimes!=null){
            parcel.writeInt(1)
            parcel.writeInt(examTimes)
        }else{
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
       return 0
    }

    companion object CREATOR : Parcelable.Creator<Stat> {
        override fun createFromParcel(parcel: Parcel): Stat {
            // Kotlin evaluates arguments left to right, so the flags are read in write order; a 0
            // flag yields null without consuming a value.
            return Stat(if (parcel.readInt()!=0) parcel.readInt() else null,
                if (parcel.readInt()!=0) parcel.readInt() else null,
                if (parcel.readInt()!=0) parcel.readInt() else null)
        }
        override fun newArray(size: Int): Array<Stat?> {
            return arrayOfNulls(size)
        }
    }
}
