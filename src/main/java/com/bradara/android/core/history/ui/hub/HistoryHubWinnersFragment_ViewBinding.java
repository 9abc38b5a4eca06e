/*
 * Extends the base list fragment binding for HistoryHubWinnersFragment. After super binds the
 * progress bar, three spacing values are read from dimension resources and stored on the fragment
 * in whole pixels.
 */
package com.bradara.android.core.history.ui.hub;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import com.bradara.android.core.history.R;
import com.bradara.android.core.history.ui.fragment.HistoryBaseListFragment_ViewBinding;

public class HistoryHubWinnersFragment_ViewBinding extends HistoryBaseListFragment_ViewBinding {

    @UiThread
    public HistoryHubWinnersFragment_ViewBinding(HistoryHubWinnersFragment target, View source) {
        super(target, source);
        Context context = source.getContext();
        Resources resources = context.getResources();
        // getDimensionPixelSize converts the dimension to an integer pixel count for the current
        // density, keeping a non-zero value at least one pixel.
        target.secondItemVerticalSpace = resources.getDimensionPixelSize(R.dimen.history_winners_page_second_item_vertical_space);
        target.bannerTopMargin = resources.getDimensionPixelSize(R.dimen.history_winners_page_banner_top_margin);
        target.bannerBottomMargin = resources.getDimensionPixelSize(R.dimen.history_winners_page_banner_bottom_margin);
    }
}
