/*
 * Builds the right drawer's sort and display panel from one inflated binding and turns taps into
 * listener calls. The host calls setListener, then one of the showSort methods and
 * setDisplayDefault to choose which rows show and which one is marked. hideSortMenu and
 * hideDisplayMenu fold a section away. A header tap only folds or unfolds its options. An option
 * tap marks its row through mark, makes the matching listener call and then calls close. The
 * listener is the only mutable field, and each call on it is skipped while it is null.
 */
package com.beltebex.mangaapp.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.CustomNavRightViewBinding
import com.beltebex.mangaapp.extras.enums.DisplayMode
import com.beltebex.mangaapp.extras.enums.SortMode
import com.beltebex.mangaapp.utils.UIUtils

/**
 * Right drawer content: a sort section and a display section. Each header folds its options in
 * or out; the chosen option is drawn in the primary colour.
 */
class CustomNavRightView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The host implements these. An option tap fires one sort or display call followed by close,
     * and the close button fires close alone.
     */
    interface NavRightViewListener {
        fun close()
        fun sortAlphabetically()
        fun sortLatestUpdates()
        fun sortRecommendation()
        fun sortNewest()
        fun sortOldest()
        fun displayGrid()
        fun displayList()
    }

    /**
     * attachToRoot is false here and init adds the root, so the layout is placed inside this
     * FrameLayout exactly once.
     */
    private val binding = CustomNavRightViewBinding.inflate(LayoutInflater.from(context), this, false)
    /**
     * Keyed by mode so that the click wiring in init, the visibility filter in showSort and the
     * colouring in mark all work from this one table.
     */
    private val sortRows = mapOf(
            SortMode.SORT_ALPHABETICALLY to binding.tvSortAlphabetically,
            SortMode.SORT_LATEST_UPDATES to binding.tvSortLatestUpdates,
            SortMode.SORT_RECOMMENDATIONS to binding.tvSortRecommendation,
            SortMode.SORT_NEWEST to binding.tvSortNewest,
            SortMode.SORT_OLDEST to binding.tvSortOldest
    )
    /**
     * The display counterpart of sortRows, used the same way by init and mark.
     */
    private val displayRows = mapOf(
            DisplayMode.GRID to binding.tvDisplayGrid,
            DisplayMode.LIST to binding.tvDisplayList
    )
    /**
     * Null until setListener runs. Taps before that still mark rows but call nothing.
     */
    private var listener: NavRightViewListener? = null

    init {
        addView(binding.root)
        binding.btnClose.setOnClickListener { listener?.close() }
        binding.tvSortHeader.setOnClickListener { toggle(binding.llSortOptions) }
        binding.tvDisplayHeader.setOnClickListener { toggle(binding.llDisplayOptions) }
        // Each lambda captures its own map entry's mode, so one loop wires every row to the right
        // branch of onSortClicked.
        sortRows.forEach { (sortMode, row) -> row.setOnClickListener { onSortClicked(sortMode) } }
        displayRows.forEach { (displayMode, row) -> row.setOnClickListener { onDisplayClicked(displayMode) } }
    }

    fun setListener(listener: NavRightViewListener) {
        this.listener = listener
    }

    /**
     * Without a mode, latest updates is marked, the order those lists start in.
     */
    fun showSortLastUpdates(sortMode: SortMode?) {
        // Only the alphabetical and latest updates rows stay visible. The other three are set to
        // GONE.
        showSort(sortMode ?: SortMode.SORT_LATEST_UPDATES, SortMode.SORT_ALPHABETICALLY, SortMode.SORT_LATEST_UPDATES)
    }

    fun showSortLastUpdatesWithRecommendation(sortMode: SortMode?) {
        // Same as showSortLastUpdates plus the recommendation row, so three rows are visible.
        showSort(sortMode ?: SortMode.SORT_LATEST_UPDATES, SortMode.SORT_ALPHABETICALLY,
                SortMode.SORT_LATEST_UPDATES, SortMode.SORT_RECOMMENDATIONS)
    }

    fun showSortNewest() {
        // Takes no saved mode. Newest is always marked, and only the newest and oldest rows are
        // shown.
        showSort(SortMode.SORT_NEWEST, SortMode.SORT_NEWEST, SortMode.SORT_OLDEST)
    }

    fun hideSortMenu() {
        // Only the options are hidden. A later header tap runs toggle and shows them again.
        binding.llSortOptions.visibility = View.GONE
    }

    fun setDisplayDefault(displayMode: DisplayMode) {
        // Marks the row first, then opens the display options. The section is opened even if it
        // was folded before.
        mark(displayRows, displayMode)
        binding.llDisplayOptions.visibility = View.VISIBLE
    }

    fun hideDisplayMenu() {
        binding.llDisplayOptions.visibility = View.GONE
    }

    /**
     * offered decides which rows stay visible, and selected is marked whether or not it is
     * offered. Example: showSortNewest passes offered {NEWEST, OLDEST}, so the three other rows
     * become GONE and NEWEST turns the primary colour.
     */
    private fun showSort(selected: SortMode, vararg offered: SortMode) {
        sortRows.forEach { (sortMode, row) -> row.visibility = if (sortMode in offered) View.VISIBLE else View.GONE }
        mark(sortRows, selected)
        binding.llSortOptions.visibility = View.VISIBLE
    }

    /**
     * The row is marked before the listener runs, so the colour is already updated when the host
     * reacts. The drawer is then closed.
     */
    private fun onSortClicked(sortMode: SortMode) {
        mark(sortRows, sortMode)
        when (sortMode) {
            SortMode.SORT_ALPHABETICALLY -> listener?.sortAlphabetically()
            SortMode.SORT_LATEST_UPDATES -> listener?.sortLatestUpdates()
            SortMode.SORT_RECOMMENDATIONS -> listener?.sortRecommendation()
            SortMode.SORT_NEWEST -> listener?.sortNewest()
            SortMode.SORT_OLDEST -> listener?.sortOldest()
        }
        listener?.close()
    }

    /**
     * Same order as onSortClicked: mark the row, report the mode, then close.
     */
    private fun onDisplayClicked(displayMode: DisplayMode) {
        mark(displayRows, displayMode)
        when (displayMode) {
            DisplayMode.GRID -> listener?.displayGrid()
            DisplayMode.LIST -> listener?.displayList()
        }
        listener?.close()
    }

    /**
     * Both colours are resolved once per call, then every row is visited. Only the row whose key
     * equals selected ends up selected; if selected is not a key, no row is. When UIUtils.getColor
     * returns null, that row keeps its old text colour, but isSelected still changes.
     */
    private fun <T> mark(rows: Map<T, TextView>, selected: T) {
        val chosenColor = UIUtils.getColor(R.attr.colorAppPrimary, context)
        val normalColor = UIUtils.getColor(R.attr.colorAppBlack, context)
        rows.forEach { (mode, row) ->
            row.isSelected = mode == selected
            (if (row.isSelected) chosenColor else normalColor)?.let { row.setTextColor(it) }
        }
    }

    /**
     * Anything other than VISIBLE counts as folded, so an INVISIBLE view also becomes VISIBLE.
     */
    private fun toggle(options: View) {
        options.visibility = if (options.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
