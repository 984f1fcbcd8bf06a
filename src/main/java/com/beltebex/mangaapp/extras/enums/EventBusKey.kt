/*
 * String keys for event-bus messages; the only one marks network availability.
 */
package com.beltebex.mangaapp.extras.enums

enum class EventBusKey(val value: String) {
    NETWORK_IS_AVAILABLE("network_is_available")
}
