/*
 * Colour picker row. Each swatch click marks that colour as chosen and tells the listener, while
 * initWithAppColor restores a selection without calling it.
 */
package com.beltebex.mangaapp.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.beltebex.mangaapp.databinding.CustomAppColorOptionsBinding
import com.beltebex.mangaapp.extras.enums.AppColor

/**
 * One swatch per AppColor. The chosen swatch is shown full size and opaque, the others faded.
 */
class AppColorOptions @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface AppColorOptionsListener {
        fun onColorClicked(appColor: AppColor)
    }

    /**
     * Inflated unattached and added in init, so the binding's root becomes a child of this frame.
     */
    private val binding = CustomAppColorOptionsBinding.inflate(LayoutInflater.from(context), this, false)
    private val swatches = mapOf(
            AppColor.ORANGE to binding.vOrange,
            AppColor.RED to binding.vRed,
            AppColor.YELLOW to binding.vYellow,
            AppColor.BLUE to binding.vBlue,
            AppColor.PINK to binding.vPink,
            AppColor.GREEN to binding.vGreen
    )
    private var listener: AppColorOptionsListener? = null

    init {
        addView(binding.root)
        swatches.forEach { (appColor, view) ->
            view.setOnClickListener {
                // The look updates before the listener call; with no listener set, a click only
                // changes the look.
                initWithAppColor(appColor)
                listener?.onColorClicked(appColor)
            }
        }
    }

    fun setListener(listener: AppColorOptionsListener) {
        this.listener = listener
    }

    fun initWithAppColor(appColor: AppColor) {
        swatches.forEach { (color, view) ->
            val chosen = color == appColor
            view.isSelected = chosen
            // For example, initWithAppColor(RED) gives red alpha 1 and scale 1, and the other five
            // swatches alpha 0.35 and scale 0.75.
            view.alpha = if (chosen) 1f else 0.35f
            view.scaleX = if (chosen) 1f else 0.75f
            // Y copies X so a swatch shrinks evenly.
            view.scaleY = view.scaleX
        }
    }
}
