/*
 * Wraps one Manga as an item for the manga adapter; it is open, so it can be subclassed.
 */
package com.beltebex.mangaapp.ui.list.manga

import com.beltebex.mangaapp.app_model.Manga

open class MangaItemData(val manga: Manga) {
}
