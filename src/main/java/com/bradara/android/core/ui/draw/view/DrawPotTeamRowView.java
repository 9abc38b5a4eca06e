/*
 * Renders up to four teams of a draw pot in fixed slots, each with a main name line, a secondary
 * line that is normally hidden, and a logo. bind first returns every slot to a blank, full-opacity
 * state through resetViews. It then fills slots 0 to n-1 in list order through displayTeam, and
 * slots past the list stay invisible. A team whose view model list has a second entry shows that
 * entry on the secondary line after the core_lib_draw_team_or text, which is tinted
 * neutrals_mono_00_60. Drawn teams are dimmed to half opacity.
 */
package com.bradara.android.core.ui.draw.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.ViewCollections;

import com.bradara.android.core.R;
import com.bradara.android.core.component.ui.TextAppearanceUtil;
import com.bradara.android.core.component.ui.draw.DrawTeamViewModel;
import com.bradara.android.core.component.ui.draw.DrawTeamViewModelImpl;
import com.bradara.android.core.helper.TeamLogoLoader;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.rest.model.team.TeamTeaser;

import java.util.List;

public class DrawPotTeamRowView extends ConstraintLayout {

    @BindView(R.id.draw_team_name_1)
    public TextView teamName1;

    @BindView(R.id.draw_team_name_1_2)
    public TextView teamName1_2;

    @BindView(R.id.draw_team_icon_1)
    public ImageView teamIcon1;

    @BindView(R.id.draw_team_name_2)
    public TextView teamName2;

    @BindView(R.id.draw_team_name_2_2)
    public TextView teamName2_2;

    @BindView(R.id.draw_team_icon_2)
    public ImageView teamIcon2;

    @BindView(R.id.draw_team_name_3)
    public TextView teamName3;

    @BindView(R.id.draw_team_name_3_2)
    public TextView teamName3_2;

    @BindView(R.id.draw_team_icon_3)
    public ImageView teamIcon3;

    @BindView(R.id.draw_team_name_4)
    public TextView teamName4;

    @BindView(R.id.draw_team_name_4_2)
    public TextView teamName4_2;

    @BindView(R.id.draw_team_icon_4)
    public ImageView teamIcon4;

    /**
     * Pixel sizes filled in at bind time. resetViews uses both as the auto-size range for the main
     * names, and displayTeam pins a main name to fontSizeXS3 when its secondary line is shown.
     */
    @BindDimen(R.dimen.font_size_xs2)
    public int fontSizeXS2;

    @BindDimen(R.dimen.font_size_xs3)
    public int fontSizeXS3;

    /**
     * The same views as teamName1 to teamName4, grouped in slot order so that resetViews can reset
     * all slots in one pass; the other two lists mirror the secondary names and icons the same
     * way.
     */
    @BindViews({R.id.draw_team_name_1, R.id.draw_team_name_2, R.id.draw_team_name_3, R.id.draw_team_name_4})
    public List<TextView> nameViews;

    @BindViews({R.id.draw_team_name_1_2, R.id.draw_team_name_2_2, R.id.draw_team_name_3_2, R.id.draw_team_name_4_2})
    public List<TextView> secondaryNameViews;

    @BindViews({R.id.draw_team_icon_1, R.id.draw_team_icon_2, R.id.draw_team_icon_3, R.id.draw_team_icon_4})
    public List<ImageView> iconViews;

    public DrawPotTeamRowView(Context context) {
        this(context, null);
    }

    public DrawPotTeamRowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawPotTeamRowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.view_draw_pot_team_row, this);
        // Must come after inflate, because the view ids are looked up among the children that
        // inflate just added.
        ButterKnife.bind(this);
    }

    /**
     * Only positions 0 to 3 map to a slot's three views. Any other position leaves all three null,
     * so the guarded block below is skipped and that team is not shown; for example, a fifth team
     * at position 4 is dropped.
     */
    private void displayTeam(@NonNull TeamTeaser team, int position) {
        TextView nameTextView = null;
        TextView secondaryNameTextView = null;
        ImageView logoImage = null;

        switch (position) {
            case 0:
                nameTextView = teamName1;
                secondaryNameTextView = teamName1_2;
                logoImage = teamIcon1;
                break;
            case 1:
                nameTextView = teamName2;
                secondaryNameTextView = teamName2_2;
                logoImage = teamIcon2;
                break;
            case 2:
                nameTextView = teamName3;
                secondaryNameTextView = teamName3_2;
                logoImage = teamIcon3;
                break;
            case 3:
                nameTextView = teamName4;
                secondaryNameTextView = teamName4_2;
                logoImage = teamIcon4;
                break;
        }

        if (nameTextView != null
                && secondaryNameTextView != null
                && logoImage != null) {
            // The secondary line is not made visible here. It stays GONE from resetViews unless a
            // second view model exists.
            nameTextView.setVisibility(VISIBLE);
            logoImage.setVisibility(VISIBLE);

            // Only entries 0 and 1 of the returned list are used. The list must have at least one
            // entry, or get(0) below throws.
            List<DrawTeamViewModel> vms = DrawTeamViewModelImpl.create(
                    team.isPlaceHolder()
                    , team.getId()
                    , team.getDisplayName()
                    , team);

            nameTextView.setText(vms.get(0).getDisplayName());

            if (vms.size() > 1) {

                SpannableStringBuilder spannable = new SpannableStringBuilder();
                spannable.append(getContext().getString(R.string.core_lib_draw_team_or));
                // Colours only the "or" text. The span runs from the builder length minus that
                // string's length to the end, which right after the first append is the whole
                // builder; a 3-character string, for example, gives the span [0,3). Because the
                // span is EXCLUSIVE_EXCLUSIVE, the space and name appended later keep the default
                // colour.
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.neutrals_mono_00_60))
                        , spannable.length() - getContext().getString(R.string.core_lib_draw_team_or).length()
                        , spannable.length()
                        , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.append(" ");
                spannable.append(vms.get(1).getDisplayName());

                secondaryNameTextView.setVisibility(VISIBLE);
                secondaryNameTextView.setText(spannable);

                // Turns auto-size off so the two-line slot has a fixed main size; resetViews turns
                // auto-sizing back on at the next bind.
                TextAppearanceUtil.setTextSizeAndDisableAutoSize(nameTextView, fontSizeXS3);


            }

            // Placeholder teams get the static placeholder_club image without going through
            // TeamLogoLoader. Real teams load the large logo, with the same image shown while it
            // loads.
            if (team.isPlaceHolder()) {
                logoImage.setImageResource(R.drawable.placeholder_club);
            } else {
                TeamLogoLoader.load(team)
                            .withSize(TeamLogoLoader.Size.LARGE)
                            .placeholder(R.drawable.placeholder_club)
                            .into(logoImage);
            }

            // Alpha is only ever lowered here. resetViews sets it back to 1, so a reused row does
            // not stay dimmed from a previous bind.
            if(team.isDrawn()) {
                nameTextView.setAlpha(0.5f);
                logoImage.setAlpha(0.5f);
                secondaryNameTextView.setAlpha(0.5f);
            }


        }
    }

    /**
     * Can be called again on a reused view, because resetViews clears all four slots first. An
     * empty list leaves every slot blank.
     */
    public void bind(@NonNull List<TeamTeaser> teamsToDraw) {
        resetViews();

        // A team's position is its list index, so list order decides which slot it lands in.
        for (int position = 0; position < teamsToDraw.size(); position++) {
            TeamTeaser team = teamsToDraw.get(position);
            displayTeam(team, position);
        }
    }

    /**
     * Returns each slot to empty. Main names become INVISIBLE, so they keep their layout space;
     * secondary lines become GONE, so they free theirs; icons become INVISIBLE and lose their
     * image.
     */
    private void resetViews() {

        ViewCollections.run(nameViews, (textView, index) -> {
            textView.setAlpha(1f);
            textView.setVisibility(INVISIBLE);
            TextAppearanceUtil.setAutoSizeTextSize(textView, fontSizeXS3, fontSizeXS2);
        });

        ViewCollections.run(secondaryNameViews, (textView, index) -> {
            textView.setAlpha(1f);
            textView.setVisibility(GONE);
        });

        ViewCollections.run(iconViews, (view, index) -> {
            view.setAlpha(1f);
            view.setVisibility(INVISIBLE);
            // Cancels any pending Picasso load into this icon before clearing it. Without this, a
            // late result from an earlier bind could fill a slot that has been reset or
            // reassigned.
            PicassoProvider.with(getContext()).cancelRequest(view);
            view.setImageDrawable(null);
        });
    }
}
