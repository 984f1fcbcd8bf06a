// Stands in for livefront Bridge (not served): hands save/restore to the app's handler and keeps nothing itself.
package com.livefront.bridge

import android.content.Context
import android.os.Bundle

object Bridge {
    private var handler: SavedStateHandler? = null

    @JvmStatic
    fun initialize(context: Context, savedStateHandler: SavedStateHandler) {
        handler = savedStateHandler
    }

    @JvmStatic
    fun saveInstanceState(target: Any, state: Bundle) {
        handler?.saveInstanceState(target, state)
    }

    @JvmStatic
    fun restoreInstanceState(target: Any, state: Bundle?) {
        handler?.restoreInstanceState(target, state)
    }

    /** Nothing is stored for a target here, so there is nothing to drop. */
    @JvmStatic
    fun clear(target: Any) {
    }
}
