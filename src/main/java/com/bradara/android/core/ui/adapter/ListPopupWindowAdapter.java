package com.bradara.android.core.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

/**
 * Extension of object adapter with additional method to measure content width for a
 * {@link android.widget.ListPopupWindow}.
 */
public abstract class ListPopupWindowAdapter extends BaseAdapter {

    /**
     * Measure maximum item width to derive popup content width.
     */
    public int measureContentWidth(Context context) {
        // Returns 0 for an empty adapter.
        int maxItemWidth = 0;
        View view = null;
        FrameLayout parent = new FrameLayout(context);
        // UNSPECIFIED lets each item report its natural width without being clipped.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        for (int index = 0; index < getCount(); index++) {
            // One view is passed back as convertView, so getView must rebind every field.
            // Otherwise the measurement reflects stale content.
            view = getView(index, view, parent);
            view.measure(widthSpec, heightSpec);

            int itemWidth = view.getMeasuredWidth();
            if (itemWidth > maxItemWidth) {
                maxItemWidth = itemWidth;
            }
        }
        return  maxItemWidth;
    }
}
