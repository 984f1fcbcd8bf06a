/*
 * Shows the chapter list screen for one manga. The manga comes from the argument bundle, a
 * DownloadChapterFragmentPresenter is built from it and bound into the data-binding layout, and
 * the presenter then drives the view back through the listener methods. initUI must run before
 * initData, because initData and every later view update use the binding that initUI casts. While
 * the fragment is attached, an EventBus string event triggers a refresh without the indicator.
 */
package com.beltebex.mangaapp.ui.fragment.download_chapter

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.databinding.FragmentDownloadChapterBinding
import com.beltebex.mangaapp.extras.Constants
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.fragment.BaseFragment
import com.beltebex.mangaapp.utils.UIUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DownloadChapterFragment : BaseFragment(), DownloadChapterFragmentListener {
    /**
     * Assigned only in initData, and also read by onMessageEvent.
     */
    lateinit var presenter: DownloadChapterFragmentPresenter
    private lateinit var mBinding: FragmentDownloadChapterBinding
    private var manga: Manga? = null
    private var mainActivity: MainActivity? = null

    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)
        // Stays null if the bundle lacks KEY_MANGA; initData then skips the title and passes null
        // to the presenter.
        manga = extras.getParcelable(KEY_MANGA)
    }

    override fun initUI() {
        setHasOptionsMenu(false)
        if (activity is MainActivity) {
            mainActivity = activity as MainActivity
            mainActivity?.disableDrawerRightMenu()
        }
        // The cast matches the layout returned by setLayout.
        mBinding = binding as FragmentDownloadChapterBinding
    }

    override fun initData() {
        if (manga?.title != null) {
            // manga is a mutable property, so there is no smart cast; the null check above guards
            // the !!.
            setTitle(manga!!.title.toString())
        }
        presenter = DownloadChapterFragmentPresenter(manga, this, context)
        mBinding.setPresenter(presenter)
        // Applies the presenter variable to the views now rather than on the next frame.
        mBinding.executePendingBindings()
    }

    override fun initListener() {
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Hides the first two items of the menu built by super, so that menu needs at least two
        // items or getItem throws.
        menu.getItem(0).isVisible = false
        menu.getItem(1).isVisible = false
    }


    override fun newestClicked() {
        // The two buttons form a toggle: the clicked one takes the primary color and the other is
        // reset.
        mBinding.btnNewest.changeButtonColor(true)
        mBinding.btnOldest.changeButtonColor(false)
    }

    override fun oldestClicked() {
        mBinding.btnOldest.changeButtonColor(true)
        mBinding.btnNewest.changeButtonColor(false)
    }

    override fun updateItemCount(count: Int) {
        // Only a count of exactly 1 uses the singular string, so 0 or 5 both use the plural one,
        // for example formatting 5 into it; with no context the text becomes null.
        mBinding.tvChapterTotal.text = if (count == 1) context?.getString(R.string.download_chapter_total_one_chapter)?.let { String.format(it, count) } else
            context?.getString(R.string.download_chapter_total_many_chapter)?.let { String.format(it, count) }
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return mBinding.swipeRefreshLayout
    }

    override fun onConfigurationChanged() {
    }

    private fun TextView.changeButtonColor(isEnable: Boolean) {
        // If getColor yields null, the text color is left unchanged.
        UIUtils.getColor(if (isEnable) R.attr.colorAppPrimary else R.attr.colorAppTextSilver, this@DownloadChapterFragment.context)?.let {
            setTextColor(it)
        }
    }

    override fun setLayout(): Int {
        return R.layout.fragment_download_chapter
    }

    companion object {
        const val KEY_MANGA = "KEY_MANGA"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration here is paired with unregistration in onDetach, so events arrive only while
        // attached.
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String?) {
        // A null event becomes an empty string, which matches no case and is ignored.
        when (event ?: "") {
            Constants.EVENT_BUS_UPDATE_CHAPTER_DOWNLOAD_STATUS -> {
                // Drops events that arrive while the fragment has no host activity.
                if (activity == null || isAdded.not()) return
                presenter.onRefreshWithoutIndicator()
            }
        }
    }
}
