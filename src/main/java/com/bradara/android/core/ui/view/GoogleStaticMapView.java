package com.bradara.android.core.ui.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bradara.android.core.picasso.PicassoProvider;

import java.util.Locale;

/**
 * Shows a place as a static map image of the Google Static Maps API.
 */
public class GoogleStaticMapView extends AppCompatImageView {

    private static final String STATIC_MAP_URL = "https://maps.googleapis.com/maps/api/staticmap";
    private static final int ZOOM = 14;

    public GoogleStaticMapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads the map centred on the location, sized to the view (or 640 x 320 before it is laid out).
     */
    public void displayLocation(@NonNull String apiKey, double latitude, double longitude) {
        final int width = getWidth() > 0 ? getWidth() : 640;
        final int height = getHeight() > 0 ? getHeight() : 320;
        final String url = Uri.parse(STATIC_MAP_URL).buildUpon()
                .appendQueryParameter("center", String.format(Locale.US, "%f,%f", latitude, longitude))
                .appendQueryParameter("zoom", String.valueOf(ZOOM))
                .appendQueryParameter("size", width + "x" + height)
                .appendQueryParameter("key", apiKey)
                .build().toString();
        PicassoProvider.with(getContext()).load(url).into(this);
    }
}
