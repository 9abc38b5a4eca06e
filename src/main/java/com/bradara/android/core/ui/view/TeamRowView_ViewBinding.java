/*
 * Fills the view fields of a TeamRowView by looking up the eight child ids under a source view,
 * and reads the name text size from resources; unbind later clears the view references. The same
 * four name views and four icon views are looked up a second time to build the two lists, so list
 * position i and numbered field i+1 always refer to the same view.
 */
package com.bradara.android.core.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

import me.grantland.widget.AutofitTextView;

public class TeamRowView_ViewBinding implements Unbinder {
  public TeamRowView target;

  @UiThread
  public TeamRowView_ViewBinding(TeamRowView target) {
    // Uses the target itself as the root to search, which fits a view that inflated its children
    // into itself.
    this(target, target);
  }

  @UiThread
  public TeamRowView_ViewBinding(TeamRowView target, View source) {
    this.target = target;

    // Each lookup is required, so an id missing from the subclass layout, or bound to a view of
    // another type, fails construction here rather than later in bind.
    target.teamName1 = Utils.findRequiredViewAsType(source, R.id.draw_team_name_1, "field 'teamName1'", AutofitTextView.class);
    target.teamIcon1 = Utils.findRequiredViewAsType(source, R.id.draw_team_icon_1, "field 'teamIcon1'", ImageView.class);
    target.teamName2 = Utils.findRequiredViewAsType(source, R.id.draw_team_name_2, "field 'teamName2'", AutofitTextView.class);
    target.teamIcon2 = Utils.findRequiredViewAsType(source, R.id.draw_team_icon_2, "field 'teamIcon2'", ImageView.class);
    target.teamName3 = Utils.findRequiredViewAsType(source, R.id.draw_team_name_3, "field 'teamName3'", AutofitTextView.class);
    target.teamIcon3 = Utils.findRequiredViewAsType(source, R.id.draw_team_icon_3, "field 'teamIcon3'", ImageView.class);
    target.teamName4 = Utils.findRequiredViewAsType(source, R.id.draw_team_name_4, "field 'teamName4'", AutofitTextView.class);
    target.teamIcon4 = Utils.findRequiredViewAsType(source, R.id.draw_team_icon_4, "field 'teamIcon4'", ImageView.class);
    target.nameViews = Utils.listFilteringNull(Utils.<AutofitTextView>findRequiredViewAsType(source, R.id.draw_team_name_1, "field 'nameViews'", AutofitTextView.class), Utils.<AutofitTextView>findRequiredViewAsType(source, R.id.draw_team_name_2, "field 'nameViews'", AutofitTextView.class), Utils.<AutofitTextView>findRequiredViewAsType(source, R.id.draw_team_name_3, "field 'nameViews'", AutofitTextView.class), Utils.<AutofitTextView>findRequiredViewAsType(source, R.id.draw_team_name_4, "field 'nameViews'", AutofitTextView.class));
    target.iconViews = Utils.listFilteringNull(Utils.<ImageView>findRequiredViewAsType(source, R.id.draw_team_icon_1, "field 'iconViews'", ImageView.class), Utils.<ImageView>findRequiredViewAsType(source, R.id.draw_team_icon_2, "field 'iconViews'", ImageView.class), Utils.<ImageView>findRequiredViewAsType(source, R.id.draw_team_icon_3, "field 'iconViews'", ImageView.class), Utils.<ImageView>findRequiredViewAsType(source, R.id.draw_team_icon_4, "field 'iconViews'", ImageView.class));

    Context context = source.getContext();
    Resources res = context.getResources();
    // Converted to whole pixels, which is the unit resetViews passes back to setTextSize.
    target.nameTextSize = res.getDimensionPixelSize(R.dimen.draw_pot_team_name_text_size);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamRowView target = this.target;
    // Unbinding works only once: a second call throws. Clearing this.target just below is what
    // makes that check hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamName1 = null;
    target.teamIcon1 = null;
    target.teamName2 = null;
    target.teamIcon2 = null;
    target.teamName3 = null;
    target.teamIcon3 = null;
    target.teamName4 = null;
    target.teamIcon4 = null;
    // nameTextSize is a primitive and keeps its value; only the view references are dropped.
    target.nameViews = null;
    target.iconViews = null;
  }
}
