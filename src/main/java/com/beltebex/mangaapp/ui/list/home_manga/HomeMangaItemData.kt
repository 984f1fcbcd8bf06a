/*
 * Wraps one Manga as the row data for the home manga list.
 */
package com.beltebex.mangaapp.ui.list.home_manga

import com.beltebex.mangaapp.app_model.Manga

class HomeMangaItemData(val manga: Manga)
