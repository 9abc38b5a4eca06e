/*
 * Looks up the eight child views of DrawCardView by id and assigns them to its public fields.
 * unbind sets them all back to null.
 */
package com.bradara.android.core.ui.draw.card;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.CounterView;

import me.grantland.widget.AutofitTextView;

public class DrawCardView_ViewBinding implements Unbinder {
    public DrawCardView target;

    @UiThread
    public DrawCardView_ViewBinding(DrawCardView target) {
        // The view serves as its own source, so the ids are searched within the card itself.
        this(target, target);
    }

    @UiThread
    public DrawCardView_ViewBinding(DrawCardView target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view is not of the given class, and the
        // quoted text names the field in that error.
        target.drawLiveLayout = Utils.findRequiredViewAsType(source, R.id.draw_live_layout, "field 'drawLiveLayout'", LinearLayout.class);
        target.drawLiveText = Utils.findRequiredViewAsType(source, R.id.draw_live_text, "field 'drawLiveText'", TextView.class);
        target.drawTitle = Utils.findRequiredViewAsType(source, R.id.draw_title, "field 'drawTitle'", TextView.class);
        // Typed as AutofitTextView. DrawCardView.resetViews restores its text size on each
        // display.
        target.drawDate = Utils.findRequiredViewAsType(source, R.id.draw_date, "field 'drawDate'", AutofitTextView.class);
        target.drawTime = Utils.findRequiredViewAsType(source, R.id.draw_time, "field 'drawTime'", TextView.class);
        target.drawCounter = Utils.findRequiredViewAsType(source, R.id.draw_card_counter, "field 'drawCounter'", CounterView.class);
        target.participatingTeams = Utils.findRequiredViewAsType(source, R.id.draw_view_participating_teams, "field 'participatingTeams'", TextView.class);
        target.drawLiveButton = Utils.findRequiredViewAsType(source, R.id.draw_live_button, "field 'drawLiveButton'", MaterialButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Calling unbind a second time throws, because target was cleared on the first call.
        DrawCardView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.drawLiveLayout = null;
        target.drawLiveText = null;
        target.drawTitle = null;
        target.drawDate = null;
        target.drawTime = null;
        target.drawCounter = null;
        target.participatingTeams = null;
        target.drawLiveButton = null;
    }
}
