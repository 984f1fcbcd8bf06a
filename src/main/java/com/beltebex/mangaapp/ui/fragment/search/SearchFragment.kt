/*
 * Search screen that keeps mangaSource and category as listener properties for its presenter to
 * read. Typing searches immediately only for MangaEden. The keyboard's search action, a source
 * switch and a category pick all go through searchMangasBySubmit. A source switch clears the
 * category and reloads the categories. These come back through the two success callbacks, which
 * refill the spinner with an all-categories row at index 0.
 */
package com.beltebex.mangaapp.ui.fragment.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.app_model.Category
import com.beltebex.mangaapp.databinding.FragmentSearchBinding
import com.beltebex.mangaapp.extras.enums.DisplayMode
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.ui.fragment.BaseFragment

/**
 * MangaEden results follow the typed text at once; MangaHub is searched when the keyboard's search
 * action is pressed. The spinner's first row means every category.
 */
class SearchFragment : BaseFragment(), SearchFragmentListener {
    private lateinit var mBinding: FragmentSearchBinding
    lateinit var presenter: SearchFragmentPresenter
    /**
     * Declared in the listener interface so the presenter can read it. It starts as MangaEden
     * until the radio group changes it.
     */
    override var mangaSource: MangaSource = MangaSource.MangaEden
    /**
     * Empty means no category filter. Otherwise it holds a Hub genre id or an Eden title.
     */
    override var category: String = ""
    /**
     * The spinner's rows minus the first one, so spinner position p maps to categories[p - 1].
     */
    private var categories: List<Category> = emptyList()

    override fun setLayout(): Int = R.layout.fragment_search

    override fun initUI() {
        mBinding = binding as FragmentSearchBinding
    }

    override fun initData() {
        presenter = SearchFragmentPresenter(this, context)
        mBinding.presenter = presenter
        mBinding.executePendingBindings()
        // Results always start as a grid, with GRID's value as the column count.
        mBinding.recyclerView.layoutManager = GridLayoutManager(context, DisplayMode.GRID.value)
        // Loads the categories for the starting source, which fill the spinner through one of the
        // success callbacks.
        presenter.getCategory()
    }

    override fun initListener() {
        mBinding.appBar.btnBack.setOnClickListener { onBackPressed() }
        mBinding.appBar.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // For MangaHub, typing does nothing. The search waits for the keyboard action.
                if (mangaSource == MangaSource.MangaEden) presenter.searchMangas(s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        mBinding.appBar.edtSearch.setOnEditorActionListener { view, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            presenter.searchMangasBySubmit(view.text.toString())
            true
        }
        mBinding.rgSource.setOnCheckedChangeListener { _, checkedId ->
            mangaSource = if (checkedId == R.id.rd_manga_hub) MangaSource.MangaHub else MangaSource.MangaEden
            // Cleared before the reload, because the old value came from the other source's list
            // (an id for Hub, a title for Eden).
            category = ""
            presenter.getCategory()
            presenter.searchMangasBySubmit()
        }
        mBinding.spinnerCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Hub searches filter by genre slug, Eden by category title.
                val selected = categories.getOrNull(position - 1)
                    ?.let { if (mangaSource == MangaSource.MangaHub) it.id else it.title } ?: ""
                // Skips a second search when the spinner reports the value already held, for
                // example row 0 after a new adapter is set while category is already empty.
                if (selected == category) return
                category = selected
                presenter.searchMangasBySubmit()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun onConfigurationChanged() {}

    override fun onLoadHubCategorySuccess(categories: List<Category>) {
        setCategories(categories)
    }

    override fun onLoadEdenCategorySuccess(categories: List<Category>) {
        // Eden categories are sorted by title first. Hub categories keep the order they arrive in.
        setCategories(categories.sortedBy { it.title })
    }

    private fun setCategories(categories: List<Category>) {
        this.categories = categories
        // Row 0 is the all-categories label, which moves every category down one row.
        val titles = listOf(getString(R.string.search_all_categories)) + categories.map { it.title }
        // requireContext throws if the fragment is no longer attached when categories arrive.
        val adapter = ArrayAdapter(requireContext(), R.layout.item_spinner, R.id.tv_title, titles)
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
        mBinding.spinnerCategory.adapter = adapter
    }

    override fun showMangaListScreen() {
        mBinding.recyclerView.visibility = View.VISIBLE
        mBinding.layoutEmptyManga.llEmpty.visibility = View.GONE
    }

    override fun showEmptyScreen() {
        mBinding.recyclerView.visibility = View.GONE
        mBinding.layoutEmptyManga.llEmpty.visibility = View.VISIBLE
    }

    override fun scrollToTop() {
        // Jumps straight to the first item without animating.
        mBinding.recyclerView.scrollToPosition(0)
    }
}
