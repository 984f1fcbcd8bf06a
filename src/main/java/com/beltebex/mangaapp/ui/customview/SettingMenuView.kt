/*
 * Wires the reader's quick menu so that each of the four option rows and the heart updates its own
 * look first and then calls the listener. setDisplayDefault marks the current rotation and
 * direction without calling the listener. updateFavorite sets the heart from outside, and a heart
 * tap flips the isFavorite field before reporting favoriteAction. Rotation rows and direction rows
 * are marked as two independent pairs.
 */
package com.beltebex.mangaapp.ui.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.CustomSettingMenuViewBinding
import com.beltebex.mangaapp.extras.enums.ReadingDirection
import com.beltebex.mangaapp.extras.enums.RotateMode
import com.beltebex.mangaapp.utils.UIUtils

/**
 * Reader quick menu: rotation, reading direction and favourite. The chosen options are drawn in
 * the primary colour; the heart flips as soon as it is tapped.
 */
class SettingMenuView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * favoriteAction carries no value. The heart has already been flipped when it is called.
     */
    interface SettingMenuListener {
        fun rotatePortrait()
        fun rotateLandscape()
        fun scrollTopBottom()
        fun scrollRightLeft()
        fun favoriteAction()
    }

    private val binding = CustomSettingMenuViewBinding.inflate(LayoutInflater.from(context), this, false)
    private var listener: SettingMenuListener? = null
    /**
     * Matches the heart on screen, because updateFavorite is the only writer and sets both
     * together.
     */
    private var isFavorite = false

    init {
        addView(binding.root)
        binding.tvPortrait.setOnClickListener {
            markRotate(RotateMode.PORTRAIT)
            listener?.rotatePortrait()
        }
        binding.tvLandscape.setOnClickListener {
            markRotate(RotateMode.LANDSCAPE)
            listener?.rotateLandscape()
        }
        binding.tvTopBottom.setOnClickListener {
            markDirection(ReadingDirection.UP_TO_DOWN)
            listener?.scrollTopBottom()
        }
        binding.tvRightLeft.setOnClickListener {
            markDirection(ReadingDirection.RIGHT_TO_LEFT)
            listener?.scrollRightLeft()
        }
        binding.imvFavorite.setOnClickListener {
            // The new state comes from the field, not from the image, so this relies on
            // updateFavorite having kept the two in step.
            updateFavorite(!isFavorite)
            listener?.favoriteAction()
        }
        // The outline heart shows until the host calls updateFavorite.
        updateFavorite(false)
    }

    fun setListener(listener: SettingMenuListener) {
        this.listener = listener
    }

    /**
     * Only marks the rows. No listener method is called, so the host can restore saved settings
     * without echoing them back.
     */
    fun setDisplayDefault(rotateMode: RotateMode, readingDirection: ReadingDirection) {
        markRotate(rotateMode)
        markDirection(readingDirection)
    }

    fun updateFavorite(isFavorite: Boolean) {
        this.isFavorite = isFavorite
        binding.imvFavorite.setImageResource(if (isFavorite) R.drawable.ic_favorite else R.drawable.ic_favorite_outline)
    }

    /**
     * A mode equal to neither PORTRAIT nor LANDSCAPE leaves both rows unmarked.
     */
    private fun markRotate(rotateMode: RotateMode) {
        mark(binding.tvPortrait, rotateMode == RotateMode.PORTRAIT)
        mark(binding.tvLandscape, rotateMode == RotateMode.LANDSCAPE)
    }

    /**
     * LEFT_TO_RIGHT has no option here, so neither is marked for it.
     */
    private fun markDirection(readingDirection: ReadingDirection) {
        mark(binding.tvTopBottom, readingDirection == ReadingDirection.UP_TO_DOWN)
        mark(binding.tvRightLeft, readingDirection == ReadingDirection.RIGHT_TO_LEFT)
    }

    /**
     * A chosen row takes the primary colour, or white if that colour resolves to null. An unchosen
     * row is always white.
     */
    private fun mark(option: TextView, chosen: Boolean) {
        option.isSelected = chosen
        option.setTextColor((if (chosen) UIUtils.getColor(R.attr.colorAppPrimary, context) else null) ?: Color.WHITE)
    }
}
