/*
 * Wraps either one chapter page or an ad slot as a row for the content viewer. The page
 * constructor tags it ContentAdapter.TYPE_ITEM_CONTENT, and the no-argument one tags it
 * TYPE_ITEM_ADS. The image getters find the page entry at imagePosition and resolve its second
 * element, either to a URL through ImageUtils or to a path under the file cache.
 */
package com.beltebex.mangaapp.ui.list.content_viewer

import com.beltebex.mangaapp.app_model.ChapterDetails
import com.beltebex.mangaapp.extras.controller.FileController
import com.beltebex.mangaapp.utils.ImageUtils

class ContentItemData {

    var itemType: Int = 0
    var chapterDetails: ChapterDetails? = null
    var imagePosition: Int? = null


    constructor(chapterDetails: ChapterDetails?, imagePosition: Int) {
        this.chapterDetails = chapterDetails
        this.imagePosition = imagePosition
        itemType = ContentAdapter.TYPE_ITEM_CONTENT
    }

    constructor() {
        itemType = ContentAdapter.TYPE_ITEM_ADS
    }


    val image: String?
        get() {
            if (imagePosition != null) {
                val chapterDetails = chapterDetails
                if (chapterDetails != null && chapterDetails.images != null) {
                    // Element 1 of the page entry is the image reference that both getters
                    // resolve.
                    val image = chapterDetails.images?.get(imagePosition!!)?.get(1)
                    return ImageUtils.getImageUrl(image, chapterDetails.mangaSource)
                }
            }
            // Ad rows have no imagePosition, so they end here with an empty string.
            return ""
        }
    val offlineImage: String?
        get() {
            if (imagePosition != null) {
                val chapterDetails = chapterDetails
                if (chapterDetails != null && chapterDetails.images != null) {
                    return FileController.instance.imageCachePath + chapterDetails.images?.get(imagePosition!!)?.get(1)
                }
            }
            return ""
        }


}
