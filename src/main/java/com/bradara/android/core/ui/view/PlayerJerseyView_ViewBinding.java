/*
 * Looks up a PlayerJerseyView's jersey and stroke images, captain bracelet, number text,
 * substitution marker and captain, card and goal containers by resource id under a source view,
 * stores them in the view's fields, and nulls them again on unbind. The constructor must run
 * before the view uses these fields, and each binding can be unbound only once.
 */
package com.bradara.android.core.ui.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class PlayerJerseyView_ViewBinding implements Unbinder {
  public PlayerJerseyView target;

  @UiThread
  public PlayerJerseyView_ViewBinding(PlayerJerseyView target) {
    // With one argument, the target view is also the root that is searched for the child ids.
    this(target, target);
  }

  @UiThread
  public PlayerJerseyView_ViewBinding(PlayerJerseyView target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent under source or the found view has another type, so
    // the layout must hold all eight children for binding to succeed.
    target.jerseyView = Utils.findRequiredViewAsType(source, R.id.jersey, "field 'jerseyView'", ImageView.class);
    target.jerseyStrokeView = Utils.findRequiredViewAsType(source, R.id.jersey_stroke, "field 'jerseyStrokeView'", ImageView.class);
    target.captainBraceletView = Utils.findRequiredViewAsType(source, R.id.captain_bracelet, "field 'captainBraceletView'", ImageView.class);
    target.jerseyNumberView = Utils.findRequiredViewAsType(source, R.id.jersey_number, "field 'jerseyNumberView'", TextView.class);
    target.substitutionOutView = Utils.findRequiredView(source, R.id.view_substituion_out, "field 'substitutionOutView'");
    target.captainViewGroup = Utils.findRequiredViewAsType(source, R.id.captain_viewgroup, "field 'captainViewGroup'", ViewGroup.class);
    target.cardsLayout = Utils.findRequiredViewAsType(source, R.id.cards_viewgroup, "field 'cardsLayout'", LinearLayout.class);
    target.goalsLayout = Utils.findRequiredViewAsType(source, R.id.goals_viewgroup, "field 'goalsLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerJerseyView target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the binding stops
    // referring to the view.
    this.target = null;

    target.jerseyView = null;
    target.jerseyStrokeView = null;
    target.captainBraceletView = null;
    target.jerseyNumberView = null;
    target.substitutionOutView = null;
    target.captainViewGroup = null;
    target.cardsLayout = null;
    target.goalsLayout = null;
  }
}
