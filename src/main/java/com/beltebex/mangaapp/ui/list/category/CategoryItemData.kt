/*
 * Wraps a single Category as an item for the category list.
 */
package com.beltebex.mangaapp.ui.list.category

import com.beltebex.mangaapp.app_model.Category

class CategoryItemData(val category: Category)
