// Stands in for Fetch2's com.tonyodev.fetch2.Download and Error (not served).
package com.tonyodev.fetch2

class Download internal constructor(request: Request) {
    val id: Int = request.id
    val url: String = request.url
    val file: String = request.file
    val group: Int = request.groupId

    @Volatile
    var downloaded: Long = 0L
        internal set

    /** Size from Content-Length, -1 while unknown. */
    @Volatile
    var total: Long = -1L
        internal set

    @Volatile
    var error: Error = Error.NONE
        internal set

    /** Percent done, -1 while the size is unknown. */
    val progress: Int
        get() = if (total > 0) (downloaded * 100 / total).toInt() else -1
}

enum class Error { NONE, REQUEST_NOT_SUCCESSFUL, UNKNOWN_IO_ERROR }
