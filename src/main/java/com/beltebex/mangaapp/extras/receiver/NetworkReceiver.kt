/*
 * Listens for connectivity broadcasts between registerReceiver and unregisterReceiver calls on the
 * application context, and posts an event-bus message when a change leaves the network available.
 */
package com.beltebex.mangaapp.extras.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.beltebex.mangaapp.extras.enums.EventBusKey
import com.beltebex.mangaapp.utils.NetworkUtils
import org.greenrobot.eventbus.EventBus

/**
 * Receives connectivity changes and, when the network is available,
 * posts `EventBusKey.NETWORK_IS_AVAILABLE` to the subscribers.
 */
class NetworkReceiver(private val context: Context) : BroadcastReceiver() {
    /**
     * Registering and unregistering both go through this one context, so the two calls stay
     * paired.
     */
    private val appContext: Context = context.applicationContext

    fun registerReceiver() {
        appContext.registerReceiver(this, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    fun unregisterReceiver() {
        appContext.unregisterReceiver(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // CONNECTIVITY_ACTION is sticky, so registering replays the last broadcast at once; the
        // isInitialStickyBroadcast check skips that replay.
        if (!isInitialStickyBroadcast && (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) && NetworkUtils.isNetworkAvailable(
                context
            )
        ) {
            EventBus.getDefault().post(EventBusKey.NETWORK_IS_AVAILABLE.value)
        }
    }
}
