/*
 * Data-binding adapters for layout XML: `imageUrl`, `imageWidth` and `imageHeight` pass a URL and
 * a target size to GlideHelper to load into an ImageView, and `linearManager` gives a RecyclerView
 * a LinearLayoutManager in the given orientation.
 */
package com.beltebex.mangaapp.utils

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.glide.customglide.GlideHelper

object BindingUtils {
    @JvmStatic
    @BindingAdapter("imageUrl", "imageWidth", "imageHeight")
    fun setImage(imageView: ImageView, url: String?, width: Int, height: Int) {
        GlideHelper.getInstance().displayImage(url, imageView, width, height)
    }

    @JvmStatic
    @BindingAdapter("linearManager")
    fun linearManager(recyclerView: RecyclerView, orientation: Int) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, orientation, false)
    }
}
