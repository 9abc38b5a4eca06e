/*
 * Connects a SmallMatchView to the views in its layout and to colour and dimension resources. The
 * constructor looks up each child by id in the source view and writes it into the target's fields.
 * It then resolves two country-code colours and a padding in pixels from the source's context.
 * unbind clears every view field and forbids a second call, while the resolved colours and padding
 * stay on the target. The one-argument constructor treats the target as its own source.
 */
package com.bradara.android.core.ui.allmatches;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class SmallMatchView_ViewBinding implements Unbinder {

    public SmallMatchView target;

    @UiThread
    public SmallMatchView_ViewBinding(SmallMatchView target) {
        this(target, target);
    }

    @UiThread
    public SmallMatchView_ViewBinding(SmallMatchView target, View source) {
        this.target = target;

        // Every lookup here is required: a missing id, or a view that is not of the requested
        // class, throws during construction, so each id must exist in the inflated layout.
        target.matchHeaderViewGroup = Utils.findRequiredViewAsType(source, R.id.small_match_header_view_group, "field 'matchHeaderViewGroup'", ViewGroup.class);

        target.awayTeamLogo = Utils.findRequiredViewAsType(source, R.id.small_match_details_away_team_image, "field 'awayTeamLogo'", ImageView.class);
        target.homeTeamLogo = Utils.findRequiredViewAsType(source, R.id.small_match_details_home_team_image, "field 'homeTeamLogo'", ImageView.class);

        target.homeTeamText = Utils.findRequiredViewAsType(source, R.id.small_match_details_home_team_text, "field 'homeTeamText'", TextView.class);
        target.homeTeamCountry = Utils.findRequiredViewAsType(source, R.id.small_match_details_home_team_country, "field 'homeTeamCountry'", TextView.class);

        // The score area is requested as MatchScoreView, so the layout must use that class at this
        // id for the lookup to succeed.
        target.scoreView = Utils.findRequiredViewAsType(source, R.id.small_match_details_score, "field 'scoreView'", MatchScoreView.class);

        target.awayTeamText = Utils.findRequiredViewAsType(source, R.id.small_match_details_away_team_text, "field 'awayTeamText'", TextView.class);
        target.awayTeamCountry = Utils.findRequiredViewAsType(source, R.id.small_match_details_away_team_country, "field 'awayTeamCountry'", TextView.class);

        target.detailText = Utils.findRequiredViewAsType(source, R.id.small_match_detail_text, "field 'detailText'", TextView.class);
        target.lineUpText = Utils.findRequiredViewAsType(source, R.id.small_match_line_up_text, "field 'lineUpText'", TextView.class);

        target.moreButton = Utils.findRequiredViewAsType(source, R.id.small_match_more_button, "field 'moreButton'", ImageButton.class);
        target.broadcastersButton = Utils.findRequiredViewAsType(source, R.id.broadcasters_button, "field 'broadcastersButton'", ImageButton.class);

        target.reasonOfWinText = Utils.findRequiredViewAsType(source, R.id.small_match_aggregate_result_and_reason_of_win, "field 'reasonOfWinText'", TextView.class);

        target.liveReportingSection = Utils.findRequiredViewAsType(source, R.id.live_reporting_section, "field 'liveReportingSection'", ViewGroup.class);
        // These two are looked up as plain View with no class check, so any view type works at
        // these ids.
        target.liveReportingIndicator = Utils.findRequiredView(source, R.id.reporter_live_indicator, "field 'liveReportingIndicator'");
        target.divider = Utils.findRequiredView(source, R.id.divider_end, "field 'divider'");

        Context sourceContext = source.getContext();
        Resources sourceResources = sourceContext.getResources();
        // The normal and dark-theme country-code colours are both resolved up front through
        // ContextCompat from the source's context.
        target.countryCodeColor = ContextCompat.getColor(sourceContext, R.color.match_team_country_code_color);
        target.countryCodeColorDarkTheme = ContextCompat.getColor(sourceContext, R.color.match_team_country_code_color_dark_theme);
        // getDimensionPixelSize gives the dimension as a whole number of pixels.
        target.drawablePadding = sourceResources.getDimensionPixelSize(R.dimen.card_half_padding);
    }

    @Override
    @CallSuper
    public void unbind() {
        SmallMatchView target = this.target;
        // Guards against a double unbind; the binding drops its target reference before clearing
        // the target's fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the same view fields the constructor set, in the same groups, so the target holds
        // no view references afterwards; the colour and padding ints are left unchanged.
        target.matchHeaderViewGroup = null;

        target.awayTeamLogo = null;
        target.homeTeamLogo = null;

        target.homeTeamText = null;
        target.homeTeamCountry = null;

        target.scoreView = null;

        target.awayTeamText = null;
        target.awayTeamCountry = null;

        target.detailText = null;
        target.lineUpText = null;

        target.moreButton = null;
        target.broadcastersButton = null;

        target.reasonOfWinText = null;

        target.liveReportingSection = null;
        target.liveReportingIndicator = null;
        target.divider = null;
    }
}
