/*
 * Follows a RecyclerView that has a SnapHelper and reports the position of the item it would snap
 * to. Behavior decides whether the check runs on every scroll callback or only when scrolling
 * stops. In both cases notifySnapPosition asks the helper for its view, turns it into a position
 * and compares that with the last one it reported. snapPosition is the only state and starts at
 * NO_POSITION, so the first item found always counts as a change.
 */
package com.beltebex.mangaapp.ui.customview

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Reports the item the snap helper would settle on: onPosition each time it is checked,
 * onSnapPositionChange only when it differs from the last one.
 */
class SnapOnScrollListener(
        private val snapHelper: SnapHelper,
        private val behavior: Behavior,
        private val listener: OnSnapPositionChangeListener
) : RecyclerView.OnScrollListener() {

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    interface OnSnapPositionChangeListener {
        fun onSnapPositionChange(position: Int)
        fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
        fun onPosition(position: Int)
    }

    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A layout pass reports (0, 0); only real movement is passed on.
        if (dx != 0 || dy != 0) {
            listener.onScrolled(recyclerView, dx, dy)
        }
        // With NOTIFY_ON_SCROLL the check also runs on the (0, 0) layout call, so the first layout
        // can already report the starting item.
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            notifySnapPosition(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only the change to idle counts. Dragging and settling are ignored.
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifySnapPosition(recyclerView)
        }
    }

    private fun notifySnapPosition(recyclerView: RecyclerView) {
        // With no layout manager, or no snap view (for example an empty list), nothing is reported
        // and snapPosition is left unchanged.
        val layoutManager = recyclerView.layoutManager ?: return
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        listener.onPosition(position)
        // Example: if position 3 is found on two checks in a row, onPosition fires twice but
        // onSnapPositionChange fires once.
        if (position != snapPosition) {
            snapPosition = position
            listener.onSnapPositionChange(position)
        }
    }
}
