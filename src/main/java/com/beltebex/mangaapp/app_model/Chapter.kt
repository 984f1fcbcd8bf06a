/*
 * Holds one chapter and carries it through an Android Parcel. As a data class, its equals,
 * hashCode and copy cover all six primary constructor fields. ChapterDetails also writes and reads
 * this same parcel layout inline.
 */
package com.beltebex.mangaapp.app_model

import android.os.Parcel
import android.os.Parcelable

import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.serviceAPI.model.BaseModel

/**
 * Chapter class
 */
data class Chapter(
    var id: String,
    var title: String?,
    var date: Double?,
    var number: String?,
    var slug: String?,
    var mangaSource: MangaSource
) : BaseModel(), Parcelable {

    /**
     * Leaves slug null for callers that have no slug.
     */
    constructor(
        id: String,
        title: String?,
        date: Double?,
        number: String?,
        mangaSource: MangaSource
    ) : this(id, title, date, number, null, mangaSource)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // The int flag marks whether a double follows, and createFromParcel reads the flag first.
        // A date of 12.5 writes 1 then 12.5, while null writes only 0.
        if (date != null) {
            parcel.writeInt(1)
            parcel.writeDouble(date!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(number)
        parcel.writeString(slug)
        parcel.writeString(mangaSource.name)
    }

    companion object CREATOR : Parcelable.Creator<Chapter> {
        override fun createFromParcel(parcel: Parcel) = Chapter(
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            parcel.readString(),
            parcel.readString(),
            MangaSource.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<Chapter>(size)
    }
}
