/*
 * Renders one drawn pairing: a home side, an away side and a "vs" label, each side with a logo and
 * a name. bind builds a pairing view model from the group's team slots, and each side can hold one
 * team or a list of alternatives. A lone real team gets its loaded logo and a one-line name, with
 * a white star icon when its id matches the stored favourite team id. A placeholder team or two
 * candidates get the placeholder club image and up to two lines of text. The constructor inflates
 * the layout and binds the fields, so bind only works on a constructed view.
 */
package com.bradara.android.core.ui.draw.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradara.android.core.R;
import com.bradara.android.core.component.ui.draw.DrawPairingViewModelImpl;
import com.bradara.android.core.component.ui.draw.DrawTeamViewModel;
import com.bradara.android.core.helper.Preferences;
import com.bradara.android.core.helper.TeamLogoLoader;
import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.rest.model.draw.DrawGroup;
import com.bradara.android.core.theme.Font;

import java.util.List;

public class DrawResultTeamPairView extends LinearLayout {
    /**
     * Marker text that the star ImageSpan covers, so its characters only reserve the span range
     * and are drawn as the icon instead of as text.
     */
    public static final String PLACEHOLDER_IMAGE = "[FAV_ICON]";
    /**
     * Gap inserted between the team name and the star icon.
     */
    public static final String FAV_ICON_SPACING = "   ";


    @BindView(R.id.team_vs)
    public TextView vsView;

    @BindView(R.id.home_team_name)
    public TextView homeTeamName;

    @BindView(R.id.home_team_logo)
    public ImageView homeTeamLogo;

    @BindView(R.id.away_team_name)
    public TextView awayTeamName;

    @BindView(R.id.away_team_logo)
    public ImageView awayTeamLogo;

    public DrawResultTeamPairView(Context context) {
        this(context, null);
    }

    public DrawResultTeamPairView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here. The layout is inflated into this view before ButterKnife.bind
     * because the bound ids must already exist as children.
     */
    public DrawResultTeamPairView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.draw_result_pair_item, this);
        ButterKnife.bind(this);
    }

    /**
     * fontColor is applied to the vs label and to both name views.
     */
    public void bind(@NonNull DrawGroup group, @ColorInt int fontColor) {
        DrawPairingViewModelImpl viewModel = DrawPairingViewModelImpl.create(group.getDrawTeamSlots(), false);

        List<DrawTeamViewModel> homeTeams = viewModel.getHomeTeams();
        List<DrawTeamViewModel> awayTeams = viewModel.getAwayTeams();

        vsView.setTextColor(fontColor);

        // If either side has no teams, only the vs label is recoloured. Both names and logos keep
        // whatever they showed before.
        if (homeTeams.isEmpty() || awayTeams.isEmpty()) {
            return;
        }

        // The home side passes isDraw true, so a favourite star goes before the name. The away
        // side passes false, so the star goes after it.
        displayTeamTeasers(homeTeams, homeTeamName, homeTeamLogo, fontColor, true);
        displayTeamTeasers(awayTeams, awayTeamName, awayTeamLogo, fontColor, false);
    }


    /**
     * Expects a non-empty list and uses only its first two entries.
     */
    private void displayTeamTeasers(@NonNull List<DrawTeamViewModel> teamsModels, @NonNull TextView teamNameView, @NonNull ImageView teamLogo, @ColorInt int fontColor, boolean isDraw) {
        teamNameView.setTextColor(fontColor);
        DrawTeamViewModel teamModel = teamsModels.get(0);
        // The placeholder logo is used when no single real club can be shown. For example, with
        // candidates [A, B] the logo is the placeholder and the text is A, a line break, the or
        // label, a space, then B.
        if (teamModel.isPlaceholder() || teamsModels.size() > 1) {
            teamLogo.setImageResource(R.drawable.placeholder_club);
        } else {
            TeamLogoLoader.load(teamModel.getLogoHolder())
                    .withSize(TeamLogoLoader.Size.MEDIUM)
                    .placeholder(R.drawable.placeholder_club)
                    .into(teamLogo);
        }

        // A third or later candidate is never displayed.
        if (teamsModels.size() == 1) {
            displaySingleTeamName(teamModel, teamNameView, isDraw);
        } else {
            DrawTeamViewModel alternativeTeamModel = teamsModels.get(1);

            displayTwoTeamNames(teamModel, alternativeTeamModel, teamNameView);
        }
    }


    /**
     * A placeholder name may wrap to two lines, while a real team name is limited to one.
     */
    private void displaySingleTeamName(@NonNull DrawTeamViewModel teamModel, @NonNull TextView nameView, boolean isDraw) {
        if (teamModel.isPlaceholder()) {
            nameView.setMaxLines(2);
        } else {
            nameView.setMaxLines(1);
        }

        // A null team id never counts as the favourite. equals is called on the team id, so a null
        // stored favourite id simply fails to match.
        if (teamModel.getId() != null && teamModel.getId().equals(Preferences.getInstance().getFavouriteTeamId())) {
            nameView.setTypeface(Font.ROBOTO_MEDIUM.typeface(getContext()));
            nameView.setText(getFavouriteTeamNameWithIcon(teamModel, isDraw));
        } else {
            nameView.setTypeface(Font.ROBOTO_REGULAR.typeface(getContext()));
            nameView.setText(teamModel.getDisplayName());
        }
    }

    /**
     * Always allows two lines: the first name, then the or label with the second name on the next
     * line.
     */
    private void displayTwoTeamNames(@NonNull DrawTeamViewModel baseModel, @NonNull DrawTeamViewModel optionalModel, @NonNull TextView nameView) {
        nameView.setMaxLines(2);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(baseModel.getDisplayName());
        builder.append("\n");
        builder.append(getContext().getString(R.string.core_lib_draw_team_or));

        // Color the "or" label with the neutral text color
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.neutrals_mono_00_60)),
                builder.length() - getContext().getString(R.string.core_lib_draw_team_or).length(),
                builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The grey span covers only the or label, so this space and the second name keep the
        // view's own text colour.
        builder.append(" ");
        builder.append(optionalModel.getDisplayName());

        nameView.setText(builder);
    }

    /**
     * Returns the team name with the star on the chosen side. If the drawable cannot be resolved,
     * it returns the plain name with no marker. setBounds with the intrinsic size is required
     * because ImageSpan sizes itself from the drawable's bounds, and the icon sits on the text
     * baseline.
     */
    @NonNull
    private SpannableStringBuilder getFavouriteTeamNameWithIcon(@NonNull DrawTeamViewModel teamModel, boolean isDraw) {
        @Nullable Drawable favouriteIcon = AppCompatResources.getDrawable(getContext(), R.drawable.ic_fav_star);
        SpannableStringBuilder builder = new SpannableStringBuilder();

        if (favouriteIcon != null) {
            int spanBeginning;
            int spanEnding;
            UiHelper.tintDrawable(Color.WHITE, favouriteIcon);
            int favIconWidth = favouriteIcon.getIntrinsicWidth();
            int favIconHeight = favouriteIcon.getIntrinsicHeight();

            favouriteIcon.setBounds(0, 0, favIconWidth, favIconHeight);

            // Example with the name "Club": the home side gives "[FAV_ICON]   Club" with the span
            // over 0 to 10. The away side gives "Club   [FAV_ICON]", length 17, with the span over
            // 7 to 17.
            if (isDraw) {
                builder.append(PLACEHOLDER_IMAGE).append(FAV_ICON_SPACING).append(teamModel.getDisplayName());
                spanBeginning = 0;
                spanEnding = PLACEHOLDER_IMAGE.length();
            } else {
                builder.append(teamModel.getDisplayName()).append(FAV_ICON_SPACING).append(PLACEHOLDER_IMAGE);
                spanBeginning = builder.length() - PLACEHOLDER_IMAGE.length();
                spanEnding = builder.length();
            }

            ImageSpan imageSpan = new ImageSpan(favouriteIcon, DynamicDrawableSpan.ALIGN_BASELINE);
            builder.setSpan(imageSpan, spanBeginning, spanEnding, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            builder.append(teamModel.getDisplayName());
        }

        return builder;
    }


}
