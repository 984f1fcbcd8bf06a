/*
 * Builds argument-free navigation directions for the four view-all actions of the home hub, one
 * factory per action id.
 */
package com.beltebex.mangaapp.ui.fragment.home_manga_hub

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.beltebex.mangaapp.R

/**
 * The private constructor leaves the companion factories as the only way in; the presenter
 * navigates by raw action id with a bundle instead.
 */
class HomeHubFragmentDirections private constructor() {
    companion object {
        fun actionViewLatestManga(): NavDirections = ActionOnlyNavDirections(R.id.action_view_latest_manga)

        fun actionViewPopularManga(): NavDirections = ActionOnlyNavDirections(R.id.action_view_popular_manga)

        fun actionViewAllManga(): NavDirections = ActionOnlyNavDirections(R.id.action_view_all_manga)

        fun actionViewCompletedManga(): NavDirections = ActionOnlyNavDirections(R.id.action_view_completed_manga)
    }
}
