/*
 * Contract for the settings presenter to call back into the fragment: page margin steps, cache
 * size refresh, reading mode, reading direction and theme changes, and applying the picked app
 * color.
 */
package com.beltebex.mangaapp.ui.fragment.setting

import com.beltebex.mangaapp.extras.enums.AppTheme
import com.beltebex.mangaapp.extras.enums.ReadingDirection
import com.beltebex.mangaapp.extras.enums.ReadingMode
import com.beltebex.mangaapp.ui.fragment.BaseFragmentListener

interface SettingFragmentListener : BaseFragmentListener {
    fun decreasePageMargin()
    fun increasePageMargin()
    fun updateCacheSize()
    fun onReadingModeChange(readingMode: ReadingMode)
    fun onReadingDirectionChange(readingDirection: ReadingDirection)
    fun onThemeChange(appTheme: AppTheme)
    fun onApplyAppColorChange()
}
