/*
 * Flow item holding a nullable label and an enabled flag, made Parcelable by hand, so
 * writeToParcel and CREATOR must handle the fields in the same order.
 */
package com.evtavio.flowlayout

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import java.io.Serializable

data class FlowItem(
    var name: CharSequence?,
    var enable: Boolean = true
) : Parcelable, Serializable{
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        TextUtils.writeToParcel(name, parcel, 0)
        parcel.writeInt(if (enable) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlowItem> = object : Parcelable.Creator<FlowItem> {
            override fun createFromParcel(parcel: Parcel): FlowItem =
                FlowItem(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), parcel.readInt() != 0)

            override fun newArray(size: Int): Array<FlowItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
