package com.beltebex.mangaapp.ui.list.category

import android.content.Context
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerListener

interface CategoryItemListener : BaseRecyclerListener{
    /**
     * Non-null, unlike the nullable context the adapter takes.
     */
    val context : Context
}
