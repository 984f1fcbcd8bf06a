/*
 * Callback contract for favorite rows, adding a context and a removal request to
 * BaseRecyclerListener.
 */
package com.beltebex.mangaapp.ui.list.favorite

import android.content.Context
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerListener

interface FavoriteItemListener : BaseRecyclerListener {
  val context : Context?
  fun removeFavorite(favoriteItemData: FavoriteItemData)
}
