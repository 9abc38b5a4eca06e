/*
 * Binds the five views HospitalityFragment uses to their layout ids and clears them again on
 * unbind. The constructor lets the parent binding handle the base fragment's views first, then
 * looks up each view with findRequiredViewAsType. That call throws when an id is missing or has
 * the wrong type, and its error names the quoted field.
 */
package com.bradara.ucl.ui.hospitality;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import com.bradara.android.core.ui.base.BaseRefreshableFragment_ViewBinding;
import com.bradara.android.core.ui.view.LetterSpacingTextView;
import com.bradara.android.core.ui.view.match.MatchView;
import com.bradara.ucl.R;
import com.bradara.ucl.ui.view.HospitalitySponsorBarView;

public class HospitalityFragment_ViewBinding extends BaseRefreshableFragment_ViewBinding {
  public HospitalityFragment target;

  @UiThread
  public HospitalityFragment_ViewBinding(HospitalityFragment target, View source) {
    super(target, source);

    this.target = target;

    target.contentScrollView = Utils.findRequiredViewAsType(source, R.id.content_scroll_view, "field 'contentScrollView'", NestedScrollView.class);
    target.matchView = Utils.findRequiredViewAsType(source, R.id.match_view, "field 'matchView'", MatchView.class);
    target.locationTitle = Utils.findRequiredViewAsType(source, R.id.location_title, "field 'locationTitle'", LetterSpacingTextView.class);
    target.sponsorBarView = Utils.findRequiredViewAsType(source, R.id.sponsor_bar_view, "field 'sponsorBarView'", HospitalitySponsorBarView.class);
    target.welcomeFragmentContainer = Utils.findRequiredViewAsType(source, R.id.welcome_fragment_container, "field 'welcomeFragmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HospitalityFragment target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null again, which its null checks on views such as
    // matchView guard against; super.unbind then clears the base fields last.
    target.contentScrollView = null;
    target.matchView = null;
    target.locationTitle = null;
    target.sponsorBarView = null;
    target.welcomeFragmentContainer = null;

    super.unbind();
  }
}
