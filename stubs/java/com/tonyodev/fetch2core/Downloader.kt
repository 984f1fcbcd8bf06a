// Stands in for Fetch2's com.tonyodev.fetch2core.Downloader (not served): the kind of HTTP downloader Fetch uses.
package com.tonyodev.fetch2core

interface Downloader {
    enum class FileDownloaderType { SEQUENTIAL, PARALLEL }
}
