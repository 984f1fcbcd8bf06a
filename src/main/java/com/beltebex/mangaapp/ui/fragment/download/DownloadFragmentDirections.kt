/*
 * Builds the navigation action, with no arguments, that leads to the downloaded-chapter screen.
 */
package com.beltebex.mangaapp.ui.fragment.download

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.beltebex.mangaapp.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class DownloadFragmentDirections private constructor() {
    companion object {
        fun actionViewDownloadChapter(): NavDirections = ActionOnlyNavDirections(R.id.action_view_download_chapter)
    }
}
