/*
 * Models one manga from a `MangaSource`, with most fields nullable so that partial listings and
 * full detail records fit one type. The three secondary constructors set the fields a given
 * listing supplies and null the rest. `writeToParcel` and `CREATOR.createFromParcel` must walk the
 * fields in the same order. Nullable numbers and enums are prefixed with a 0/1 presence flag, so
 * the reader knows whether a value follows. The other helpers turn fields into display text, and
 * search `chapters`, which is ordered with the next chapter directly before the current one.
 */
package com.beltebex.mangaapp.app_model

import android.os.Parcel
import android.os.Parcelable

import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.extras.enums.MangaStatus
import com.beltebex.mangaapp.serviceAPI.model.BaseModel
import com.beltebex.mangaapp.utils.ImageUtils
import com.beltebex.mangaapp.utils.TimeUtils

/**
 * Although this is a data class, `equals` and `hashCode` are written out by hand below, and both
 * cover all fifteen primary-constructor properties.
 */
data class Manga(
    var id: String,
    var mangaSource: MangaSource,
    var title: String?,
    var image: String?,
    var status: MangaStatus?,
    val description: String?,
    var latestChapter: Double?,
    var category: List<String>?,
    var author: String?,
    var artist: String?,
    var createdDate: Double?,
    var updatedDate: Double?,
    var slug: String?,
    var hits: Int?,
    var chapters: List<Chapter>?
) : BaseModel(), Parcelable {

    /**
     * Builds a listing entry that has status, category and hit count; description, chapter
     * numbers, people, created date, slug and chapters stay null.
     */
    constructor(
        id: String,
        mangaSource: MangaSource,
        title: String?,
        image: String?,
        status: MangaStatus?,
        updatedDate: Double?,
        category: List<String>?,
        hits: Int?
    ) : this(
        id,
        mangaSource,
        title,
        image,
        status,
        null,
        null,
        category,
        null,
        null,
        null,
        updatedDate,
        null,
        hits,
        null
    )

    /**
     * Builds an entry that carries a slug; status, category, author and hits stay null.
     */
    constructor(
        id: String,
        mangaSource: MangaSource,
        title: String?,
        image: String?,
        updatedDate: Double?,
        slug: String?
    ) : this(
        id,
        mangaSource,
        title,
        image,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        updatedDate,
        slug,
        null,
        null
    )

    /**
     * Builds an entry with author, slug and status; category, description, hits and chapters stay
     * null.
     */
    constructor(
        id: String,
        mangaSource: MangaSource,
        title: String?,
        image: String?,
        author: String?,
        updatedDate: Double?,
        slug: String?,
        mangaStatus: MangaStatus?
    ) : this(
        id,
        mangaSource,
        title,
        image,
        mangaStatus,
        null,
        null,
        null,
        author,
        null,
        null,
        updatedDate,
        slug,
        null,
        null
    )

    /**
     * Each write here is matched by a read in `createFromParcel` at the same position, so adding,
     * removing or reordering a field must change both places together or every later value is read
     * from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The enum is stored by constant name and restored with `valueOf`, which throws if the
        // name no longer exists.
        parcel.writeString(mangaSource.name)
        parcel.writeString(title)
        parcel.writeString(image)

        // status
        status?.let {
            // A flag of 1 tells the reader a value follows; for a null status only 0 is written,
            // and the reader then skips `readString` entirely.
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)

        parcel.writeString(description)

        // latestChapter
        latestChapter?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        parcel.writeStringList(category)
        parcel.writeString(author)
        parcel.writeString(artist)

        // createdDate
        createdDate?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        // updatedDate
        updatedDate?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(slug)

        // hits
        hits?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        // chapters
        chapters?.let {
            parcel.writeInt(1)
            // The count comes first so the reader can build a list of exactly that length; an
            // empty list writes 1 then 0 and comes back as an empty list, not null.
            parcel.writeInt(it.size)
            for (chapter in it) {
                parcel.writeParcelable(chapter, flags)
            }
        } ?: parcel.writeInt(0)
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * `chapters` are compared with list equality, so the result also depends on how `Chapter`
     * defines `equals`.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Manga) return false

        if (id != other.id) return false
        if (mangaSource != other.mangaSource) return false
        if (title != other.title) return false
        if (image != other.image) return false
        if (status != other.status) return false
        if (description != other.description) return false
        if (latestChapter != other.latestChapter) return false
        if (category != other.category) return false
        if (author != other.author) return false
        if (artist != other.artist) return false
        if (createdDate != other.createdDate) return false
        if (updatedDate != other.updatedDate) return false
        if (slug != other.slug) return false
        if (hits != other.hits) return false
        if (chapters != other.chapters) return false

        return true
    }

    /**
     * Uses the same fields as `equals`, folded with multiplier 31; a null field adds 0, keeping
     * equal objects' hashes equal.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + mangaSource.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (latestChapter?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (author?.hashCode() ?: 0)
        result = 31 * result + (artist?.hashCode() ?: 0)
        result = 31 * result + (createdDate?.hashCode() ?: 0)
        result = 31 * result + (updatedDate?.hashCode() ?: 0)
        result = 31 * result + (slug?.hashCode() ?: 0)
        result = 31 * result + (hits?.hashCode() ?: 0)
        result = 31 * result + (chapters?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns an empty string when no update date is set.
     */
    fun getUpdatedTime(): String {
        updatedDate?.let {
            return TimeUtils.getDateTimeFromMilliseconds(it)
        }

        return ""
    }

    fun getImageUrl(): String {
        return ImageUtils.getThumbImageUrl(image, mangaSource)
    }

    /**
     * The rename is needed because the `status` property already has a JVM getter called
     * `getStatus()`, and this function would otherwise clash with it.
     */
    @JvmName("getStatusText")
    fun getStatus(): String {
        // A null status and any constant not listed in the `when` both fall back to the
        // unknown-status text.
        return if (status == null) {
            MyApplication.instance().getString(R.string.status_unknown)
        } else {
            when (status) {
                MangaStatus.ONGOING -> MyApplication.instance().getString(R.string.manga_item_ongoing)
                MangaStatus.SUSPENDED -> MyApplication.instance().getString(R.string.manga_item_suspended)
                MangaStatus.COMPLETED -> MyApplication.instance().getString(R.string.manga_item_completed)
                else -> MyApplication.instance().getString(R.string.status_unknown)
            }
        }
    }

    /**
     * Joins categories with commas and no spaces, for example ["Action", "Drama"] becomes
     * "Action,Drama"; both a null list and an empty list return null.
     */
    fun getCategoryStr(): String? {
        category?.let {
            if (it.isEmpty()) return null

            return it.foldIndexed(StringBuilder()) { index, sb, aCategory ->
                sb.append(aCategory)

                // separator between entries, none after the last one
                if (index + 1 < it.size) {
                    sb.append(",")
                }

                sb
            }.toString()
        }

        return null
    }

    /**
     * Returns null for a blank id, a null or empty list, no match, or a match at index 0. For
     * example, with [c3, c2, c1], the id of c2 yields c3. After a match at index 0 the loop keeps
     * going, so a later duplicate id can still produce a result.
     */
    fun findNextChapterByChapterId(chapterId: String?): Chapter? {
        if (chapterId.isNullOrBlank()) return null

        chapters?.let {
            if (it.isEmpty())
                return null

            for (i in it.indices) {
                // looking for the current chapter; the next one sits just before it in the list
                if (chapterId == it[i].id) {
                    if (i - 1 >= 0) {
                        return it[i - 1]
                    }
                }
            }
        }

        return null
    }

    /**
     * Matches the chapter number as exact text. Only null or "" is rejected up front, so a
     * whitespace-only number is still compared against the list.
     */
    fun findNextChapterByNumber(chapterNumber: String?): Chapter? {
        if (chapterNumber.isNullOrEmpty()) return null

        chapters?.let {
            if (it.isEmpty())
                return null

            for (i in it.indices) {
                // looking for the current chapter; the next one sits just before it in the list
                if (chapterNumber == it[i].number) {
                    if (i - 1 >= 0) {
                        return it[i - 1]
                    }
                }
            }
        }

        return null
    }

    /**
     * Returns the first chapter whose id equals `chapterId`, or null if none matches or the input
     * is blank.
     */
    fun findCurrentChapter(chapterId: String?): Chapter? {
        if (chapterId.isNullOrBlank()) return null

        chapters?.let {
            if (it.isEmpty()) return null

            for (i in it.indices) {
                if (chapterId == it[i].id) {
                    return it[i]
                }
            }
        }

        return null
    }


    /**
     * Android finds this `Parcelable` creator through the companion's `CREATOR` name.
     */
    companion object CREATOR : Parcelable.Creator<Manga> {
        /**
         * Id and source name use `!!` because `writeToParcel` always writes them non-null; each
         * flag `readInt` must come before its value's read.
         */
        override fun createFromParcel(parcel: Parcel): Manga {
            return Manga(
                parcel.readString()!!,
                MangaSource.valueOf(parcel.readString()!!),
                parcel.readString(), // can be null
                parcel.readString(), // can be null
                if (parcel.readInt() != 0) MangaStatus.valueOf(parcel.readString()!!) else null,
                parcel.readString(), // can be null
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.createStringArrayList(),
                parcel.readString(), // can be null
                parcel.readString(), // can be null
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString(), // can be null
                if (parcel.readInt() != 0) parcel.readInt() else null,
                // chapters: count followed by each chapter written with writeParcelable
                if (parcel.readInt() != 0) {
                    // `List(n)` runs the initializer n times in order, consuming one parcelled
                    // `Chapter` per slot, with `Manga`'s class loader used to resolve the class.
                    List(parcel.readInt()) {
                        parcel.readParcelable<Chapter>(Manga::class.java.classLoader) as Chapter
                    }
                } else null
            )
        }

        /**
         * Used by the framework to allocate typed arrays when unparcelling collections of `Manga`.
         */
        override fun newArray(size: Int): Array<Manga?> {
            return arrayOfNulls(size)
        }
    }
}
