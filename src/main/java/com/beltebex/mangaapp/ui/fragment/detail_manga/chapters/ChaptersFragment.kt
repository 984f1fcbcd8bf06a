/*
 * Shows a manga's chapter list through a data-bound ChaptersFragmentPresenter and puts an
 * interstitial ad before opening a chapter. createIntent stores the manga in the arguments and
 * loadPassedParamsIfNeeded reads it back. initUI binds the layout and starts loading an ad, and
 * initData builds the presenter. EventBus string events received while attached trigger a quiet
 * refresh.
 */
package com.beltebex.mangaapp.ui.fragment.detail_manga.chapters

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.widget.TextView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.databinding.FragmentChaptersBinding
import com.beltebex.mangaapp.extras.Constants
import com.beltebex.mangaapp.extras.TrackingEvent
import com.beltebex.mangaapp.ui.fragment.BaseFragment
import com.beltebex.mangaapp.utils.UIUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChaptersFragment : BaseFragment(), ChaptersFragmentListener {

    private lateinit var mBinding: FragmentChaptersBinding
    lateinit var presenter: ChaptersFragmentPresenter
    /**
     * Null when the arguments carry no manga under KEY_MANGA; it is passed to the presenter as is.
     */
    private var manga: Manga? = null
    /**
     * Created in initUI and shared by showInterstitialAds and the ad listener's callbacks, which
     * load a new ad after each close.
     */
    private var interstitialAd: InterstitialAd? = null

    override fun setLayout(): Int {
        return R.layout.fragment_chapters
    }

    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)
        manga = extras.getParcelable(KEY_MANGA)
    }

    override fun initUI() {
        // initData reads mBinding, so this cast must run before initData or the lateinit access
        // throws.
        mBinding = binding as FragmentChaptersBinding
        initInterstitialAds()
    }

    override fun onConfigurationChanged() {
    }

    override fun initData() {
        // The presenter gets this fragment as its listener, so its calls arrive at newestClicked,
        // oldestClicked and showInterstitialAds.
        presenter = ChaptersFragmentPresenter(manga, this, context)
        mBinding.presenter = presenter
        mBinding.executePendingBindings()
    }

    override fun initListener() {
    }

    override fun newestClicked() {
        changeButtonColor(mBinding.btnNewest, true)
        changeButtonColor(mBinding.btnOldest, false)
    }

    override fun oldestClicked() {
        changeButtonColor(mBinding.btnOldest, true)
        changeButtonColor(mBinding.btnNewest, false)
    }

    private fun changeButtonColor(textView: TextView, isEnable: Boolean) {
        // The selected button takes the primary colour and the other takes the silver text colour.
        // If the attribute yields no colour, the text keeps its current colour.
        UIUtils.getColor(if (isEnable) R.attr.colorAppPrimary else R.attr.colorAppTextSilver, context)?.let {
            textView.setTextColor(it)
        }
    }

    private fun initInterstitialAds() {
        interstitialAd = InterstitialAd(context)
        interstitialAd?.adUnitId = context?.getString(R.string.interstitial_id)
        val request = AdRequest.Builder().build()
        interstitialAd?.adListener = object : AdListener() {
            // A failed load is only tracked and never retried, so later requests go straight to
            // the chapter details.
            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)
                TrackingEvent.instance.loadAdmobInterstitialFail(errorCode)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                // Preload the next ad, then continue to the chapter
                val adRequest = AdRequest.Builder().build()
                interstitialAd?.loadAd(adRequest)
                presenter.loadChapterDetails()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                TrackingEvent.instance.loadAdmobInterstitialSuccess()
            }
        }
        // The first ad is requested at once, so it can be ready by the time a chapter is chosen.
        interstitialAd?.loadAd(request)
    }

    override fun showInterstitialAds() {
        // Both branches end in loadChapterDetails: directly when no ad is loaded, or from
        // onAdClosed after a shown ad.
        if (interstitialAd != null && interstitialAd!!.isLoaded) {
            interstitialAd?.show()
        } else {
            presenter.loadChapterDetails()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering here and unregistering in onDetach limit event delivery to the time the
        // fragment is attached.
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String?) {
        when (event) {
            // The read mark is shown once its insert has landed, which the read-chapter event tells.
            Constants.EVENT_BUS_REFRESH_DETAIL, Constants.EVENT_BUS_UPDATE_CHAPTER_DOWNLOAD_STATUS, Constants.EVENT_BUS_UPDATE_READ_CHAPTER -> Handler().postDelayed({
                // The fragment may be detached during the 100 ms delay, so the refresh runs only
                // if it is still added to an activity.
                if (activity != null && isAdded) {
                    presenter.onRefreshWithoutIndicator()
                }
            }, 100)
        }
    }

    companion object {

        private const val KEY_MANGA = "KEY_MANGA"

        /**
         * Packs the manga into the arguments under KEY_MANGA, where loadPassedParamsIfNeeded reads
         * it back.
         */
        fun createIntent(manga: Manga): ChaptersFragment {
            val chaptersFragment = ChaptersFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_MANGA, manga)
            chaptersFragment.arguments = bundle
            return chaptersFragment
        }
    }
}
