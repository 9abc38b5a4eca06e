/*
 * Connects a MatchEventGeneralViewHolder to its inflated row. The constructor looks up each of the
 * nine views by id under the source view, casts it where a specific type is needed and stores it
 * in the holder's public fields; unbind clears them again. The id-to-field pairs must stay in step
 * with the BindView annotations on the holder. unbind can run once per binding, since it nulls
 * target and fails on a second call.
 */
package com.bradara.android.core.ui.matchdetail.liveblog.event;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.matchdetail.liveblog.AutoResizingImageView;
import com.bradara.android.core.ui.view.tumblrauthor.TumblrAuthorView;

public class MatchEventGeneralViewHolder_ViewBinding implements Unbinder {
  public MatchEventGeneralViewHolder target;

  /**
   * The description strings name the field in the error raised when a required view is missing
   * from the layout.
   */
  @UiThread
  public MatchEventGeneralViewHolder_ViewBinding(MatchEventGeneralViewHolder target, View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.autoResizingImageView = Utils.findRequiredViewAsType(source, R.id.commentary_photo_view, "field 'autoResizingImageView'", AutoResizingImageView.class);
    target.commentaryView = Utils.findRequiredViewAsType(source, R.id.commentary_text_view, "field 'commentaryView'", TextView.class);
    target.commentaryTimeView = Utils.findRequiredViewAsType(source, R.id.commentary_date_text_view, "field 'commentaryTimeView'", TextView.class);
    target.authorInfoView = Utils.findRequiredViewAsType(source, R.id.author_info_view, "field 'authorInfoView'", TumblrAuthorView.class);
    // The two spacers are plain Views, so they need no cast.
    target.awaySpaceView = Utils.findRequiredView(source, R.id.away_space_view, "field 'awaySpaceView'");
    target.homeSpaceView = Utils.findRequiredView(source, R.id.home_space_view, "field 'homeSpaceView'");
    target.varIconView = Utils.findRequiredViewAsType(source, R.id.commentary_var_icon, "field 'varIconView'", ImageView.class);
    target.varEventMinute = Utils.findRequiredViewAsType(source, R.id.commentary_var_event_minute, "field 'varEventMinute'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchEventGeneralViewHolder target = this.target;
    // A repeat call finds target already cleared below and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder holds no row views, so any later use of these fields in it would throw
    // a NullPointerException.
    target.cardView = null;
    target.autoResizingImageView = null;
    target.commentaryView = null;
    target.commentaryTimeView = null;
    target.authorInfoView = null;
    target.awaySpaceView = null;
    target.homeSpaceView = null;
    target.varIconView = null;
    target.varEventMinute = null;
  }
}
