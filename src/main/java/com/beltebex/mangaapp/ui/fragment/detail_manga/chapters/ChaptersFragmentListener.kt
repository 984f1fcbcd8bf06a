/*
 * Callbacks the chapters presenter makes on its fragment: sort-button highlighting and showing an
 * ad.
 */
package com.beltebex.mangaapp.ui.fragment.detail_manga.chapters

import com.beltebex.mangaapp.ui.fragment.BaseFragmentListener

interface ChaptersFragmentListener : BaseFragmentListener {
    fun newestClicked()
    fun oldestClicked()
    fun showInterstitialAds()
}
