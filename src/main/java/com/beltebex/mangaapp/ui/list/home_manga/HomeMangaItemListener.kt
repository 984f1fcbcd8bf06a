/*
 * Callback contract for home manga rows, adding only a nullable context to BaseRecyclerListener.
 */
package com.beltebex.mangaapp.ui.list.home_manga

import android.content.Context
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerListener

interface HomeMangaItemListener : BaseRecyclerListener {
  val context: Context?
}
