// Stands in for Fetch2's com.tonyodev.fetch2.Fetch (not served): downloads queued requests over OkHttp on
// background threads and reports to listeners on the main thread.
package com.tonyodev.fetch2

import android.os.Handler
import android.os.Looper
import com.tonyodev.fetch2okhttp.OkHttpDownloader
import okhttp3.OkHttpClient
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Runs each enqueued request on a fixed-size pool of daemon threads. Each file is downloaded whole
 * into a ".part" file that is then renamed onto the target. Every listener event and the enqueue
 * callback are posted to the main thread through one Handler, so listeners see them in the order
 * they were posted.
 */
class Fetch private constructor(private val config: FetchConfiguration) {
    private val listeners = CopyOnWriteArrayList<FetchListener>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val client = (config.httpDownloader as? OkHttpDownloader)?.client ?: OkHttpClient()

    // At most concurrentLimit downloads at once, taken in enqueue order; idle threads end after 30 s.
    private val executor = ThreadPoolExecutor(
        config.concurrentLimit, config.concurrentLimit, 30, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>(),
        ThreadFactory { runnable -> Thread(runnable, "fetch-download").apply { isDaemon = true } }
    ).apply { allowCoreThreadTimeOut(true) }

    /** notify and autoStart are accepted for the caller's sake: downloads always start when enqueued. */
    fun addListener(listener: FetchListener, notify: Boolean, autoStart: Boolean): Fetch {
        listeners.addIfAbsent(listener)
        return this
    }

    fun removeListener(listener: FetchListener): Fetch {
        listeners.remove(listener)
        return this
    }

    /** Ends this instance's threads once the downloads it has queued are done. */
    fun close() {
        executor.shutdown()
    }

    /** Queues every request; func gets the queued requests on the main thread. */
    fun enqueue(requests: List<Request>, func: ((List<Request>) -> Unit)?): Fetch {
        // Each request's priority goes unread and downloads start in enqueue order, whereas Fetch2
        // starts HIGH-priority requests before NORMAL ones.
        val queued = requests.toList()
        for (request in queued) {
            val download = Download(request)
            dispatch {
                it.onAdded(download)
                it.onQueued(download, true)
            }
            executor.execute { runDownload(download) }
        }
        if (func != null) mainHandler.post { func(queued) }
        return this
    }

    /** One download with its retries; ends with exactly one onCompleted or onError. */
    private fun runDownload(download: Download) {
        dispatch { it.onStarted(download, emptyList(), 1) }
        var failure: Exception? = null
        repeat(config.autoRetryMaxAttempts + 1) {
            try {
                transfer(download)
                dispatch { it.onCompleted(download) }
                return
            } catch (e: Exception) {
                failure = e
            }
        }
        val cause = failure
        download.error = if (cause is HttpStatusException) Error.REQUEST_NOT_SUCCESSFUL else Error.UNKNOWN_IO_ERROR
        dispatch { it.onError(download, download.error, cause) }
    }

    private fun transfer(download: Download) {
        val target = File(download.file)
        target.parentFile?.mkdirs()
        val temp = File(download.file + ".part")
        try {
            client.newCall(okhttp3.Request.Builder().url(download.url).build()).execute().use { response ->
                if (!response.isSuccessful) throw HttpStatusException(response.code(), download.url)
                val body = response.body() ?: throw IOException("No body for " + download.url)
                download.total = body.contentLength()
                download.downloaded = 0
                val started = System.currentTimeMillis()
                var reported = started
                body.byteStream().use { input ->
                    FileOutputStream(temp).use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            download.downloaded += read
                            val now = System.currentTimeMillis()
                            if (now - reported >= 500) {
                                reported = now
                                reportProgress(download, now - started)
                            }
                        }
                    }
                }
            }
            if (target.exists() && !target.delete() || !temp.renameTo(target)) {
                throw IOException("Cannot move $temp to $target")
            }
        } finally {
            temp.delete()
        }
    }

    private fun reportProgress(download: Download, elapsedMs: Long) {
        val bytesPerSecond = if (elapsedMs > 0) download.downloaded * 1000 / elapsedMs else 0L
        val remaining = download.total - download.downloaded
        val eta = if (download.total > 0 && bytesPerSecond > 0) remaining * 1000 / bytesPerSecond else -1L
        dispatch { it.onProgress(download, eta, bytesPerSecond) }
    }

    /** Runs event for each listener on the main thread, in the order events happen. */
    private fun dispatch(event: (FetchListener) -> Unit) {
        mainHandler.post { listeners.forEach(event) }
    }

    private class HttpStatusException(code: Int, url: String) : IOException("HTTP $code for $url")

    companion object {
        @JvmStatic
        fun getInstance(fetchConfiguration: FetchConfiguration): Fetch = Fetch(fetchConfiguration)
    }
}
