/*
 * Wraps one Manga as the row data for the favorites list.
 */
package com.beltebex.mangaapp.ui.list.favorite

import com.beltebex.mangaapp.app_model.Manga

class FavoriteItemData(val manga: Manga)
