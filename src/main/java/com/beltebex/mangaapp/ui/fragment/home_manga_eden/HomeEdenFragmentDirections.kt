/*
 * Supplies navigation actions for the home screen's four "view all" destinations, each wrapping
 * one action id with no arguments. The private constructor leaves the companion factories as the
 * only entry point.
 */
package com.beltebex.mangaapp.ui.fragment.home_manga_eden

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.beltebex.mangaapp.R

class HomeEdenFragmentDirections private constructor() {
    companion object {
        fun actionViewLatestManga():NavDirections = ActionOnlyNavDirections(R.id.action_view_latest_manga)

        fun actionViewPopularManga() :NavDirections= ActionOnlyNavDirections(R.id.action_view_popular_manga)

        fun actionViewAllManga() : NavDirections = ActionOnlyNavDirections(R.id.action_view_all_manga)


        fun actionViewCompletedManga(): NavDirections = ActionOnlyNavDirections(R.id.action_view_completed_manga)
    }
}
