/*
 * Shows a chapter's page images in a RecyclerView and keeps the app-bar title ("Chapter X - Page
 * n/total") in step with scrolling. Bundle extras are read first; initUI binds the setting menu,
 * then initData builds the presenter, which answers through onGetChapterDetailsSuccess to lay out
 * the list from the reading mode and direction stored in Hawk. Scroll listeners update
 * currentPosition and the title, and they hide the app bar and setting menu, which a center tap
 * toggles back. Setting-menu callbacks save a new direction and rebuild the list at
 * currentPosition, toggle the favorite through DatabaseController, or request a screen
 * orientation.
 */
package com.beltebex.mangaapp.ui.fragment.content_viewer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.app_model.Chapter
import com.beltebex.mangaapp.app_model.ChapterDetails
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.databinding.FragmentContentViewerBinding
import com.beltebex.mangaapp.extras.Constants
import com.beltebex.mangaapp.extras.controller.DatabaseController
import com.beltebex.mangaapp.extras.enums.ContentViewerMode
import com.beltebex.mangaapp.extras.enums.ReadingDirection
import com.beltebex.mangaapp.extras.enums.ReadingMode
import com.beltebex.mangaapp.extras.enums.RotateMode
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.ui.customview.DividerItemDecoration
import com.beltebex.mangaapp.ui.customview.SettingMenuView
import com.beltebex.mangaapp.ui.customview.SnapOnScrollListener
import com.beltebex.mangaapp.ui.fragment.BaseFragment
import com.beltebex.mangaapp.utils.SizeUtils
import com.orhanobut.hawk.Hawk
import org.greenrobot.eventbus.EventBus

class ContentViewerFragment : BaseFragment(), ContentViewerFragmentListener, SettingMenuView.SettingMenuListener {
    private lateinit var mBinding: FragmentContentViewerBinding
    lateinit var presenter: ContentViewerFragmentPresenter
    private var manga: Manga? = null
    private var isOfflineMode: Boolean = false
    private var chapter: Chapter? = null
    /**
     * Last visible adapter position, set only when a continuous-scroll gesture settles to idle.
     */
    internal var currentVisiblePosition: Int = 0
    internal lateinit var layoutManager: LinearLayoutManager
    private var chapterDetails: ChapterDetails? = null
    /**
     * Position handed to initRecyclerView on every rebuild; both scroll listeners keep it current
     * so a direction change reopens at the same page.
     */
    var currentPosition: Int = 0
    /**
     * Holds RecyclerView.VERTICAL or RecyclerView.HORIZONTAL, chosen from readingDirection in
     * initRecyclerView.
     */
    var orientation: Int = 0
    /**
     * Assigned only in initRecyclerView; reading it earlier, for example in scrollTopBottom,
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var readingDirection: ReadingDirection
    lateinit var readingMode: ReadingMode
    private var isFavorite: Boolean = false
    /**
     * Kept so the previous listener can be removed on rebuild; without that, each rebuild would
     * stack another listener and every scroll would fire all of them.
     */
    private var pageScrollListener: RecyclerView.OnScrollListener? = null

    companion object {
        fun createIntent(): ContentViewerFragment {
            return ContentViewerFragment()
        }

        const val KEY_MANGA = "KEY_MANGA"
        const val KEY_OFFLINE_MODE = "KEY_OFFLINE_MODE"
        const val KEY_CHAPTER = "KEY_CHAPTER"
    }

    /**
     * getParcelable yields null when a key is absent, and getBoolean yields false, so a missing
     * offline flag means online mode.
     */
    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)
        manga = extras.getParcelable(KEY_MANGA)
        isOfflineMode = extras.getBoolean(KEY_OFFLINE_MODE)
        chapter = extras.getParcelable(KEY_CHAPTER)
    }

    override fun setLayout(): Int {
        return R.layout.fragment_content_viewer
    }

    override fun initUI() {
        mBinding = binding as FragmentContentViewerBinding
        mBinding.settingMenuView.setListener(this)
    }

    /**
     * Uses the values read from the extras and mBinding, so it must run after
     * loadPassedParamsIfNeeded and initUI.
     */
    override fun initData() {
        presenter = ContentViewerFragmentPresenter(manga, isOfflineMode, chapter, this, context)
        mBinding.presenter = presenter
        mBinding.executePendingBindings()
    }

    override fun initListener() {
        mBinding.appBar.btnBack.setOnClickListener { onBackPressed() }
    }

    /**
     * Titles the bar with page 1 of the first item's chapter, using the loaded details' image
     * count as the total. It then builds the list at currentPosition, which is 0 on first load,
     * resets the menu to portrait and queries the favorite state asynchronously. If that query
     * fails, isFavorite stays false.
     */
    override fun onGetChapterDetailsSuccess(chapterDetails: ChapterDetails) {
        this.chapterDetails = chapterDetails
        // Guards the index 0 lookup when the presenter has no items yet.
        if (presenter.items.size >= 1) {
            val chaptersTotalPage = chapterDetails.images.size
            val setChapter = presenter.items[0]?.chapterDetails
            setTitle(1, chaptersTotalPage, setChapter?.title)
        }
        initRecyclerView(currentPosition)
        mBinding.settingMenuView.setDisplayDefault(RotateMode.PORTRAIT, readingDirection)
        DatabaseController.instance.isFavoriteManga(manga?.id, object : DatabaseController.SingleQueryDBListener<Boolean> {
            override fun onSuccess(item: Boolean) {
                this@ContentViewerFragment.isFavorite = item
                mBinding.settingMenuView.updateFavorite(item)
            }

            override fun onFailure(throwable: Throwable) {
            }
        })
    }

    private fun initRecyclerView(position: Int) {
        // Falls back to continuous scroll and top-to-bottom when nothing has been saved.
        readingMode = Hawk.get(SharePrefs.SETTING_READING_MODE.value, ReadingMode.CONTINUOUS_SCROLL)
        readingDirection = Hawk.get(SharePrefs.SETTING_READING_DIRECTION.value, ReadingDirection.UP_TO_DOWN)
        val contentViewerMode = ContentViewerMode.getMode(readingMode, readingDirection)
        presenter.getContentAdapter().contentViewerMode = contentViewerMode
        // Only UP_TO_DOWN scrolls vertically; both left/right directions scroll horizontally.
        orientation = if (readingDirection == ReadingDirection.UP_TO_DOWN) {
            RecyclerView.VERTICAL
        } else {
            RecyclerView.HORIZONTAL
        }
        // Margin is stored in dp (default 5) and converted to pixels for the decoration.
        val pageMargin = Hawk.get(SharePrefs.SETTING_PAGE_MARGIN.value, 5)
        val dividerItemDecoration = DividerItemDecoration(requireContext(), orientation, SizeUtils.dpToPx(pageMargin))
        // Clears old decorations first so repeated rebuilds don't add their margins on top of each
        // other.
        while (mBinding.recyclerView.itemDecorationCount > 0) mBinding.recyclerView.removeItemDecorationAt(0)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        // Reverse layout puts position 0 at the right edge for right-to-left reading.
        val isReverseLayout = readingDirection == ReadingDirection.RIGHT_TO_LEFT
        layoutManager = LinearLayoutManager(context, orientation, isReverseLayout)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.setHasFixedSize(true)
        mBinding.recyclerView.scrollToPosition(position)
        pageScrollListener?.let { mBinding.recyclerView.removeOnScrollListener(it) }
        // In paginated mode, SnapOnScrollListener reports snap positions when scrolling goes idle;
        // each one becomes currentPosition and is smoothly scrolled into place.
        if (readingMode == ReadingMode.PAGINATED) {
            val snapHelper = LinearSnapHelper()
            val onSnapScrollListener = SnapOnScrollListener(snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE, object : SnapOnScrollListener.OnSnapPositionChangeListener {
                override fun onSnapPositionChange(position: Int) {
                    currentPosition = position
                    mBinding.recyclerView.smoothScrollToPosition(position)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    hideAppBar()
                    hideMenuSetting()
                }

                override fun onPosition(position: Int) {
                    // Deferring to the next looper pass lets the list finish laying out, so
                    // updateTitle measures settled item rectangles.
                    Handler().post {
                        updateTitle(position, readingMode, readingDirection)
                    }
                }
            })
            pageScrollListener = onSnapScrollListener
            mBinding.recyclerView.addOnScrollListener(onSnapScrollListener)
        } else {
            // In continuous mode, a drag hides the chrome and an idle state recomputes the page
            // from the last visible item.
            pageScrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            Handler().post {
                                // findLastVisibleItemPosition returns RecyclerView.NO_POSITION
                                // (-1) when nothing is laid out.
                                currentVisiblePosition = layoutManager.findLastVisibleItemPosition()
                                updateTitle(currentVisiblePosition, readingMode, readingDirection)
                                currentPosition = currentVisiblePosition
                            }
                        }

                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            hideAppBar()
                            hideMenuSetting()
                        }
                    }
                }
            }
            mBinding.recyclerView.addOnScrollListener(pageScrollListener!!)
        }
    }

    /**
     * Picks the page to show: if the next item is more than 80% visible (vertical) or 60%
     * (horizontal), position moves one ahead; otherwise continuous mode keeps it and paginated
     * mode drops to 0. For example, last visible 4 at 85% vertical gives 5, so items[4] supplies
     * the image URL; at 70% it stays 4 and items[3] is used. In paginated mode at 50%, the result
     * is 0, which falls through to page 1 of the first item.
     */
    internal fun updateTitle(position: Int, readingMode: ReadingMode, readingDirection: ReadingDirection) {
        var finalPosition = position
        chapterDetails?.let {
            if (it.images.isNotEmpty()) {
                // Count the next page as the current one once enough of it is on screen
                val visiblePercent = getVisiblePercent(readingDirection)
                when (visiblePercent > (if (readingDirection == ReadingDirection.UP_TO_DOWN) 80 else 60)) {
                    true -> finalPosition++
                    else -> finalPosition = if (ReadingMode.CONTINUOUS_SCROLL == readingMode) finalPosition else 0
                }
                if (finalPosition >= 1) {
                    // The image URL of the chosen item is the key searched for in every loaded
                    // chapter's image list.
                    val scroll = presenter.items[finalPosition - 1]
                    val imageUrl = scroll?.image
                    val iterator = presenter.items.iterator()
                    while (iterator.hasNext()) {
                        val contentItem = iterator.next()
                        contentItem?.let { item ->
                            val details = item.chapterDetails
                            details?.let {
                                it.images.let { imageList ->
                                    val tempSize = imageList.size
                                    for (j in 0..(tempSize - 1)) {
                                        val pageImageUrl = it.getImageUrl(j)
                                        if (pageImageUrl == imageUrl) {
                                            // Page numbers count from the end of the list: with 20
                                            // images, a match at index 0 shows page 20 and index
                                            // 19 shows page 1. The loop doesn't stop, so if the
                                            // URL appears more than once, the last match sets the
                                            // title.
                                            setTitle(tempSize - j, tempSize, it.title)
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Position 0 always shows page 1, with the total taken from the latest loaded
                    // details and the title from the first item.
                    val size = it.images.size
                    val chapterTitle = presenter.items[0]?.chapterDetails?.title
                    setTitle(1, size, chapterTitle)
                }
            }
        }
    }

    private fun setTitle(page: Int, size: Int?, chapterTitle: String?) {
        val appBarTextView = "Chapter $chapterTitle - Page $page/$size"
        // Skips the assignment when the text is unchanged, avoiding a needless relayout of the
        // TextView.
        if (appBarTextView != mBinding.appBar.tvChapterTitle.text) {
            mBinding.appBar.tvChapterTitle.text = appBarTextView
        }
    }

    /**
     * Measures how much of a visible item lies inside the list along the scroll axis, as an
     * integer percentage. totalPercent is overwritten on each pass, so the result belongs to the
     * last visible item with a measurable rectangle, or 0 if there is none.
     */
    private fun getVisiblePercent(readingDirection: ReadingDirection): Int {
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        var totalPercent = 0

        val recyclerViewRect = Rect()
        val itemRect = Rect()

        mBinding.recyclerView.getGlobalVisibleRect(recyclerViewRect)

        for (i in firstVisible..lastVisible) {
            val itemView = layoutManager.findViewByPosition(i)
            val percent: Float
            when (readingDirection) {
                ReadingDirection.UP_TO_DOWN -> {
                    if (itemView != null && itemView.height > 0 && itemView.getGlobalVisibleRect(itemRect)) {
                        // getGlobalVisibleRect clips to the visible area. If the item reaches the
                        // list's bottom edge, its shown part runs from its top down to that edge.
                        // For example, with the list spanning y 0..1000 and a 600px item starting
                        // at 800, that gives 200/600, or 33.
                        percent = if (itemRect.bottom >= recyclerViewRect.bottom) {
                            val visibleHeight = (recyclerViewRect.bottom - itemRect.top).toFloat()
                            (visibleHeight / itemView.height).coerceAtMost(1f)
                        } else {
                            val visibleHeight = (itemRect.bottom - recyclerViewRect.top).toFloat()
                            (visibleHeight / itemView.height).coerceAtMost(1f)
                        }
                        totalPercent = (percent * 100).toInt()
                    }
                }
                ReadingDirection.LEFT_TO_RIGHT, ReadingDirection.RIGHT_TO_LEFT -> {
                    if (itemView != null && itemView.width > 0 && itemView.getGlobalVisibleRect(itemRect)) {
                        // Same measurement on the horizontal axis, using the right and left edges
                        // in place of bottom and top.
                        percent = if (itemRect.right >= recyclerViewRect.right) {
                            val visibleWidth = (recyclerViewRect.right - itemRect.left).toFloat()
                            (visibleWidth / itemView.width).coerceAtMost(1f)
                        } else {
                            val visibleWidth = (itemRect.right - recyclerViewRect.left).toFloat()
                            (visibleWidth / itemView.width).coerceAtMost(1f)
                        }
                        totalPercent = (percent * 100).toInt()
                    }
                }
            }
        }
        return totalPercent
    }

    internal fun hideAppBar() {
        val llAppBar = mBinding.appBar.llParent
        if (llAppBar.visibility == View.GONE) {
            return
        }
        // Slides the bar up by its own height while fading it; GONE is set only when the animation
        // ends, so the guard above doesn't stop repeated calls mid-animation.
        llAppBar.animate().translationY(-llAppBar.height.toFloat()).alpha(0.0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    llAppBar.visibility = View.GONE
                }
            })
    }

    private fun showAppBar() {
        val llAppBar = mBinding.appBar.llParent
        if (llAppBar.visibility == View.VISIBLE) {
            return
        }
        // Made visible before animating so the slide-in is drawn; setListener replaces any pending
        // hide listener, so an interrupted hide won't later set GONE.
        llAppBar.visibility = View.VISIBLE
        llAppBar.animate().translationY(0f).alpha(1.0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    llAppBar.visibility = View.VISIBLE
                }
            })
    }

    internal fun hideMenuSetting() {
        val settingMenu = mBinding.settingMenuView
        if (settingMenu.visibility == View.GONE) {
            return
        }
        // Pushes the menu below the screen by its height plus an extra offset derived from the
        // sizex10 dimension.
        settingMenu.animate().translationY((settingMenu.height + SizeUtils.dpToPx(resources.getDimension(R.dimen.sizex10).toInt())).toFloat())
            .alpha(0.0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    settingMenu.visibility = View.GONE
                }
            })
    }

    private fun showMenuSetting() {
        val settingMenu = mBinding.settingMenuView
        if (settingMenu.visibility == View.VISIBLE) {
            return
        }
        settingMenu.visibility = View.VISIBLE
        settingMenu.animate().translationY(0f).alpha(1.0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    settingMenu.visibility = View.VISIBLE
                }
            })
    }

    override fun onCenterClicked(chapter: ChapterDetails?, imagePosition: Int?) {
        // Shows both only when both are hidden; if either is visible, the tap hides both.
        if (mBinding.appBar.llParent.visibility != View.VISIBLE && mBinding.settingMenuView.visibility != View.VISIBLE) {
            showAppBar()
            showMenuSetting()
        } else {
            hideAppBar()
            hideMenuSetting()
        }
    }

    override fun moveToNextItem(chapter: ChapterDetails?, imagePosition: Int) {
        // In a reversed right-to-left layout, position + 1 lies to the left on screen.
        mBinding.recyclerView.smoothScrollToPosition(imagePosition + 1)
    }

    override fun moveToPreviousItem(chapter: ChapterDetails?, imagePosition: Int) {
        mBinding.recyclerView.smoothScrollToPosition(imagePosition - 1)
    }

    override fun onConfigurationChanged() {
    }

    override fun favoriteAction() {
        if (manga != null) {
            // The flag flips at once without waiting for the database call, and the setting menu's
            // favorite display is not refreshed here.
            isFavorite = if (isFavorite) {
                DatabaseController.instance.deleteFavoriteManga(manga?.id)
                false
            } else {
                DatabaseController.instance.insertFavoriteManga(manga)
                true
            }
            // Broadcasts refresh events so detail and favorite screens can reload.
            EventBus.getDefault().post(Constants.EVENT_BUS_REFRESH_DETAIL)
            EventBus.getDefault().post(Constants.EVENT_BUS_REFRESH_FAVORITE)
        }
    }

    override fun rotatePortrait() {
        getBaseActivity()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun rotateLandscape() {
        getBaseActivity()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun scrollTopBottom() {
        // Returns early when the direction already matches; otherwise it saves the new direction
        // so initRecyclerView reads it back and rebuilds at the same position.
        if (ReadingDirection.UP_TO_DOWN == readingDirection) {
            return
        }
        Hawk.put(SharePrefs.SETTING_READING_DIRECTION.value, ReadingDirection.UP_TO_DOWN)
        initRecyclerView(currentPosition)
    }

    override fun scrollRightLeft() {
        if (ReadingDirection.RIGHT_TO_LEFT == readingDirection) {
            return
        }
        Hawk.put(SharePrefs.SETTING_READING_DIRECTION.value, ReadingDirection.RIGHT_TO_LEFT)
        initRecyclerView(currentPosition)
    }
}
