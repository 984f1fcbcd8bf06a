/*
 * Presenter for a home manga row. Its nullable getters expose the wrapped Manga's image URL,
 * title, update time and status. Any click on a bound view passes the manga, which may be null, to
 * the listener's onClickItem without checking the view id.
 */
package com.beltebex.mangaapp.ui.list.home_manga

import android.view.View

class HomeMangaItemVH(var homeMangaItemData: HomeMangaItemData?, var listener: HomeMangaItemListener?) {

    val image : String?
        get() = homeMangaItemData?.manga?.getImageUrl()

    val title : String?
        get() = homeMangaItemData?.manga?.title

    val lastUpdate : String?
        get() = homeMangaItemData?.manga?.getUpdatedTime()

    val status : String?
        get() = homeMangaItemData?.manga?.getStatus()

    fun onItemClicked(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                listener?.onClickItem(homeMangaItemData?.manga)
            }
        }
    }
}
