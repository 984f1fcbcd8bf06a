// Stands in for the original project's local Glide wrapper module (com.glide.customglide), over Glide 4.11.
package com.glide.customglide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class GlideHelper {
    private static final GlideHelper INSTANCE = new GlideHelper();

    private GlideHelper() {
    }

    public static GlideHelper getInstance() {
        return INSTANCE;
    }

    /** Loads url (an http(s) URL or a local file path) cropped to fill width x height. */
    public void displayImage(String url, ImageView imageView, int width, int height) {
        RequestBuilder<Drawable> request = load(url, imageView);
        if (request != null) {
            request.override(width, height).centerCrop().into(imageView);
        }
    }

    /** Loads url scaled to fit inside width x height. */
    public void displayImageFitCenter(String url, ImageView imageView, int width, int height) {
        RequestBuilder<Drawable> request = load(url, imageView);
        if (request != null) {
            request.override(width, height).fitCenter().into(imageView);
        }
    }

    /** A request for url, or null (after clearing the view) when there is no url. */
    private RequestBuilder<Drawable> load(String url, ImageView imageView) {
        if (url == null || url.isEmpty()) {
            Glide.with(imageView).clear(imageView);
            imageView.setImageDrawable(null);
            return null;
        }
        return Glide.with(imageView).load(url);
    }
}
