/*
 * Shows a welcome screen for a hospitality pass holder: a greeting, both teams' badges and names,
 * the pass styling, and a footer that depends on the competition. The match and user data arrive
 * as bundle arguments, which onCreate injects before any view work. initUI then reads those
 * arguments and the bound view fields. When the user data is invalid, nothing is filled in and the
 * layout stays as inflated. This screen reports that it has no bottom navigation.
 */
package com.bradara.ucl.ui.hospitality;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.component.data.TeamDataModel;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.helper.TeamLogoLoader;
import com.bradara.android.core.ui.base.BaseFragment;
import com.bradara.android.core.ui.view.LetterSpacingTextView;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.CompetitionHelper;
import com.bradara.ucl.ui.view.HospitalitySponsorBarView;

@FragmentWithArgs
public class HospitalityWelcomeFragment extends BaseFragment {
    /**
     * Both arguments use the Parceler-based bundler and are required; injection throws if either
     * is missing.
     */
    @Arg(bundler = ParcelerArgsBundler.class)
    public MatchWrapper matchWrapper;

    @Arg(bundler = ParcelerArgsBundler.class)
    public HospitalityUserData userData;

    @BindView(R.id.welcome_message_line1)
    public TextView welcomeMessageLine1;

    @BindView(R.id.footer_text)
    public TextView footerText;

    @BindView(R.id.home_team_badge)
    public ImageView homeTeamBadge;

    @BindView(R.id.home_team_title)
    public TextView homeTeamTitle;

    @BindView(R.id.away_team_badge)
    public ImageView awayTeamBadge;

    @BindView(R.id.away_team_title)
    public TextView awayTeamTitle;

    @BindView(R.id.location_title)
    public LetterSpacingTextView locationTitle;

    @BindView(R.id.sponsor_bar_view)
    public HospitalitySponsorBarView sponsorBarView;

    @Nullable
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run in onCreate, before onViewCreated, or matchWrapper and userData would
        // still be null when initUI runs.
        HospitalityWelcomeFragmentBuilder.injectArguments(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_hospitality_welcome, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initUI();
    }

    private void initUI() {
        // With invalid data every step is skipped, so the views keep their layout defaults.
        if (userData.isValid()) {
            initTitle();
            initBadges();

            // The pass styling is shared with HospitalityFragment and applied to the location
            // title and the sponsor bar.
            HospitalityFragment.applyPassStylesToUI(getContext(), userData, locationTitle, sponsorBarView);

            initFooterText();
        }
    }

    private void initTitle() {
        // The result is the greeting string followed by a comma, e.g. "<line1>,".
        StringBuilder sb = new StringBuilder();
        sb.append(getString(R.string.hospitality_welcome_screen_message_line1));
        sb.append(",");
        welcomeMessageLine1.setText(sb);
    }

    private void initBadges() {
        initTeamBadge(homeTeamBadge, homeTeamTitle, matchWrapper.getHomeTeam());
        initTeamBadge(awayTeamBadge, awayTeamTitle, matchWrapper.getAwayTeam());
    }

    private void initTeamBadge(ImageView teamLogo, TextView teamTitle, TeamDataModel team) {
        // For a fixture no logo is loaded and the club placeholder is set directly; otherwise the
        // medium-size logo is loaded, with the same placeholder configured.
        if (!matchWrapper.isFixture()) {
            TeamLogoLoader.load(team).withSize(TeamLogoLoader.Size.MEDIUM).placeholder(R.drawable.placeholder_club).into(teamLogo);
        } else {
            teamLogo.setImageResource(R.drawable.placeholder_club);
        }
        // The team name is set in both branches.
        teamTitle.setText(team.getDisplayName());
    }

    private void initFooterText() {
        String footerTextMessage;

        // The Champions League gets one footer string; any other competition gets the _uel string.
        if (CompetitionHelper.isChampionsLeague()) {
            footerTextMessage = getString(R.string.hospitality_welcome_screen_footer_text);
        } else {
            footerTextMessage = getString(R.string.hospitality_welcome_screen_footer_text_uel);
        }

        footerText.setText(footerTextMessage);
    }

    @Override
    public boolean hasBottomNavigation() {
        return false;
    }
}
