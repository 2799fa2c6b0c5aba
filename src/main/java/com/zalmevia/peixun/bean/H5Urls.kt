/*
 * Carries six page URL strings and implements Parcelable so an instance can travel between Android
 * components. writeToParcel writes the fields in a fixed order, and CREATOR reads them back in
 * that same order to rebuild the object.
 */
package com.zalmevia.peixun.bean

import android.os.Parcel
import android.os.Parcelable

data class H5Urls(var timingUrl:String,
                  var myGradesUrl:String,
                  var rndPracticeUrl:String,
                  var seqPracticeUrl:String,
                  var mockExamUrl:String,
                  var onlineSerUrl:String):Parcelable{

    /**
     * Returns 0 because the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(timingUrl)
            writeString(myGradesUrl)
            writeString(rndPracticeUrl)
            writeString(seqPracticeUrl)
            writeString(mockExamUrl)
            writeString(onlineSerUrl)
        }
    }
    companion object CREATOR: Parcelable.Creator<H5Urls> {
        override fun createFromParcel(parcel: Parcel): H5Urls {
            // The reads must follow the write order exactly; a null string read from the parcel
            // throws through !!.
            return H5Urls(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<H5Urls?> {
            return arrayOfNulls(size)
        }
    }
}
