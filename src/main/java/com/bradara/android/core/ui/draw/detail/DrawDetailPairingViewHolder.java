/*
 * Fills one draw pairing card with a home side and an away side, each drawn from a list of
 * candidate teams. displayResult first sets the divider and bottom margin according to whether the
 * pairing is last, then runs displayTeamTeasers once per side with that side's views.
 * displayTeamTeasers changes max lines, alpha, text size and secondary-name visibility only in
 * some branches, so onViewRecycled restores those defaults before the holder is bound again.
 */
package com.bradara.android.core.ui.draw.detail;

import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.component.ui.TextAppearanceUtil;
import com.bradara.android.core.component.ui.draw.DrawPairingViewModel;
import com.bradara.android.core.component.ui.draw.DrawTeamViewModel;
import com.bradara.android.core.helper.TeamLogoLoader;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.draw.model.DrawResultPairing;

import java.util.List;

public class DrawDetailPairingViewHolder extends BaseViewHolder {

    @BindView(R.id.home_team_logo)
    public ImageView homeTeamLogo;
    @BindView(R.id.home_team_name)
    public TextView homeTeamName;
    @BindView(R.id.home_team_name_secondary)
    public TextView homeTeamSecondaryName;
    @BindView(R.id.away_team_logo)
    public ImageView awayTeamLogo;
    @BindView(R.id.away_team_name)
    public TextView awayTeamName;
    @BindView(R.id.away_team_name_secondary)
    public TextView awayTeamSecondaryName;
    @BindView(R.id.divider_end)
    public View divider;

    @BindDimen(R.dimen.card_border_big_height)
    public int borderBigHeight;
    @BindDimen(R.dimen.card_border_small_height)
    public int borderSmallHeight;
    @BindDimen(R.dimen.base_padding_double)
    public int bottomMargin;
    @BindDimen(R.dimen.font_size_xs)
    public int fontSizeXS;
    @BindDimen(R.dimen.font_size_xs2)
    public int fontSizeXS2;
    @BindDimen(R.dimen.font_size_xs3)
    public int fontSizeXS3;
    @BindColor(R.color.match_team_color)
    public int greyTextColor;

    public DrawDetailPairingViewHolder(@NonNull View view) {
        super(view);
    }

    /**
     * The last pairing gets the secondary divider, the big border height and a double-padding
     * bottom margin. Every other pairing gets the primary divider, the small height and no margin.
     * Both branches set all three values, because the holder may be reused.
     */
    private void adjustLayout(@NonNull DrawPairingViewModel drawPairingViewModel) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        ConstraintLayout.LayoutParams dividerParams = (ConstraintLayout.LayoutParams) divider.getLayoutParams();
        if (drawPairingViewModel.isLast()) {
            divider.setBackgroundResource(R.drawable.brand_divider_secondary);
            layoutParams.bottomMargin = bottomMargin;
            dividerParams.height = borderBigHeight;
        } else {
            divider.setBackgroundResource(R.drawable.brand_divider_primary);
            layoutParams.bottomMargin = 0;
            dividerParams.height = borderSmallHeight;
        }
    }

    @NonNull
    public static DrawDetailPairingViewHolder create(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_draw_team_vs_layout, parent, false);
        return new DrawDetailPairingViewHolder(view);
    }

    /**
     * teams must be non-empty, because the first entry is read unconditionally. The first entry
     * drives the logo and the main name. When a second entry exists and both names are non-empty,
     * the second name shows on the secondary line. isHomeTeam only chooses the fallback label.
     */
    private void displayTeamTeasers(@NonNull List<DrawTeamViewModel> teams, @NonNull TextView displayTeamName, @NonNull TextView secondaryTeamName, @NonNull ImageView teamLogo, boolean isHomeTeam) {
        DrawTeamViewModel home = teams.get(0);

        // A logo loads only for a single non-placeholder team that has a name. Two or more
        // candidates, or a placeholder, show the club placeholder image.
        if (!home.isPlaceholder() && !TextUtils.isEmpty(teams.get(0).getDisplayName()) && teams.size() <= 1) {
            TeamLogoLoader.load(teams.get(0).getLogoHolder()).withSize(TeamLogoLoader.Size.MEDIUM).placeholder(R.drawable.placeholder_club).into(teamLogo);
        } else {
            teamLogo.setImageResource(R.drawable.placeholder_club);
        }

        // With no name, a dimmed home or away label stands in.
        if (TextUtils.isEmpty(home.getDisplayName())) {
            displayTeamName.setAlpha(0.3f);
            if (isHomeTeam) {
                displayTeamName.setText(R.string.core_lib_draw_team_home);
            } else {
                displayTeamName.setText(R.string.core_lib_draw_team_away);
            }
        } else {

            displayTeamName.setText(home.getDisplayName());
        }
        if (teams.size() == 1 && home.isPlaceholder()) { // for Empty fields in view model
            displayTeamName.setMaxLines(2);
        }
        // The secondary line is the core_lib_draw_team_or prefix, coloured across its whole
        // length, followed by a space and the second team's name. The span starts at length minus
        // prefix length, which is 0 because only the prefix has been appended. The main name is
        // then auto-sized within the XS3 to XS2 range.
        if (teams.size() > 1 && !TextUtils.isEmpty(teams.get(0).getDisplayName()) && !TextUtils.isEmpty(teams.get(1).getDisplayName())) {
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            String prefix = getContext().getString(R.string.core_lib_draw_team_or);
            spannableString.append(prefix);
            spannableString.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.neutrals_mono_00_60)), spannableString.length() - getContext().getString(R.string.core_lib_draw_team_or).length(), spannableString.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.append(" ");
            spannableString.append(teams.get(1).getDisplayName());

            secondaryTeamName.setVisibility(View.VISIBLE);
            secondaryTeamName.setText(spannableString);
            TextAppearanceUtil.setAutoSizeTextSize(displayTeamName, fontSizeXS3, fontSizeXS2);
        }
    }

    public void displayResult(@NonNull DrawResultPairing pairing) {
        adjustLayout(pairing.getViewModel());
        displayTeamTeasers(pairing.getViewModel().getHomeTeams(), homeTeamName, homeTeamSecondaryName, homeTeamLogo, true);
        displayTeamTeasers(pairing.getViewModel().getAwayTeams(), awayTeamName, awayTeamSecondaryName, awayTeamLogo, false);
    }

    @Override
    public void onViewRecycled() {
        // Cancelling before clearing stops a pending logo load from filling the next card bound to
        // this holder.
        PicassoProvider.with(getContext()).cancelRequest(homeTeamLogo);
        PicassoProvider.with(getContext()).cancelRequest(awayTeamLogo);

        homeTeamLogo.setImageDrawable(null);
        awayTeamLogo.setImageDrawable(null);

        awayTeamName.setText(null);
        homeTeamName.setText(null);

        // Undoes the per-branch changes of displayTeamTeasers: one line, full opacity, the XS2 to
        // XS auto-size range and hidden secondary names.
        homeTeamName.setMaxLines(1);
        awayTeamName.setMaxLines(1);
        homeTeamName.setAlpha(1);
        awayTeamName.setAlpha(1);
        TextAppearanceUtil.setAutoSizeTextSize(homeTeamName, fontSizeXS2, fontSizeXS);
        TextAppearanceUtil.setAutoSizeTextSize(awayTeamName, fontSizeXS2, fontSizeXS);

        homeTeamSecondaryName.setVisibility(View.GONE);
        awayTeamSecondaryName.setVisibility(View.GONE);
    }
}
