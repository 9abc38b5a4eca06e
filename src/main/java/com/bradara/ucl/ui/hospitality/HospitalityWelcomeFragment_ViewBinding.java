/*
 * Binds the welcome fragment's eight annotated views from the inflated layout and clears them
 * again later. Each lookup requires the id to exist with the declared type, and fails with the
 * field's name otherwise. This binding implements Unbinder directly, so unbind has no superclass
 * step, unlike the registration binding.
 */
package com.bradara.ucl.ui.hospitality;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.ui.view.LetterSpacingTextView;
import com.bradara.ucl.R;
import com.bradara.ucl.ui.view.HospitalitySponsorBarView;

public class HospitalityWelcomeFragment_ViewBinding implements Unbinder {
  public HospitalityWelcomeFragment target;

  @UiThread
  public HospitalityWelcomeFragment_ViewBinding(HospitalityWelcomeFragment target, View source) {
    // The target is kept so that unbind can reach the same fragment later.
    this.target = target;

    target.welcomeMessageLine1 = Utils.findRequiredViewAsType(source, R.id.welcome_message_line1, "field 'welcomeMessageLine1'", TextView.class);
    target.footerText = Utils.findRequiredViewAsType(source, R.id.footer_text, "field 'footerText'", TextView.class);
    target.homeTeamBadge = Utils.findRequiredViewAsType(source, R.id.home_team_badge, "field 'homeTeamBadge'", ImageView.class);
    target.homeTeamTitle = Utils.findRequiredViewAsType(source, R.id.home_team_title, "field 'homeTeamTitle'", TextView.class);
    target.awayTeamBadge = Utils.findRequiredViewAsType(source, R.id.away_team_badge, "field 'awayTeamBadge'", ImageView.class);
    target.awayTeamTitle = Utils.findRequiredViewAsType(source, R.id.away_team_title, "field 'awayTeamTitle'", TextView.class);
    target.locationTitle = Utils.findRequiredViewAsType(source, R.id.location_title, "field 'locationTitle'", LetterSpacingTextView.class);
    target.sponsorBarView = Utils.findRequiredViewAsType(source, R.id.sponsor_bar_view, "field 'sponsorBarView'", HospitalitySponsorBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalityWelcomeFragment target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view hierarchy.
    target.welcomeMessageLine1 = null;
    target.footerText = null;
    target.homeTeamBadge = null;
    target.homeTeamTitle = null;
    target.awayTeamBadge = null;
    target.awayTeamTitle = null;
    target.locationTitle = null;
    target.sponsorBarView = null;
  }
}
