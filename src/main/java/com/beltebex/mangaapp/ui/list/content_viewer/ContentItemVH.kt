/*
 * Presenter that pairs a content row with its listener; image gives null when no data is attached
 * instead of the row's empty string.
 */
package com.beltebex.mangaapp.ui.list.content_viewer

class ContentItemVH {
    var contentItemData: ContentItemData? = null
    var listener: ContentItemListener? = null


    constructor(contentItemData: ContentItemData?, listener: ContentItemListener?) {
        this.contentItemData = contentItemData
        this.listener = listener
    }

    val image: String?
        get() = if (contentItemData != null) {
            contentItemData!!.image
        } else null


}
