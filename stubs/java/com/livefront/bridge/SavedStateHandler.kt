// Stands in for livefront Bridge's SavedStateHandler (not served).
package com.livefront.bridge

import android.os.Bundle

interface SavedStateHandler {
    fun saveInstanceState(target: Any, state: Bundle)

    fun restoreInstanceState(target: Any, state: Bundle?)
}
