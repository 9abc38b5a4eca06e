/*
 * Performs the lookups behind MatchViewHighlightSharePart's annotated fields: four views found by
 * id in a source view and six colours read from its context. unbind nulls only the view fields and
 * detaches the binding.
 */
package com.bradara.android.core.ui.view.match;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class MatchViewHighlightSharePart_ViewBinding implements Unbinder {
  public MatchViewHighlightSharePart target;

  @UiThread
  public MatchViewHighlightSharePart_ViewBinding(MatchViewHighlightSharePart target) {
    // The view is its own lookup root, which is how a view that binds itself in its constructor is
    // bound.
    this(target, target);
  }

  @UiThread
  public MatchViewHighlightSharePart_ViewBinding(MatchViewHighlightSharePart target, View source) {
    this.target = target;

    target.highlightsButton = Utils.findRequiredViewAsType(source, R.id.card_match_highlights_button, "field 'highlightsButton'", Button.class);
    target.broadcastersContainer = Utils.findRequiredViewAsType(source, R.id.broadcasters_container, "field 'broadcastersContainer'", LinearLayout.class);
    // The broadcasters id must be a MatchViewBroadcasterLinks in the layout, or the typed lookup
    // throws.
    target.broadcasters = Utils.findRequiredViewAsType(source, R.id.broadcasters, "field 'broadcasters'", MatchViewBroadcasterLinks.class);
    target.unavailableHighlightsText = Utils.findRequiredViewAsType(source, R.id.highlights_unavailable, "field 'unavailableHighlightsText'", TextView.class);

    Context context = source.getContext();

    target.dividerColor = ContextCompat.getColor(context, R.color.drawer_divider_color);
    target.matchColorDarkTheme = ContextCompat.getColor(context, R.color.match_dark_theme_color);
    target.matchColor = ContextCompat.getColor(context, R.color.match_team_color);
    target.broadcastersTextColor = ContextCompat.getColor(context, R.color.default_general_light_color);
    target.broadcastersTextColorDarkTheme = ContextCompat.getColor(context, R.color.match_dark_theme_broadcaster_link);
    // iconTintColor starts at the same colour as broadcastersTextColor; setTheme later replaces
    // it.
    target.iconTintColor = ContextCompat.getColor(context, R.color.default_general_light_color);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchViewHighlightSharePart target = this.target;
    // Clearing target first means a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.highlightsButton = null;
    target.broadcastersContainer = null;
    target.broadcasters = null;
    target.unavailableHighlightsText = null;
  }
}
