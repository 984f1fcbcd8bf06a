/*
 * Shows a manga's summary through data binding. createIntent stores the manga in the fragment
 * arguments, and loadPassedParamsIfNeeded reads it back. initUI casts the base binding, and
 * initData builds the presenter from that manga and binds it.
 */
package com.beltebex.mangaapp.ui.fragment.detail_manga.summary

import android.os.Bundle

import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.databinding.FragmentSummaryBinding
import com.beltebex.mangaapp.ui.fragment.BaseFragment

class SummaryFragment : BaseFragment(), SummaryFragmentListener {
    private var manga: Manga? = null

    companion object {
        private const val KEY_MANGA = "KEY_MANGA"
        fun createIntent(manga: Manga?): SummaryFragment {
            val fragment = SummaryFragment()
            val bundle = Bundle()
            // A null manga is stored as null; the presenter then yields a null description.
            bundle.putParcelable(KEY_MANGA, manga)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setLayout(): Int {
        return R.layout.fragment_summary
    }

    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)
        manga = extras.getParcelable(KEY_MANGA)
    }

    private lateinit var mBinding: FragmentSummaryBinding

    override fun initUI() {
        mBinding = binding as FragmentSummaryBinding
    }

    lateinit var presenter: SummaryFragmentPresenter
    /**
     * mBinding is lateinit, so initUI must run before this.
     */
    override fun initData() {
        presenter = SummaryFragmentPresenter(manga = manga, listener = this, context = context)
        mBinding.presenter = presenter
        // Makes the binding apply the new presenter at once instead of waiting for the next frame.
        mBinding.executePendingBindings()
    }

    override fun onConfigurationChanged() {

    }

    override fun initListener() {

    }

}
