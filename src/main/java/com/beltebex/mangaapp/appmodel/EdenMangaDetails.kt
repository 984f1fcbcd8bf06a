package com.beltebex.mangaapp.appmodel

import com.google.gson.annotations.SerializedName

/**
 * Each chapter row is [number, date in seconds, title, id]; Gson reads its numbers as strings.
 */
data class EdenMangaDetails(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("categories")
    var categories: List<String>? = null,
    @SerializedName("author")
    var author: String? = null,
    @SerializedName("artist")
    var artist: String? = null,
    @SerializedName("created")
    var created: Double? = null,
    @SerializedName("last_chapter_date")
    var lastChapterDate: Double? = null,
    @SerializedName("hits")
    var hits: Int? = null,
    @SerializedName("chapters")
    var chapters: List<List<String?>> = emptyList()
)
