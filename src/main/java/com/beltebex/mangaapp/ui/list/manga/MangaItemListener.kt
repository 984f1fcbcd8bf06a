/*
 * Callbacks for manga rows; onDeleteItem does nothing unless an implementer overrides it.
 */
package com.beltebex.mangaapp.ui.list.manga

import android.content.Context
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerListener

interface MangaItemListener : BaseRecyclerListener {
    val context : Context?
    fun onDeleteItem(manga: Manga?) {

    }
}
