// Stands in for Fetch2's com.tonyodev.fetch2okhttp.OkHttpDownloader (not served): the OkHttp client Fetch downloads with.
package com.tonyodev.fetch2okhttp

import com.tonyodev.fetch2core.Downloader
import okhttp3.OkHttpClient

class OkHttpDownloader(val client: OkHttpClient, val fileDownloaderType: Downloader.FileDownloaderType) : Downloader
