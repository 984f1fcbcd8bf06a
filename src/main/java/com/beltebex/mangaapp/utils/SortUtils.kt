/*
 * Returns new sorted copies of manga and category lists; a null list comes back as null.
 */
package com.beltebex.mangaapp.utils

import com.beltebex.mangaapp.app_model.Category
import com.beltebex.mangaapp.app_model.Manga

object SortUtils {

    fun sortAlphabetically(mangas: List<Manga>?): List<Manga>? {
        // Case-insensitive order. sortedBy places a null title before every non-null one.
        return mangas?.sortedBy { it.title?.lowercase() }
    }

    fun sortLastUpdate(mangas: List<Manga>?): List<Manga>? {
        // A missing date, or missing hits below, counts as 0, so those manga sink to the end of
        // the descending order.
        return mangas?.sortedByDescending { it.updatedDate ?: 0.0 }
    }

    fun sortTopHits(mangas: List<Manga>?): List<Manga>? {
        return mangas?.sortedByDescending { it.hits ?: 0 }
    }

    fun sortCategoryAlphabetically(categories: List<Category>?): List<Category>? {
        return categories?.sortedBy { it.title.lowercase() }
    }
}
