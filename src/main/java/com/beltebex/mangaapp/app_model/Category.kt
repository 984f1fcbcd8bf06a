/*
 * Holds a category and carries it through an Android Parcel as four strings: title, image, source
 * name and id, written and read in that same order.
 */
package com.beltebex.mangaapp.app_model

import android.os.Parcel
import android.os.Parcelable

import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.utils.ImageUtils

/**
 * Category class
 */
class Category(
    var title: String,
    var image: String?,
    var mangaSource: MangaSource,
    var id: String
) : Parcelable {

    /**
     * Passes the nullable image and the source to ImageUtils.getThumbImageUrl.
     */
    fun getImageUrl(): String {
        return ImageUtils.getThumbImageUrl(image, mangaSource)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(mangaSource.name)
        parcel.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        /**
         * Throws if the title, source name or id comes back null, or if the name matches no
         * MangaSource constant.
         */
        override fun createFromParcel(parcel: Parcel) = Category(
            parcel.readString()!!,
            parcel.readString(),
            MangaSource.valueOf(parcel.readString()!!),
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<Category>(size)
    }
}
