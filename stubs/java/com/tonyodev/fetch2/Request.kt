// Stands in for Fetch2's com.tonyodev.fetch2.Request, Priority and NetworkType (not served).
package com.tonyodev.fetch2

class Request(val url: String, val file: String) {
    val id: Int = 31 * url.hashCode() + file.hashCode()
    var priority: Priority = Priority.NORMAL
    var networkType: NetworkType = NetworkType.ALL
    var groupId: Int = 0
}

enum class Priority { NORMAL, HIGH }

enum class NetworkType { ALL }
