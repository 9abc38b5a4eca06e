/*
 * Lets a popup list size itself to its widest row. measureContentWidth binds every item through
 * getView with unconstrained specs and returns the largest measured width in pixels, or 0 for an
 * empty adapter.
 */
package com.bradara.ucl.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

public abstract class ListPopupWindowAdapter extends BaseAdapter {

    public int measureContentWidth(Context context) {
        int maxWidth = 0;
        final FrameLayout mMeasureParent = new FrameLayout(context);
        View view = null;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int count = getCount();

        for (int itemPos = 0; itemPos < count; itemPos++) {
            // The previous row is passed back as convertView, so an adapter that recycles reuses
            // one view for all measurements.
            view = getView(itemPos, view, mMeasureParent);
            view.measure(widthSpec, heightSpec);
            int itemWidth = view.getMeasuredWidth();
            if (itemWidth > maxWidth)
                maxWidth = itemWidth;
        }

        return maxWidth;
    }
}
