/*
 * Builds a navigation directions object with no arguments for the category-details action; only
 * the companion factory creates it.
 */
package com.beltebex.mangaapp.ui.fragment.category

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.beltebex.mangaapp.R

class CategoryFragmentDirections private constructor() {
    companion object {
        fun actionViewCategoryDetails(): NavDirections =
            ActionOnlyNavDirections(R.id.action_view_category_details)
    }
}
