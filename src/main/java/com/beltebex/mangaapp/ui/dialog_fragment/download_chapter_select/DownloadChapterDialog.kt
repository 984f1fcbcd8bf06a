/*
 * Full-screen dialog that builds its presenter from the manga argument and itself, binds it into
 * the layout, and shows the order buttons and a selected count. The presenter updates these
 * through the listener interface. onCreateView sets the starting state, with newest lit and a
 * count of 0. onStart then stretches the dialog window to fill the screen.
 */
package com.beltebex.mangaapp.ui.dialog_fragment.download_chapter_select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.DialogDownloadChaptersBinding
import com.beltebex.mangaapp.utils.UIUtils

/**
 * Lets the user pick chapters of the manga passed under KEY_MANGA and download them.
 */
class DownloadChapterDialog : DialogFragment(), DownloadChapterDialogListener {
    /**
     * Set in onCreateView. A listener call that arrives before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: DialogDownloadChaptersBinding
    lateinit var presenter: DownloadChapterDialogPresenter

    companion object {
        const val KEY_MANGA = "KEY_MANGA"
    }

    /**
     * Gives the presenter this fragment typed as a DialogFragment.
     */
    override val baseDialogFragment: DialogFragment
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_TITLE with theme 0 removes the title bar and keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DialogDownloadChaptersBinding.inflate(inflater, container, false)
        // With no arguments, or no parcel under KEY_MANGA, the presenter receives null.
        presenter = DownloadChapterDialogPresenter(arguments?.getParcelable(KEY_MANGA), this, context)
        mBinding.presenter = presenter
        // Applies the binding at once, before the starting button colours and count are set below.
        mBinding.executePendingBindings()
        newestClicked()
        updateItemsSelectedCount(0)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, once the dialog has its window. MATCH_PARENT in both directions
        // makes it fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun updateItemsSelectedCount(count: Int) {
        mBinding.tvSelectedCount.text = count.toString()
    }

    override fun newestClicked() {
        mBinding.btnNewest.changeButtonColor(true)
        mBinding.btnOldest.changeButtonColor(false)
    }

    override fun oldestClicked() {
        mBinding.btnOldest.changeButtonColor(true)
        mBinding.btnNewest.changeButtonColor(false)
    }

    private fun TextView.changeButtonColor(isSelected: Boolean) {
        // If the attribute colour resolves to null, the text keeps its current colour.
        UIUtils.getColor(if (isSelected) R.attr.colorAppPrimary else R.attr.colorAppTextSilver, context)?.let {
            setTextColor(it)
        }
    }
}
