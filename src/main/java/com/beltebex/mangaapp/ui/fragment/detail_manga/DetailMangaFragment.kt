/*
 * Shows one manga's detail screen: the cover, the metadata, up to six genre tags and a two-tab
 * pager (summary and chapters), with a favorite toggle and a download-chapter dialog. The manga
 * arrives in the extras bundle, DetailMangaFragmentPresenter fetches its full details, and the
 * result comes back through onGetMangaDetailsSuccess, which fills the header and only then builds
 * the tabs. The favorite state is read from DatabaseController asynchronously, and it is read
 * again whenever certain EventBus string events arrive. EventBus registration lasts from onAttach
 * to onDetach.
 */
package com.beltebex.mangaapp.ui.fragment.detail_manga

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.glide.customglide.GlideHelper
import com.google.android.flexbox.FlexboxLayout
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.databinding.FragmentDetailMangaBinding
import com.beltebex.mangaapp.extras.Constants
import com.beltebex.mangaapp.extras.TrackingEvent
import com.beltebex.mangaapp.extras.controller.DatabaseController
import com.beltebex.mangaapp.ui.customview.ViewPagerAdapter
import com.beltebex.mangaapp.ui.dialog_fragment.download_chapter_select.DownloadChapterDialog
import com.beltebex.mangaapp.ui.fragment.BaseFragment
import com.beltebex.mangaapp.ui.fragment.detail_manga.chapters.ChaptersFragment
import com.beltebex.mangaapp.ui.fragment.detail_manga.summary.SummaryFragment
import com.beltebex.mangaapp.utils.TimeUtils
import com.beltebex.mangaapp.utils.UIUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan

/**
 * Base-class hooks load the extras, bind the views, load the data and wire the listeners;
 * DetailMangaFragmentListener receives the presenter's callback.
 */
class DetailMangaFragment : BaseFragment(), DetailMangaFragmentListener {
    private lateinit var mBinding: FragmentDetailMangaBinding
    lateinit var presenter: DetailMangaFragmentPresenter

    /**
     * Starts as the partial manga from the extras and is replaced by the fully loaded one once the
     * details succeed.
     */
    private var manga: Manga? = null

    /**
     * Mirrors the favorite icon; the click handler uses it to choose between insert and delete.
     */
    private var isFavorite: Boolean = false

    /**
     * If KEY_MANGA is absent, manga stays null: no details are fetched, and the favorite query and
     * tracking get null values.
     */
    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)
        extras.run {
            manga = getParcelable(KEY_MANGA)
        }
    }

    override fun initUI() {
        mBinding = binding as FragmentDetailMangaBinding
    }

    /**
     * The presenter is bound and pending bindings are flushed before the details request is made,
     * so the layout already holds the presenter when the callback arrives.
     */
    override fun initData() {
        presenter = DetailMangaFragmentPresenter(this, context)
        mBinding.presenter = presenter

        mBinding.executePendingBindings()

        manga?.let { presenter.getMangaDetails(it) }

        loadFavorite()

        // Tracking Event
        TrackingEvent.instance.viewManga(manga?.title)
    }

    /**
     * Asynchronous lookup. On success it sets both the flag and the icon. On failure nothing
     * changes, so the previous state is kept (not favorite, on first load).
     */
    private fun loadFavorite() {
        DatabaseController.instance
            .isFavoriteManga(manga?.id, object : DatabaseController.SingleQueryDBListener<Boolean> {
                override fun onSuccess(item: Boolean) {
                    isFavorite = item

                    if (item) {
                        mBinding.appBar.btnFavorite.setImageResource(R.drawable.ic_favorite)
                    } else {
                        mBinding.appBar.btnFavorite.setImageResource(R.drawable.ic_favorite_outline)
                    }
                }

                override fun onFailure(throwable: Throwable) {
                }
            })
    }

    override fun initListener() {
        mBinding.appBar.btnBack.setOnClickListener {
            onBackPressed()
        }

        // The icon is updated at once, without waiting for the database write. The broadcast lets
        // other subscribers refresh their favorite lists; this fragment's own handler does not
        // react to that event.
        mBinding.appBar.btnFavorite.setOnClickListener {
            isFavorite = if (isFavorite) {
                mBinding.appBar.btnFavorite.setImageResource(R.drawable.ic_favorite_outline)
                DatabaseController.instance.deleteFavoriteManga(manga?.id)
                false
            } else {
                mBinding.appBar.btnFavorite.setImageResource(R.drawable.ic_favorite)
                DatabaseController.instance.insertFavoriteManga(manga)
                true
            }

            EventBus.getDefault().post(Constants.EVENT_BUS_REFRESH_FAVORITE)
        }

        // The dialog gets the current manga under its own key, so it sees the fully loaded copy
        // once the details have arrived.
        mBinding.appBar.btnDownload.setOnClickListener {
            val newFragment = DownloadChapterDialog()
            val bundle = Bundle().apply {
                putParcelable(DownloadChapterDialog.KEY_MANGA, manga)
            }
            newFragment.arguments = bundle
            UIUtils.showDialogFragment(
                newFragment,
                this,
                DownloadChapterDialog::class.java.name,
                0
            )
        }
    }

    /**
     * The presenter's success callback. The tabs are built here rather than in initData because
     * both tab fragments need the loaded manga.
     */
    override fun onGetMangaDetailsSuccess(manga: Manga) {
        this.manga = manga

        updateInformation()
        setTabLayout()
    }

    /**
     * Page 0 is the summary and page 1 the chapters. The custom tab view factory must be set
     * before setViewPager, because that call creates the tab views.
     */
    private fun setTabLayout() {
        val adapter = ViewPagerAdapter(childFragmentManager)
        adapter.addFragment(
            SummaryFragment.createIntent(manga),
            getString(R.string.detail_manga_description)
        )
        adapter.addFragment(
            ChaptersFragment.createIntent(manga!!),
            getString(R.string.detail_manga_chapters)
        )

        initTabCustom()

        mBinding.tabLayout.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            override fun onPageSelected(position: Int) {
                pageSelected(position)
            }
        })

        mBinding.viewpager.adapter = adapter
        mBinding.tabLayout.setViewPager(mBinding.viewpager)
    }

    /**
     * Resets each tab to the silver color and medium font, then restyles the selected one in the
     * primary color and bold. The text is taken from the TextView itself, so the titles stay the
     * same.
     */
    fun pageSelected(position: Int) {
        for (action in 0..mBinding.tabLayout.childCount) {
            val view = mBinding.tabLayout.getTabAt(action).findViewById<TextView>(R.id.custom_text)
            setTabText(
                view,
                view.text.toString(),
                R.attr.colorAppTextSilver,
                "fonts/Roboto-Medium.ttf"
            )
        }
        val view = mBinding.tabLayout.getTabAt(position).findViewById<TextView>(R.id.custom_text)
        setTabText(
            view,
            view.text.toString(),
            R.attr.colorAppPrimary,
            "fonts/Roboto-Bold.ttf"
        )
    }

    /**
     * Styles the first tab as selected when it is created, matching the pager's initial page.
     * Positions other than 0 and 1 would get an unstyled title.
     */
    private fun initTabCustom() {
        mBinding.tabLayout.setCustomTabView { container, position, adapter ->
            val adapter = adapter as ViewPagerAdapter
            val v = LayoutInflater.from(container.context)
                .inflate(R.layout.custom_smart_tab, container, false)
            val txtTitle = v.findViewById<TextView>(R.id.custom_text)
            when (position) {
                0 -> {
                    setTabText(
                        txtTitle,
                        adapter.getPageTitle(position),
                        R.attr.colorAppPrimary,
                        "fonts/Roboto-Bold.ttf"
                    )
                }
                1 -> {
                    setTabText(
                        txtTitle,
                        adapter.getPageTitle(position),
                        R.attr.colorAppTextSilver,
                        "fonts/Roboto-Medium.ttf"
                    )
                }
            }

            v
        }
    }

    /**
     * Builds a spannable with a color span over the whole title, resolved from a theme attribute,
     * and a typeface span loaded from the font asset path. The TextView then shows it as
     * SPANNABLE.
     */
    private fun setTabText(textView: TextView, title: CharSequence, attrColor: Int, fonts: String) {
        val foregroundColorSpan =
            UIUtils.getColor(attrColor, context)?.let { ForegroundColorSpan(it) }
        val length = title.length
        val calligraphySpan =
            CalligraphyTypefaceSpan(Typeface.createFromAsset(context?.assets, fonts))
        val builder = SpannableStringBuilder()
        builder.append(title)
        builder.setSpan(foregroundColorSpan, 0, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        builder.setSpan(calligraphySpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.setText(builder, TextView.BufferType.SPANNABLE)
    }

    /**
     * A null or empty list leaves the existing tags untouched. The loop's upper bound is capped at
     * 5, so at most six tags appear. For example, ten genres give min(5, 9) = 5, so indices 0..5
     * are shown; three genres give min(5, 2) = 2, so all three are shown.
     */
    private fun setGenres(flexBox: FlexboxLayout, genres: List<String>?) {
        genres?.let {
            if (it.isNotEmpty()) {
                flexBox.removeAllViews()

                val size = Math.min(5, it.size - 1)

                for (index in 0..size) {
                    UIUtils.addTagIntoFlexBox(flexBox, it[index], context)
                }
            }
        }
    }

    /**
     * Each optional field is hidden when missing and shown again when present. This keeps a reused
     * view correct if it is called more than once.
     */
    private fun updateInformation() {
        manga?.run {
            mBinding.appBar.tvTitle.text = title
            if (author.isNullOrBlank()) {
                mBinding.tvAuthor.visibility = View.GONE
            } else {
                mBinding.tvAuthor.text = author
                mBinding.tvAuthor.visibility = View.VISIBLE
            }

            if (artist.isNullOrBlank()) {
                mBinding.tvArtist.visibility = View.GONE
            } else {
                mBinding.tvArtist.text = artist
                mBinding.tvArtist.visibility = View.VISIBLE
            }

            // The release date is formatted into a string resource template, and the last-update
            // date is shown as the raw formatted date.
            if (createdDate == null) {
                mBinding.tvYearOfRelease.visibility = View.GONE
            } else {
                mBinding.tvYearOfRelease.text =
                    String.format(
                        getString(R.string.details_manga_release_on),
                        TimeUtils.getDateTimeFromMilliseconds(manga?.createdDate)
                    )
                mBinding.tvYearOfRelease.visibility = View.VISIBLE
            }

            if (updatedDate == null) {
                mBinding.tvLastUpdate.visibility = View.GONE
            } else {
                mBinding.tvLastUpdate.text =
                    TimeUtils.getDateTimeFromMilliseconds(updatedDate)
                mBinding.tvLastUpdate.visibility = View.VISIBLE
            }

            if (chapters.isNullOrEmpty()) {
                mBinding.tvChapterNumber.visibility = View.GONE
            } else {
                // The chapter count fills the number placeholder in the s_chapters template.
                mBinding.tvChapterNumber.text =
                    String.format(getString(R.string.s_chapters), manga?.chapters?.size)
                mBinding.tvChapterNumber.visibility = View.VISIBLE
            }

            mBinding.tvStatus.text = getStatus()
            // The array is indexed by mangaSource.value, so its order must match those values.
            val mangaOrigins = resources.getStringArray(R.array.manga_resource)

            mBinding.tvMangaSource.visibility = View.VISIBLE
            mBinding.tvMangaSource.text = mangaOrigins[mangaSource.value]

            GlideHelper.getInstance()
                .displayImage(getImageUrl(), mBinding.imvImage, 128, 170)

            setGenres(mBinding.tags, category)
        }
    }

    override fun onConfigurationChanged() {}

    override fun setLayout(): Int {
        return R.layout.fragment_detail_manga
    }

    /**
     * Registering here and unregistering in onDetach keeps the subscription tied to the fragment's
     * attachment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so it can touch the views. Only the refresh-detail and
     * download-status events re-read the favorite state, and only while the host activity exists
     * and the fragment is added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String?) {
        when (event) {
            Constants.EVENT_BUS_REFRESH_DETAIL, Constants.EVENT_BUS_UPDATE_CHAPTER_DOWNLOAD_STATUS -> {
                activity?.run {
                    if (isAdded) {
                        loadFavorite()
                    }
                }
            }
        }
    }

    /**
     * Callers add the manga under KEY_MANGA themselves, because createIntent returns a fragment
     * with no arguments.
     */
    companion object {
        val KEY_MANGA = "KEY_MANGA"

        fun createIntent(): DetailMangaFragment {
            return DetailMangaFragment()
        }
    }
}
