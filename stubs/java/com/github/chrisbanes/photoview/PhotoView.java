// Stands in for PhotoView 2.x's PhotoView (not served): an ImageView that reports single taps on the shown image.
// It does not zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private final GestureDetector mGestureDetector;
    private OnPhotoTapListener mPhotoTapListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Fires on every tap release, including both taps of a double tap; the library
                // waits for a confirmed single tap.
                return onTap(e.getX(), e.getY());
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mPhotoTapListener == null) {
            return super.onTouchEvent(event);
        }
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    private boolean onTap(float x, float y) {
        Drawable drawable = getDrawable();
        if (mPhotoTapListener == null || drawable == null) {
            return false;
        }
        // Where the drawable is drawn: its bounds through the image matrix, inside the padding.
        RectF shown = new RectF(drawable.getBounds());
        getImageMatrix().mapRect(shown);
        shown.offset(getPaddingLeft(), getPaddingTop());
        // Taps outside the image are dropped, where the library has an outside-tap listener for
        // them.
        if (shown.width() <= 0 || shown.height() <= 0 || !shown.contains(x, y)) {
            return false;
        }
        mPhotoTapListener.onPhotoTap(this, (x - shown.left) / shown.width(), (y - shown.top) / shown.height());
        return true;
    }
}
