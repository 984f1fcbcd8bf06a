/*
 * Gson target whose manga list maps the JSON manga array, defaulting to empty.
 */
package com.beltebex.mangaapp.serviceAPI.model.response

import com.beltebex.mangaapp.appmodel.MangaList
import com.google.gson.annotations.SerializedName

data class EdenMangaListResponse(
    @SerializedName("manga")
    var manga: List<MangaList> = emptyList()
)
