/*
 * Callback contract for category rows: the base recycler listener plus an optional context.
 */
package com.beltebex.mangaapp.ui.list.category

import android.content.Context
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerListener

interface CategoryItemListener : BaseRecyclerListener{
    val context : Context?
}
