/*
 * Connects a StandingsView to the views inside its layout, looking each child up by resource ID in
 * a source view and storing it in the matching field. It also loads the "all standings" title text
 * from resources. unbind() clears the view fields and drops the target reference; both steps must
 * run on the UI thread.
 */
package com.bradara.android.core.ui.standings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class StandingsView_ViewBinding implements Unbinder {

    public StandingsView target;


    @UiThread
    public StandingsView_ViewBinding(StandingsView target) {
        // The view is used as its own source, so every child is searched for inside the
        // StandingsView itself.
        this(target, target);
    }

    @UiThread
    public StandingsView_ViewBinding(StandingsView target, View source) {
        this.target = target;

        // Each required lookup throws if the ID is absent or the view has a different type, and
        // the quoted field name appears in that error.
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.group_standings_content_layout, "field 'contentLayout'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.group_standings_title, "field 'title'", TextView.class);
        target.liveIndicator = Utils.findRequiredView(source, R.id.group_standings_live_indicator, "field 'liveIndicator'");
        target.legend = Utils.findRequiredViewAsType(source, R.id.group_standings_legend, "field 'legend'", TextView.class);
        target.legendDetail = Utils.findRequiredViewAsType(source, R.id.group_standings_legend_detail, "field 'legendDetail'", TextView.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.group_standings_button, "field 'button'", TextView.class);

        // standingsTitle is a String rather than a view, so unbind() leaves it in place.
        target.standingsTitle = source.getContext().getResources().getString(R.string.core_lib_all_standings_title);
    }

    @Override
    @CallSuper
    public void unbind() {
        StandingsView target = this.target;
        // A second unbind() on the same binding throws here, because the first call set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentLayout = null;
        target.title = null;
        target.liveIndicator = null;
        target.legend = null;
        target.legendDetail = null;
        target.button = null;
    }
}
