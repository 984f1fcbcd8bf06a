/*
 * Read-chapter data contract: three Maybe list queries (unfiltered, by manga id, by manga id plus
 * source), a synchronous insert and a delete-all.
 */
package com.beltebex.mangaapp.database.repository.read_chapter

import com.beltebex.mangaapp.database.entity.ReadChapter

import io.reactivex.Maybe

interface ReadChapterRepositoryInterface {
    fun getReadChapter(): Maybe<List<ReadChapter>>

    fun getReadChaptersByMangaId(mangaId: String): Maybe<List<ReadChapter>>

    fun getReadChaptersBy(mangaId: String,mangaSource:Int):Maybe<List<ReadChapter>>

    fun insertReadChapter(readChapter: ReadChapter): Long

    fun deleteAllReadChapter()
}
