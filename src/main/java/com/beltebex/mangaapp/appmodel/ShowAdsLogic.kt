/*
 * Decides whether an interstitial ad may show, allowing up to MAX_COUNT per date id. Each read of
 * isShowInterstitialAds that returns true also counts as one show.
 */
package com.beltebex.mangaapp.appmodel

import com.beltebex.mangaapp.utils.TimeUtils

class ShowAdsLogic {

    val MAX_COUNT = 1000
    var date: String? = TimeUtils.getDateId()
    var count = 0

    val isShowInterstitialAds: Boolean
        get() {
            val now = TimeUtils.getDateId()
            // On a new date id the count resets to 1, which counts this show.
            if (now != date) {
                date = now
                count = 1
                return true
            } else if (count < MAX_COUNT) {
                count++
                return true
            } else {
                return false
            }
        }
}
