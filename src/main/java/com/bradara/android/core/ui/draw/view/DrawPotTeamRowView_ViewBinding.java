/*
 * Connects a DrawPotTeamRowView to the child views it has inflated. The constructor looks up each
 * view id under the source view, assigns the view to the matching public field, and turns the two
 * font dimensions into pixel sizes. unbind nulls the view fields again. The lookups are required
 * ones, so a missing id or a view of the wrong class fails as soon as the binding is created
 * instead of later.
 */
package com.bradara.android.core.ui.draw.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class DrawPotTeamRowView_ViewBinding implements Unbinder {
  public DrawPotTeamRowView target;

  @UiThread
  public DrawPotTeamRowView_ViewBinding(DrawPotTeamRowView target) {
    // Searches the target view itself, which fits a custom view that inflated its layout into
    // itself.
    this(target, target);
  }

  @UiThread
  public DrawPotTeamRowView_ViewBinding(DrawPotTeamRowView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted field text is used in the error message.
    target.teamName1 = Utils.findRequiredViewAsType(source, R.id.draw_team_name_1, "field 'teamName1'", TextView.class);
    target.teamName1_2 = Utils.findRequiredViewAsType(source, R.id.draw_team_name_1_2, "field 'teamName1_2'", TextView.class);
    target.teamIcon1 = Utils.findRequiredViewAsType(source, R.id.draw_team_icon_1, "field 'teamIcon1'", ImageView.class);
    target.teamName2 = Utils.findRequiredViewAsType(source, R.id.draw_team_name_2, "field 'teamName2'", TextView.class);
    target.teamName2_2 = Utils.findRequiredViewAsType(source, R.id.draw_team_name_2_2, "field 'teamName2_2'", TextView.class);
    target.teamIcon2 = Utils.findRequiredViewAsType(source, R.id.draw_team_icon_2, "field 'teamIcon2'", ImageView.class);
    target.teamName3 = Utils.findRequiredViewAsType(source, R.id.draw_team_name_3, "field 'teamName3'", TextView.class);
    target.teamName3_2 = Utils.findRequiredViewAsType(source, R.id.draw_team_name_3_2, "field 'teamName3_2'", TextView.class);
    target.teamIcon3 = Utils.findRequiredViewAsType(source, R.id.draw_team_icon_3, "field 'teamIcon3'", ImageView.class);
    target.teamName4 = Utils.findRequiredViewAsType(source, R.id.draw_team_name_4, "field 'teamName4'", TextView.class);
    target.teamName4_2 = Utils.findRequiredViewAsType(source, R.id.draw_team_name_4_2, "field 'teamName4_2'", TextView.class);
    target.teamIcon4 = Utils.findRequiredViewAsType(source, R.id.draw_team_icon_4, "field 'teamIcon4'", ImageView.class);
    // Looks up the same ids as the single fields again, so list index i and, for example,
    // teamName(i+1) are the same view. Required lookups never return null, so listFilteringNull
    // keeps all four entries.
    target.nameViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.draw_team_name_1, "field 'nameViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.draw_team_name_2, "field 'nameViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.draw_team_name_3, "field 'nameViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.draw_team_name_4, "field 'nameViews'", TextView.class));
    target.secondaryNameViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.draw_team_name_1_2, "field 'secondaryNameViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.draw_team_name_2_2, "field 'secondaryNameViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.draw_team_name_3_2, "field 'secondaryNameViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.draw_team_name_4_2, "field 'secondaryNameViews'", TextView.class));
    target.iconViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.draw_team_icon_1, "field 'iconViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.draw_team_icon_2, "field 'iconViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.draw_team_icon_3, "field 'iconViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.draw_team_icon_4, "field 'iconViews'", ImageView.class));

    // Read from the source view's resources; getDimensionPixelSize rounds to whole pixels.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.fontSizeXS2 = res.getDimensionPixelSize(R.dimen.font_size_xs2);
    target.fontSizeXS3 = res.getDimensionPixelSize(R.dimen.font_size_xs3);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawPotTeamRowView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so the binding holds no reference to the view once
    // unbind returns.
    this.target = null;

    // Only view fields are nulled; the primitive fontSizeXS2 and fontSizeXS3 keep their values.
    target.teamName1 = null;
    target.teamName1_2 = null;
    target.teamIcon1 = null;
    target.teamName2 = null;
    target.teamName2_2 = null;
    target.teamIcon2 = null;
    target.teamName3 = null;
    target.teamName3_2 = null;
    target.teamIcon3 = null;
    target.teamName4 = null;
    target.teamName4_2 = null;
    target.teamIcon4 = null;
    target.nameViews = null;
    target.secondaryNameViews = null;
    target.iconViews = null;
  }
}
