/*
 * A manga list entry whose short JSON keys map onto readable fields through Gson, and which can
 * also travel in a Parcel. writeToParcel writes each field in order. Each nullable number is
 * preceded by an int flag, 1 meaning present and 0 meaning null, while strings and the category
 * list are written directly. The parcel constructor must read in exactly that order. getStatus
 * turns the numeric status into localized text through the application instance.
 */
package com.beltebex.mangaapp.appmodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.extras.enums.MangaStatus
import com.beltebex.mangaapp.serviceAPI.model.BaseModel

data class MangaList(
    @SerializedName("i")
    var id: String,
    @SerializedName("t")
    var title: String?,
    @SerializedName("im")
    var image: String?,
    @SerializedName("s")
    var status: Int?,
    @SerializedName("ld")
    var lastChapterDate: Double?,
    @SerializedName("c")
    var category: List<String>?,
    @SerializedName("a")
    var alias: String?,
    @SerializedName("h")
    var hits: Int?

) : BaseModel(), Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them. For example, when status was null the
     * parcel holds only a 0 at that spot, so the next readInt is the flag for lastChapterDate.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.createStringArrayList(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    )


    /**
     * JvmName gives this method a JVM name apart from the generated getter of the status property.
     * Only null, ONGOING and SUSPENDED get their own text; every other code, including unknown
     * ones, shows as completed.
     */
    @Suppress("DEPRECATION")
    @JvmName("getStatusText")
    fun getStatus(): String = when (status) {
        null -> MyApplication.instance().getString(R.string.status_unknown)
        MangaStatus.ONGOING.value -> MyApplication.instance().getString(R.string.manga_item_ongoing)
        MangaStatus.SUSPENDED.value -> MyApplication.instance().getString(R.string.manga_item_suspended)
        else -> MyApplication.instance().getString(R.string.manga_item_completed)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel,flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(image)
        // Example: status 3 writes 1 then 3, and a null status writes only 0.
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        } else {
            parcel.writeInt(0)
        }
        if (lastChapterDate != null) {
            parcel.writeInt(1)
            parcel.writeDouble(lastChapterDate!!)
        } else {
            parcel.writeInt(0)
        }
        // No flag is written here, since Parcel stores a null list itself and
        // createStringArrayList returns null for it.
        parcel.writeStringList(category)
        parcel.writeString(alias)
        if (hits != null) {
            parcel.writeInt(1)
            parcel.writeInt(hits!!)
        } else {
            parcel.writeInt(0)
        }

    }

    companion object CREATOR : Parcelable.Creator<MangaList> {
        override fun createFromParcel(parcel: Parcel): MangaList {
            return MangaList(parcel)
        }

        override fun newArray(size: Int): Array<MangaList?> {
            return arrayOfNulls(size)
        }
    }
}
