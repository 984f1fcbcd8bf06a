/*
 * Presenter bound to each favorite row. Its getters read display fields from the wrapped Manga and
 * give null when the data or the manga is missing, and its click listener routes by the id of the
 * clicked view.
 */
package com.beltebex.mangaapp.ui.list.favorite

import android.view.View
import com.beltebex.mangaapp.R

class FavoriteItemVH(var favoriteItemData: FavoriteItemData?, var listener: FavoriteItemListener?) {

    val image : String?
        get() = favoriteItemData?.manga?.getImageUrl()

    val title : String?
        get() = favoriteItemData?.manga?.title

    val lastUpdate : String?
        get() = favoriteItemData?.manga?.getUpdatedTime()

    val status : String?
        get() = favoriteItemData?.manga?.getStatus()

    fun onItemClicked(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Only btn_favorite and ll_parent react, and other ids are ignored. The favorite
                // button asks the listener to remove this item and does not change the list
                // itself.
                when(v?.id){
                    R.id.btn_favorite ->{
                        favoriteItemData?.let { listener?.removeFavorite(it) }
                    }
                    R.id.ll_parent ->{
                        listener?.onClickItem(favoriteItemData?.manga)
                    }
                }
            }
        }
    }
}
