/*
 * Tour screen: a pager over three static slide layouts. The presenter is bound into the layout and
 * drives the next and skip buttons through showNextSlide.
 */
package com.beltebex.mangaapp.ui.activity.tour

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.ActivityTourBinding
import com.beltebex.mangaapp.ui.activity.BaseAppCompatActivity

class TourActivity : BaseAppCompatActivity(), TourActivityListener {

    private val slides = intArrayOf(R.layout.item_tour_slider_1, R.layout.item_tour_slider_2, R.layout.item_tour_slider_3)
    private lateinit var mBinding: ActivityTourBinding

    override fun setLayout() = R.layout.activity_tour

    override fun initUI() {
        // The base sets binding before initUI, and setLayout is non-zero here, so the cast finds
        // the tour binding.
        mBinding = binding as ActivityTourBinding
        mBinding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = slides.size

            // Each page's key is its own inflated view, so identity is the match.
            override fun isViewFromObject(view: View, obj: Any) = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Inflated unattached because the pager adapter must add the view to the container
                // itself.
                val view = layoutInflater.inflate(slides[position], container, false)
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
    }

    override fun initData() {
        // initUI has already set mBinding. executePendingBindings applies the presenter to the
        // layout at once.
        mBinding.presenter = TourActivityPresenter(this)
        mBinding.executePendingBindings()
    }

    override fun initListener() {}

    override fun showNextSlide(): Boolean {
        val pager = mBinding.viewPager
        // With three slides the last index is 2. At index 2 the pager stays put, and false tells
        // the presenter to leave the tour.
        if (pager.currentItem >= slides.size - 1) return false
        pager.currentItem = pager.currentItem + 1
        return true
    }
}
