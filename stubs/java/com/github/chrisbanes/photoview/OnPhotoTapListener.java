// Stands in for PhotoView 2.x's OnPhotoTapListener (not served).
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    /** x and y are the tap position as fractions (0..1) of the displayed image's width and height. */
    void onPhotoTap(ImageView view, float x, float y);
}
