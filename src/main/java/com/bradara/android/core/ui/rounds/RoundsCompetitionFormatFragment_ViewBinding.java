/*
 * Looks up the sponsor bar and format text view of a RoundsCompetitionFormatFragment in its root
 * view and assigns them to the fragment's fields; a missing id or wrong view type makes the lookup
 * throw. unbind() sets both fields to null and throws if the bindings were already cleared.
 */
package com.bradara.android.core.ui.rounds;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.sponsor.SponsorBarView;

public final class RoundsCompetitionFormatFragment_ViewBinding implements Unbinder {
    public RoundsCompetitionFormatFragment target;

    @UiThread
    public RoundsCompetitionFormatFragment_ViewBinding(RoundsCompetitionFormatFragment target, View source) {
        this.target = target;

        target.presentedByView = Utils.findRequiredViewAsType(source, R.id.presented_by, "field 'presentedByView'", SponsorBarView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.format_text, "field 'text'", TextView.class);
    }

    @Override
    public void unbind() {
        RoundsCompetitionFormatFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.presentedByView = null;
        target.text = null;
    }
}
