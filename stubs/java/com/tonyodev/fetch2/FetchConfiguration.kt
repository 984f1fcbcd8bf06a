// Stands in for Fetch2's com.tonyodev.fetch2.FetchConfiguration (not served).
package com.tonyodev.fetch2

import android.content.Context
import com.tonyodev.fetch2core.Downloader

class FetchConfiguration private constructor(
    val concurrentLimit: Int,
    val autoRetryMaxAttempts: Int,
    val httpDownloader: Downloader?
) {
    class Builder(context: Context) {
        private var concurrentLimit = 1
        private var autoRetryMaxAttempts = 0
        private var httpDownloader: Downloader? = null

        fun setDownloadConcurrentLimit(limit: Int) = apply { concurrentLimit = maxOf(1, limit) }

        /** Accepted but not acted on: failed downloads are retried at once, up to the auto-retry count. */
        fun enableRetryOnNetworkGain(enabled: Boolean) = this

        fun setAutoRetryMaxAttempts(attempts: Int) = apply { autoRetryMaxAttempts = maxOf(0, attempts) }

        fun setHttpDownloader(downloader: Downloader) = apply { httpDownloader = downloader }

        fun build() = FetchConfiguration(concurrentLimit, autoRetryMaxAttempts, httpDownloader)
    }
}
