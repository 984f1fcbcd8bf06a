/*
 * Holds one chapter's title, page image entries, position and optional chapter list, and carries
 * them through an Android Parcel. A page's image name is index 1 of its images entry. Both parcel
 * methods share one layout, in which counts and int presence flags come before their data. Nested
 * chapters are written in Chapter's own field order with no class header, so the two sides must
 * change together.
 */
package com.beltebex.mangaapp.app_model

import android.os.Parcel
import android.os.Parcelable

import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.serviceAPI.model.BaseModel
import com.beltebex.mangaapp.utils.ImageUtils

/**
 * Data class for Chapter details
 */
data class ChapterDetails(
    var chapterId: String,
    var title: String?,
    var images: List<List<String>>,
    var chapterPosition: Long?,
    var chapters: List<Chapter>?,
    var slug: String? = null,
    var mangaSource: MangaSource
) : BaseModel(), Parcelable {


    /**
     * Both secondary constructors leave chapterPosition and chapters null; this one keeps a slug.
     */
    constructor(
        chapterId: String,
        title: String?,
        images: List<List<String>>,
        slug: String?,
        mangaSource: MangaSource
    ) : this(chapterId, title, images, null, null, slug, mangaSource)

    constructor(
        chapterId: String,
        title: String?,
        images: List<List<String>>,
        mangaSource: MangaSource
    ) : this(chapterId, title, images, null, null, null, mangaSource)

    /**
     * Needs pos within images and at least two strings in that entry, or indexing throws.
     */
    fun getImageUrl(pos: Int) = ImageUtils.getImageUrl(images[pos][1], mangaSource)

    fun getImageName(pos: Int): String {
        // Only an empty images list is handled here; any other out-of-range pos still throws.
        if (images.isEmpty()) {
            return ""
        }
        return images[pos][1]
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chapterId)
        parcel.writeString(title)
        // The count tells createFromParcel how many string lists to read back.
        parcel.writeInt(images.size)
        for (image in images) {
            parcel.writeStringList(image)
        }
        if (chapterPosition != null) {
            parcel.writeInt(1)
            parcel.writeLong(chapterPosition!!)
        } else {
            parcel.writeInt(0)
        }
        // Writes flag 1, then the size, then each chapter's fields in Chapter's order. For
        // example, two chapters write 1, 2 and two chapter blocks, while null writes just 0.
        if (chapters != null) {
            parcel.writeInt(1)
            parcel.writeInt(chapters!!.size)
            for (chapter in chapters!!) {
                chapter.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(slug)
        parcel.writeString(mangaSource.name)
    }

    companion object CREATOR : Parcelable.Creator<ChapterDetails> {
        override fun createFromParcel(parcel: Parcel): ChapterDetails {
            val chapterId = parcel.readString()!!
            val title = parcel.readString()
            val imagesSize = parcel.readInt()
            val images = ArrayList<List<String>>(imagesSize)
            for (i in 0 until imagesSize) {
                images.add(parcel.createStringArrayList()!!)
            }
            val chapterPosition = if (parcel.readInt() != 0) parcel.readLong() else null
            // Reads the flag before the size, matching writeToParcel; a zero flag yields null, not
            // an empty list.
            val chapters = if (parcel.readInt() != 0) {
                val chaptersSize = parcel.readInt()
                val chapters = ArrayList<Chapter>(chaptersSize)
                for (i in 0 until chaptersSize) {
                    chapters.add(Chapter.createFromParcel(parcel))
                }
                chapters
            } else {
                null
            }
            val slug = parcel.readString()
            val mangaSource = MangaSource.valueOf(parcel.readString()!!)
            return ChapterDetails(
                chapterId,
                title,
                images,
                chapterPosition,
                chapters,
                slug,
                mangaSource
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ChapterDetails>(size)
    }
}
