/*
 * Builds Bundles for analytics events and hands them to a GamingHubAnalyticsHandler, doing nothing
 * when the handler is null. trackEvent forwards the data as given. trackProduct wraps one product
 * in a single-item list under the "list" key, and trackScreen adds the screen name and page format
 * to the caller's Bundle before logging a "screenview" event.
 */
package com.bradara.gaminghubrncorelibrary.util;

import android.os.Bundle;

import com.bradara.gaminghubrncorelibrary.GamingHubAnalyticsHandler;

import java.util.ArrayList;

public class GamingHubTracking {

    public static final String BRAND_UCL = "ucl";

    public static final String TRACKING_EVENT_SCREEN_VIEW = "screenview";
    public static final String TRACKING_PARAM_LIST = "list";
    public static final String TRACKING_PARAM_SCREEN_NAME = "screen_name";
    public static final String TRACKING_PARAM_PAGE_FORMAT = "page_format";

    public static final String TRACKING_VALUE_PAGE_FORMAT = "standard view";

    public static void trackEvent(GamingHubAnalyticsHandler analyticsHandler, String event, Bundle data) {
        if(analyticsHandler != null) {
            analyticsHandler.logEvent(event, data);
        }
    }

    public static void trackProduct(GamingHubAnalyticsHandler analyticsHandler, String event,
                                    String id, String name, String category, String variant,
                                    String list, String brand, Integer index) {
        if(analyticsHandler != null) {
            // Compile product data Bundle
            Bundle item = new Bundle();
            item.putString("item_id", id);
            item.putString("item_name", name);
            item.putString("item_category", category);
            item.putString("item_variant", variant);
            item.putString("item_brand", brand);
            item.putInt("index", index);
            ArrayList<Bundle> items = new ArrayList<>();
            items.add(item);
            // Compile event data Bundle
            Bundle data = new Bundle();
            data.putParcelableArrayList(TRACKING_PARAM_LIST, items);
            // The list name goes under "item_list" beside the item array, not inside the item
            // Bundle.
            data.putString("item_list", list);
            // Log event
            analyticsHandler.logEvent(event, data);
        }
    }

    public static void trackScreen(GamingHubAnalyticsHandler analyticsHandler, String screenName, Bundle data) {
        if(analyticsHandler != null) {
            // Null data is replaced with a fresh Bundle; a non-null one is changed in place, so
            // afterwards the caller's own Bundle holds screen_name and page_format, overwriting
            // any values already under those keys.
            if(data == null) {
                data = new Bundle();
            }
            data.putString(TRACKING_PARAM_SCREEN_NAME, screenName);
            data.putString(TRACKING_PARAM_PAGE_FORMAT, TRACKING_VALUE_PAGE_FORMAT);
            analyticsHandler.logEvent(TRACKING_EVENT_SCREEN_VIEW, data);
        }
    }

}
