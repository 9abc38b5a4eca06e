/*
 * Binds the views of a MatchTeamEventViewHolder for ButterKnife: the constructor resolves seven
 * ids from the row view into the holder's public fields, and unbind nulls them again. All lookups
 * are required, so a row layout lacking any of these ids, or using a different view class for one,
 * fails when the holder is bound. The holder's constructor reads commentaryView, so these
 * assignments have to be done before that code runs.
 */
package com.bradara.android.core.ui.matchdetail.liveblog.event;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.matchdetail.liveblog.AutoResizingImageView;
import com.bradara.android.core.ui.view.tumblrauthor.TumblrAuthorView;

public class MatchTeamEventViewHolder_ViewBinding implements Unbinder {
    public MatchTeamEventViewHolder target;

    @UiThread
    public MatchTeamEventViewHolder_ViewBinding(MatchTeamEventViewHolder target, View source) {
        this.target = target;

        // Each call throws if its id is missing or the found view cannot be cast to the given
        // class; the order of the lookups does not change the result.
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.match_event_content_view, "field 'contentView'", ConstraintLayout.class);
        target.commentaryView = Utils.findRequiredViewAsType(source, R.id.commentary_text_view, "field 'commentaryView'", TextView.class);
        target.minuteView = Utils.findRequiredViewAsType(source, R.id.match_event_minute_view, "field 'minuteView'", TextView.class);
        target.typeImageView = Utils.findRequiredViewAsType(source, R.id.match_event_type_image_view, "field 'typeImageView'", ImageView.class);
        target.photoView = Utils.findRequiredViewAsType(source, R.id.commentary_photo_view, "field 'photoView'", AutoResizingImageView.class);
        target.authorInfoView = Utils.findRequiredViewAsType(source, R.id.author_info_view, "field 'authorInfoView'", TumblrAuthorView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing this.target before the fields makes a repeated unbind throw
        // IllegalStateException rather than run again.
        MatchTeamEventViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the holder's references to the row's views; any later use of
        // them in the holder would hit null.
        target.cardView = null;
        target.contentView = null;
        target.commentaryView = null;
        target.minuteView = null;
        target.typeImageView = null;
        target.photoView = null;
        target.authorInfoView = null;
    }
}
