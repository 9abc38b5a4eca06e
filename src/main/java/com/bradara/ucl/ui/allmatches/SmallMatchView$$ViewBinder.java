/*
 * Assigns SmallMatchView's package-private view fields, one per layout resource ID, and casts each
 * result to the field's declared type. Each call carries the target field's name as text. bind
 * then reads two colors and a padding from resources. unbind nulls the eight view fields but
 * leaves the colors and padding as they were set.
 */
package com.bradara.ucl.ui.allmatches;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.playeroftheweek.matchnominees.MatchScoreView;

public class SmallMatchView$$ViewBinder<T extends SmallMatchView> implements a_2.d_2<T> {
    @Override public void bind(a_2.b_2 finder, T target, Object source) {
        View view;
        // Each assignment pairs one resource ID with one field. The cast throws ClassCastException
        // if the layout holds a different view type under that ID, so layout and field types must
        // change together.
        view = finder.a((View) finder.a(source, R.id.small_match_header_view_group, "field 'matchHeaderViewGroup'"), R.id.small_match_header_view_group, "field 'matchHeaderViewGroup'");
        target.matchHeaderViewGroup = (ViewGroup) view;
        view = finder.a((View) finder.a(source, R.id.small_match_details_away_team_image, "field 'awayTeamLogo'"), R.id.small_match_details_away_team_image, "field 'awayTeamLogo'");
        target.awayTeamLogo = (ImageView) view;
        view = finder.a((View) finder.a(source, R.id.small_match_details_home_team_image, "field 'homeTeamLogo'"), R.id.small_match_details_home_team_image, "field 'homeTeamLogo'");
        target.homeTeamLogo = (ImageView) view;
        view = finder.a((View) finder.a(source, R.id.small_match_details_home_team_text, "field 'homeTeamText'"), R.id.small_match_details_home_team_text, "field 'homeTeamText'");
        target.homeTeamText = (TextView) view;
        // Must be a MatchScoreView, because SmallMatchView calls its score, time and
        // title-background methods.
        view = finder.a((View) finder.a(source, R.id.small_match_details_score, "field 'scoreView'"), R.id.small_match_details_score, "field 'scoreView'");
        target.scoreView = (MatchScoreView) view;
        view = finder.a((View) finder.a(source, R.id.small_match_details_away_team_text, "field 'awayTeamText'"), R.id.small_match_details_away_team_text, "field 'awayTeamText'");
        target.awayTeamText = (TextView) view;
        view = finder.a((View) finder.a(source, R.id.small_match_detail_text, "field 'detailText'"), R.id.small_match_detail_text, "field 'detailText'");
        target.detailText = (TextView) view;
        view = finder.a((View) finder.a(source, R.id.small_match_more_button, "field 'moreButton'"), R.id.small_match_more_button, "field 'moreButton'");
        target.moreButton = (ImageButton) view;
        // Colors and padding are plain ints read once at bind time. prePostColor colors the detail
        // text before and after a match; liveColor colors live detail text and the kickoff time.
        Resources resources = finder.a(source).getResources();
        target.prePostColor = resources.getColor(R.color.general_light_color);
        target.liveColor = resources.getColor(R.color.general_grey);
        target.drawablePadding = resources.getDimensionPixelSize(R.dimen.card_half_padding);
    }

    /**
     * display must not run on the target after this, because it dereferences every one of these
     * fields.
     */
    @Override public void unbind(T target) {
        target.matchHeaderViewGroup = null;
        target.awayTeamLogo = null;
        target.homeTeamLogo = null;
        target.homeTeamText = null;
        target.scoreView = null;
        target.awayTeamText = null;
        target.detailText = null;
        target.moreButton = null;
    }
}
