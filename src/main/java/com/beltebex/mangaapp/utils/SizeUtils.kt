/*
 * Converts dp to px by system density, rounded: 10 dp at 2.625 gives 26.
 */
package com.beltebex.mangaapp.utils

import android.content.res.Resources
import kotlin.math.roundToInt

object SizeUtils {
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
