/*
 * Turns stored favorites, history and downloads, MangaEden responses and MangaHub GraphQL results
 * into the shared Manga, Chapter, ChapterDetails and Category models, so the rest of the app reads
 * one shape whatever the source. The object holds no state, and every function builds fresh lists
 * from its input. Stored rows fall back to MangaEden when their source is missing or not
 * recognised. MangaEden numeric times are multiplied by 1000, while MangaHub time strings go
 * through TimeUtils into milliseconds. MangaHub chapter lists and page lists come out in reverse
 * of their query order.
 */
package com.beltebex.mangaapp.utils

import com.beltebex.mangaapp.GetCategoryQuery
import com.beltebex.mangaapp.GetChapterDetailsQuery
import com.beltebex.mangaapp.GetMangaDetailsQuery
import com.beltebex.mangaapp.SearchQuery
import com.beltebex.mangaapp.SearchTitleQuery
import com.beltebex.mangaapp.app_model.Category
import com.beltebex.mangaapp.app_model.Chapter
import com.beltebex.mangaapp.app_model.ChapterDetails
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.appmodel.EdenChapterDetails
import com.beltebex.mangaapp.appmodel.EdenMangaDetails
import com.beltebex.mangaapp.appmodel.MangaList
import com.beltebex.mangaapp.database.entity.DownloadChapter
import com.beltebex.mangaapp.database.entity.DownloadChapterDetails
import com.beltebex.mangaapp.database.entity.DownloadManga
import com.beltebex.mangaapp.database.entity.FavoriteManga
import com.beltebex.mangaapp.database.entity.HistoryManga
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.extras.enums.MangaStatus

/**
 * Utility class to convert database entities and API responses into app models
 */
object ConvertUtils {

    /**
     * Delegates each favorite to the single-item overload, keeping input order; an empty input
     * gives an empty list.
     */
    fun convertFavoriteToManga(favoriteManga: List<FavoriteManga>) : List<Manga> {
        val mangaList: MutableList<Manga> = mutableListOf()
        favoriteManga.forEach {
            mangaList.add(convertFavoriteToManga(it))
        }
        return mangaList
    }

    fun convertFavoriteToManga(item: FavoriteManga) : Manga {
        // Both a null source and a value that fromValue does not recognise end up as MangaEden, so
        // old rows saved without a source still resolve.
        val mangaSource: MangaSource = if (item.mangaSource != null) {
            MangaSource.fromValue(item.mangaSource) ?: MangaSource.MangaEden
        } else {
            MangaSource.MangaEden
        }


        return Manga(
            id = item.id,
            mangaSource = mangaSource,
            title = item.title,
            image = item.image,
            updatedDate = item.updatedDate,
            slug = item.slug
        )
    }

    /**
     * Repeats the favorite mapping inline, with the same MangaEden fallback for a null or unknown
     * source.
     */
    fun convertHistoryToManga(history: List<HistoryManga>) : List<Manga> {
        val mangaList: MutableList<Manga> = mutableListOf()
        history.forEach {
            val mangaSource: MangaSource = if (it.mangaSource != null) {
                MangaSource.fromValue(it.mangaSource) ?: MangaSource.MangaEden
            } else {
                MangaSource.MangaEden
            }

            mangaList.add(
                Manga(
                    id = it.id,
                    mangaSource = mangaSource,
                    title = it.title,
                    image = it.image,
                    updatedDate = it.updatedDate,
                    slug = it.slug
                )
            )
        }
        return mangaList
    }

    /**
     * Downloaded manga keep their time in date, which becomes updatedDate here; the source falls
     * back to MangaEden as above.
     */
    fun convertDownloadMangaToManga(downloadMangas: List<DownloadManga>) : List<Manga> {
        val mangaList: MutableList<Manga> = mutableListOf()
        downloadMangas.forEach {
            val mangaSource: MangaSource = if (it.mangaSource != null) {
                MangaSource.fromValue(it.mangaSource) ?: MangaSource.MangaEden
            } else {
                MangaSource.MangaEden
            }

            mangaList.add(
                Manga(
                    id = it.id,
                    mangaSource = mangaSource,
                    title = it.title,
                    image = it.image,
                    updatedDate = it.date,
                    slug = it.slug
                )
            )
        }

        return mangaList
    }

    /**
     * Fields are copied as they are, with no filtering; only the source is resolved, using the
     * same MangaEden fallback.
     */
    fun convertDownloadChapterToChapter(downloadChapters: List<DownloadChapter>) : List<Chapter> {
        val chapterList: MutableList<Chapter> = mutableListOf()
        downloadChapters.forEach {
            val mangaSource: MangaSource = if (it.mangaSource != null) {
                MangaSource.fromValue(it.mangaSource!!) ?: MangaSource.MangaEden
            } else {
                MangaSource.MangaEden
            }

            chapterList.add(
                Chapter(
                    id = it.id,
                    title = it.title,
                    date = it.date,
                    number = it.number,
                    mangaSource = mangaSource
                )
            )
        }

        return chapterList
    }

    /**
     * The source comes from the passed chapter, not from the download rows, so all pages share the
     * chapter's source.
     */
    fun convertDownloadChapterDetailsToChapterDetails(chapter: Chapter, downloadChapterDetails: List<DownloadChapterDetails>) : ChapterDetails {
        val mangaSource: MangaSource = chapter.mangaSource
        val images: MutableList<MutableList<String>> = mutableListOf()
        downloadChapterDetails.forEach {
            val imageDetails: MutableList<String> = mutableListOf()
            // Each page row has four entries: the title or an empty string, the chapterDetailsId,
            // then two empty strings. The MangaEden and MangaHub converters below build rows of
            // only two entries.
            imageDetails.add(it.title ?: "")
            imageDetails.add(it.chapterDetailsId)
            imageDetails.add("")
            imageDetails.add("")
            images.add(imageDetails)
        }

        return ChapterDetails(
            chapterId = chapter.id,
            title = chapter.title,
            images = images,
            mangaSource = mangaSource
        )
    }

    /**
     * Convert Manga list model from MangaEden list to Manga for consistent data handling
     */
    fun convertMangaListToManga(mangaList: MangaList) : Manga {

        // A missing lastChapterDate stays null; otherwise it is scaled by 1000, so 1400000000
        // becomes 1400000000000.
        val status: MangaStatus = MangaStatus.fromValue(mangaList.status)
        val source: MangaSource = MangaSource.MangaEden
        return Manga(
            id = mangaList.id,
            title = mangaList.title,
            image = mangaList.image,
            status = status,
            updatedDate = mangaList.lastChapterDate?.times(1000),
            mangaSource = source,
            category = mangaList.category,
            hits = mangaList.hits
        )
    }

    /**
     * Convert manga details model from MangaEden manga details to Manga, for consistent data handling
     */
    fun convertMangaDetailsToManga(mangaId: String, mangaDetails: EdenMangaDetails) : Manga {
        // Each MangaEden chapter is an array read by position: 0 is the number, 1 the date, 2 the
        // title and 3 the id.
        val chapterList: MutableList<Chapter> = mutableListOf()
        mangaDetails.chapters.forEach {
            if (it[3] != null && it[1] != null) {
                chapterList.add(Chapter(
                    id = it[3]!!,
                    title = it[2],
                    date = (it[1]?.toDouble()?.times(1000)),
                    number = it[0],
                    mangaSource = MangaSource.MangaEden
                ))
            }
        }
        // Created and last-chapter times are scaled by 1000 like the list conversion, and null
        // stays null. latestChapter and slug are set to null for this source.
        val status: MangaStatus = MangaStatus.fromValue(mangaDetails.status)
        val source: MangaSource = MangaSource.MangaEden
        return Manga(
            id = mangaId,
            title = mangaDetails.title,
            image = mangaDetails.image,
            status = status,
            description = mangaDetails.description,
            category = mangaDetails.categories,
            author = mangaDetails.author,
            artist = mangaDetails.artist,
            createdDate = mangaDetails.created?.times(1000),
            updatedDate = mangaDetails.lastChapterDate?.times(1000),
            mangaSource = source, latestChapter = null, slug = null,
            hits = mangaDetails.hits,
            chapters = chapterList
        )
    }

    /**
     * Convert chapter details response from MangaEden details to ChapterDetails for consistent reading from one source
     */
    fun convertEdenChapterDetailsToChapterDetails(chapterId: String, title: String?, edenChapterDetails: EdenChapterDetails) : ChapterDetails {
        val images: MutableList<MutableList<String>> = mutableListOf()
        edenChapterDetails.images.forEach {
            // A row is kept only when it is non-empty and its first two entries are non-null. Only
            // those two entries are copied, so any later entries are lost.
            if (it.isNotEmpty() && it[0] != null && it[1] != null) {
                val image: MutableList<String> = mutableListOf()
                image.add(it[0]!!)
                image.add(it[1]!!)
                images.add(image)
            }
        }

        return ChapterDetails(
            chapterId = chapterId,
            title = title,
            images = images,
            mangaSource = MangaSource.MangaEden
        )
    }

    /**
     * Convert manga list model from MangaHub list to Manga for consistent data handling
     */
    fun convertMangaHubToManga(manga: SearchQuery.Row) : Manga {
        // updatedDate is cast to String before parsing, so a value of any other type throws
        // ClassCastException.
        return Manga(
            id = manga.slug(),
            title = manga.title(),
            image = manga.image(),
            mangaStatus = MangaStatus.fromDescription(manga.status()),
            updatedDate = TimeUtils.convertTimeStringToMilliseconds(manga.updatedDate() as String),
            mangaSource = MangaSource.MangaHub,
            author = manga.author(),
            slug = manga.slug()
        )
    }

    /*==============================================================================================
     ************************************* MANGAHUB *************************************************
     ============================================================================================*/

    /**
     * Convert manga details from MangaHub to Manga for consistent data handling
     */
    fun convertMangaHubToManga(manga: GetMangaDetailsQuery.Manga) : Manga {
        // The slug serves as both id and slug. The rank fills hits, and genres and chapters go
        // through the private helpers below.
        return Manga(
            id = manga.slug(),
            title = manga.title(),
            image = manga.image(),
            status = getMangaStatus(manga.status()),
            description = manga.description(),
            latestChapter = manga.latestChapter(),
            category = convertGenresToCategory(manga.genres()),
            author = manga.author(),
            artist = manga.artist(),
            createdDate = TimeUtils.convertTimeStringToMilliseconds(manga.createdDate() as String),
            updatedDate = TimeUtils.convertTimeStringToMilliseconds(manga.updatedDate() as String),
            slug = manga.slug(),
            hits = manga.rank(),
            chapters = getMangaChapters(manga.chapters()),
            mangaSource = MangaSource.MangaHub
        )
    }

    /**
     * Splits on bare commas with no trimming, so "Action, Comedy" gives "Action" and " Comedy". A
     * null or empty string gives an empty list.
     */
    private fun convertGenresToCategory(genres: String?) : List<String> {
        if (genres.isNullOrEmpty()) {
            return mutableListOf()
        }
        return genres.split(",")
    }

    /**
     * Wraps fromDescription so the details conversion reads the same way as the other status
     * lookups.
     */
    private fun getMangaStatus(status: String) : MangaStatus {
        return MangaStatus.fromDescription(status)
    }

    /**
     * A null or empty chapter list gives an empty list instead of failing.
     */
    private fun getMangaChapters(chapters: List<GetMangaDetailsQuery.Chapter>?) : List<Chapter> {
        if (chapters.isNullOrEmpty()) {
            return mutableListOf()
        }
        val chapterList: MutableList<Chapter> = mutableListOf()
        // Walks from the last index down to 0, so the result is the query's chapter order
        // reversed. The numeric chapter number becomes a string, and the slug fills both id and
        // slug.
        for (i in chapters.size-1 downTo 0) {
            chapterList.add(
                Chapter(
                    id = chapters[i].slug(),
                    title = chapters[i].title(),
                    date = TimeUtils.convertTimeStringToMilliseconds(chapters[i].date() as String),
                    number = chapters[i].number().toString(),
                    slug = chapters[i].slug(),
                    mangaSource = MangaSource.MangaHub
                )
            )
        }
        return chapterList
    }

    /**
     * Convert chapter details response from MangaHub details to ChapterDetails for consistent reading from one source
     */
    fun convertHubChapterToChapterDetails(hubChapterDetails: GetChapterDetailsQuery.Chapter, chapterTitle: String?) : ChapterDetails {
        val images: MutableList<MutableList<String>> = mutableListOf()
        // Drops the first and last character of pages (the surrounding braces) and splits the rest
        // on commas. For {"1":"a.jpg","2":"b.jpg"} this gives the pieces "1":"a.jpg" and
        // "2":"b.jpg". A comma inside a value would split it into extra pieces.
        val pages: List<String> = hubChapterDetails.pages().subSequence(1, hubChapterDetails.pages().length-1).split(",")
        // Going from the last piece to the first reverses the page order.
        for (i in pages.size-1 downTo 0) {
            val pageDetails: List<String> = pages[i].split(":")
            // Pieces without a colon are skipped. Only the first two parts are used, so a value
            // containing a colon is cut at that colon.
            if (pageDetails.size > 1) {
                val image: MutableList<String> = mutableListOf()
                // Each substring strips the first and last character, the quotes, so "1" and
                // "a.jpg" become 1 and a.jpg.
                image.add(pageDetails[0].substring(1, pageDetails[0].length - 1))
                image.add(pageDetails[1].substring(1, pageDetails[1].length - 1))
                images.add(image)
            }
        }

        // The chapter slug fills both chapterId and slug.
        return ChapterDetails(
            chapterId = hubChapterDetails.slug(),
            title = chapterTitle,
            images = images,
            slug = hubChapterDetails.slug(),
            mangaSource = MangaSource.MangaHub
        )
    }

    /**
     * Maps title search rows the same way as SearchQuery rows, including the String cast on
     * updatedDate.
     */
    fun convertSearchMangaHubToManga(manga: SearchTitleQuery.Row) : Manga {
        return Manga(
            id = manga.slug(),
            title = manga.title(),
            image = manga.image(),
            mangaStatus = MangaStatus.fromDescription(manga.status()),
            updatedDate = TimeUtils.convertTimeStringToMilliseconds(manga.updatedDate() as String),
            mangaSource = MangaSource.MangaHub,
            author = manga.author(),
            slug = manga.slug()
        )
    }

    /**
     * The genre slug serves as the category id, and MangaHub genres carry no image.
     */
    fun convertHubGenresToCategory(genre: GetCategoryQuery.Genre) : Category {
        return Category(
            title = genre.title(),
            image = null,
            mangaSource = MangaSource.MangaHub,
            id = genre.slug()
        )
    }
}
