/*
 * Chooses jersey image and logo URLs that match the screen density from the settings content, and
 * fills the team id into a URL template. Jersey images use five size steps and logos three, and
 * each has its own default when the context is null.
 */
package com.bradara.ucl.helper;

import android.content.Context;
import android.util.DisplayMetrics;

import com.bradara.ucl.rest.model.Settings.Content;
import com.bradara.ucl.rest.model.Settings.Content.ImageSize;

import java.util.Map;

public class JerseyHelper {
    private static final String ID_REPLACEMENT = "{teamId}";

    /**
     * content must be non-null; the result is null when it has no jersey image URLs.
     */
    public static String getJerseyImagePath(Context context, Content content) {
        ImageSize jerseyImageSize = getJerseyImageSize(context);

        return getImageUrl(content.getJerseyImagePath(), jerseyImageSize);
    }

    public static String getJerseyLogoPath(Context context, Content content) {
        ImageSize logoSize = getLogoSize(context);

        return getImageUrl(content.getGenericJerseysLogoPath(), logoSize);
    }

    private static ImageSize getLogoSize(Context context) {
        if (context != null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();

            switch (metrics.densityDpi) {
                // low density
                case DisplayMetrics.DENSITY_LOW:
                    return ImageSize.SMALL;

                // medium density
                case DisplayMetrics.DENSITY_MEDIUM:
                    return ImageSize.MEDIUM;

                // high density and above
                default:
                    return ImageSize.LARGE;
            }

        }

        return ImageSize.SMALL;
    }

    private static ImageSize getJerseyImageSize(Context context) {
        if (context != null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();

            switch (metrics.densityDpi) {
                // low density
                case DisplayMetrics.DENSITY_LOW:
                    return ImageSize.SMALL;

                // medium density
                case DisplayMetrics.DENSITY_MEDIUM:
                    return ImageSize.MEDIUM;

                // high density
                case DisplayMetrics.DENSITY_HIGH:
                    return ImageSize.LARGE;

                // extra high density
                case DisplayMetrics.DENSITY_XHIGH:
                    return ImageSize.XLARGE;

                // Any other density maps to XXLARGE, e.g. 213 dpi, which lies between medium and
                // high.
                default:
                    return ImageSize.XXLARGE;
            }

        }

        return ImageSize.MEDIUM;

    }

    private static String getImageUrl(Map<ImageSize, String> urls, ImageSize imageSize) {
        if (urls != null && urls.size() > 0) {
            String url = urls.get(imageSize);

            if (url == null) {
                // If there is no URL for the wanted size, the first entry in the map's iteration
                // order is used instead.
                url = urls.entrySet().iterator().next().getValue();
            }

            return url;
        }

        return null;
    }

    public static String getFinalImageUrl(String jerseyTemplatePath, String teamId) {
        // Every literal {teamId} is replaced; both arguments must be non-null.
        return jerseyTemplatePath.replace(ID_REPLACEMENT, teamId);
    }
}
