/*
 * ButterKnife view binding for HistoryStandingsCardViewHolder. The constructor looks up the title
 * text view and the wrap-content view pager in the source view and assigns them onto the holder,
 * and unbind() clears them again.
 */
package com.bradara.android.core.history.ui.component.viewholder.standing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.history.R;
import com.bradara.android.core.ui.view.WrapContentHeightViewPager;

public class HistoryStandingsCardViewHolder_ViewBinding implements Unbinder {
    public HistoryStandingsCardViewHolder target;

    @UiThread
    public HistoryStandingsCardViewHolder_ViewBinding(HistoryStandingsCardViewHolder target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.history_standings_title, "field 'titleView'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.history_standings_view_pager, "field 'viewPager'", WrapContentHeightViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryStandingsCardViewHolder target = this.target;
        // Unbinding works only once per binding object; a second call finds target already null
        // and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.viewPager = null;
    }
}
