/*
 * Contract for downloaded-chapter storage, letting callers depend on this interface rather than on
 * the Room DAO. ChapterRepository fulfils it by direct delegation.
 */
package com.beltebex.mangaapp.database.repository.chapter

import com.beltebex.mangaapp.database.entity.DownloadChapter
import io.reactivex.Maybe

interface ChapterRepositoryInterface{

    fun getDownloadChapter():Maybe<List<DownloadChapter>>

    fun getDownloadChapterById(chapterId:String):Maybe<DownloadChapter>

    fun insertDownloadChapter(downloadChapters:List<DownloadChapter>)

    /**
     * Implementations may add rows as well as overwrite them.
     */
    fun updateDownloadChapter(downloadChapters:List<DownloadChapter>)

    fun deleteDownloadChapterById(chapterId: String)

    fun deleteDownloadChapterByIds(chapterIds: List<String>)

    fun deleteAllDownloadChapter()

    fun getDownloadChaptersByMangaId(mangaId: String):Maybe<List<DownloadChapter>>
}
