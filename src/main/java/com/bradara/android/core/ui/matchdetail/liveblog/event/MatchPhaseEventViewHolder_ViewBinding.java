/*
 * Wires MatchPhaseEventViewHolder to its row layout for ButterKnife. The constructor looks up each
 * bound id in the row view and stores it in the holder's public fields, and unbind later clears
 * them. Every lookup is required, so a layout missing one of the ids, or holding a view of another
 * class, fails when the holder is bound.
 */
package com.bradara.android.core.ui.matchdetail.liveblog.event;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.matchdetail.liveblog.AutoResizingImageView;

public class MatchPhaseEventViewHolder_ViewBinding implements Unbinder {
    public MatchPhaseEventViewHolder target;

    @UiThread
    public MatchPhaseEventViewHolder_ViewBinding(MatchPhaseEventViewHolder target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the id is missing or the
        // cast fails.
        target.autoResizingImageView = Utils.findRequiredViewAsType(source, R.id.commentary_photo_view, "field 'autoResizingImageView'", AutoResizingImageView.class);
        target.commentaryView = Utils.findRequiredViewAsType(source, R.id.commentary_text_view, "field 'commentaryView'", TextView.class);
        target.phaseImageView = Utils.findRequiredViewAsType(source, R.id.match_event_phase_image, "field 'phaseImageView'", ImageView.class);
        target.phaseAdditionalTimeView = Utils.findRequiredViewAsType(source, R.id.match_event_phase_additional_time, "field 'phaseAdditionalTimeView'", TextView.class);
        target.phaseTextView = Utils.findRequiredViewAsType(source, R.id.match_event_phase_text, "field 'phaseTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind works once: the target is nulled first, so a second call finds null and throws
        // instead of silently doing nothing.
        MatchPhaseEventViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.autoResizingImageView = null;
        target.commentaryView = null;
        target.phaseImageView = null;
        target.phaseAdditionalTimeView = null;
        target.phaseTextView = null;
    }
}
