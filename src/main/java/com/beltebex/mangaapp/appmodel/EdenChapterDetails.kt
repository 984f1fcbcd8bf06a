/*
 * Holds a chapter id and its image groups, each group a list of strings, and lets the object pass
 * through an Android Parcel. writeToParcel writes the id, then the group count, then each group as
 * a string list. The parcel constructor reads these back in that same order, so the two must
 * always change together.
 */
package com.beltebex.mangaapp.appmodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EdenChapterDetails(
    var chapterId: String,
    @SerializedName("images")
    var images: List<List<String>>
) : Parcelable {
    // Entries read back as null are kept so the list size matches what was written
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        arrayListOf<List<String>?>().apply {
            repeat(parcel.readInt()) {
                add(parcel.createStringArrayList())
            }
        } as List<List<String>>
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chapterId)
        // The count goes first because the reading constructor loops on it; without it the reader
        // could not tell where the lists end.
        parcel.writeInt(images.size)
        images.forEach {
            parcel.writeStringList(it)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EdenChapterDetails> {
        override fun createFromParcel(parcel: Parcel): EdenChapterDetails {
            return EdenChapterDetails(parcel)
        }

        override fun newArray(size: Int): Array<EdenChapterDetails?> {
            return arrayOfNulls(size)
        }
    }

}
