/*
 * Acts as the presenter bound into the manga row layouts. Its getters read the wrapped Manga on
 * every access and return null when the item or its manga is null. Its methods give the layout a
 * click handler and visibility values.
 */
package com.beltebex.mangaapp.ui.list.manga

import android.view.View
import com.beltebex.mangaapp.R

class MangaItemVH(
    var mangaItemData: MangaItemData?,
    var listener: MangaItemListener?,
    var isAllowDelete : Boolean
)  {

    val image : String?
        get() = mangaItemData?.manga?.getImageUrl()

    val title : String?
        get() = mangaItemData?.manga?.title

    val lastUpdate : String?
        get() = mangaItemData?.manga?.getUpdatedTime()

    val author : String?
        get() = mangaItemData?.manga?.author

    val status : String?
        get() = mangaItemData?.manga?.getStatus()

    /**
     * Returns a new listener on each call; it dispatches on the clicked view's id, and views with
     * any other id are ignored.
     */
    fun onItemClicked() : View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(view: View) {
                when(view.id){
                    R.id.ll_parent -> {
                        listener?.onClickItem(mangaItemData?.manga)
                    }
                    R.id.btn_delete -> {
                        listener?.onDeleteItem(mangaItemData?.manga)
                    }
                }
            }

        }
    }

    /**
     * Hides the update time when it is null or empty.
     */
    fun isVisibleTime() : Int {
        return if(lastUpdate.isNullOrEmpty()){
            View.GONE
        }else View.VISIBLE
    }

    fun isVisibleDelete() : Int {
        return if(isAllowDelete){
            View.VISIBLE
        }else View.GONE
    }
}
