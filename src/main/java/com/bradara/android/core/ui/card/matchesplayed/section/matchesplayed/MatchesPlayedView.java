/*
 * Compound view that inflates the matches-played layout into itself and shows a title, a progress
 * bar and a played/total subtitle whose played count is bold. Callers fill it with setData from a
 * MatchesPlayedViewModel and empty it with reset; both use the bound child views, so init must
 * have bound them first.
 */
package com.bradara.android.core.ui.card.matchesplayed.section.matchesplayed;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradara.android.core.R;

import java.util.Locale;

public class MatchesPlayedView extends FrameLayout {

    @BindView(R.id.macthes_played_title)
    public TextView titleView;

    @BindView(R.id.macthes_played_progressbar)
    public ProgressBar progressBarView;

    @BindView(R.id.matches_played_progress_subtitle_text)
    public TextView progressSubtitleView;

    /**
     * Filled with the played count and then the total, giving text such as 7/13.
     */
    public static final String progressSubtitleFormat = "%d/%d";

    public MatchesPlayedView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MatchesPlayedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MatchesPlayedView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public MatchesPlayedView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Every constructor calls this after super. Binding is skipped in layout editor preview mode,
     * where the bound fields stay null.
     */
    private void init(@NonNull Context context) {
        inflate(context, R.layout.view_matches_played, this);
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    /**
     * A total of zero shows no progress, since the integer division would throw ArithmeticException.
     * The view model's create allows a total of 0 when 0 matches are played.
     */
    private void setProgress(@NonNull MatchesPlayedViewModel viewModel) {
        // Integer percentage, truncated: 7 played of 13 gives 700 / 13 = 53.
        int progress = viewModel.getTotalMatches() == 0
                ? 0 : viewModel.getTotalMatchesPlayed() * 100 / viewModel.getTotalMatches();

        progressBarView.setProgress(progress);

        String progressSubtitle = String.format(Locale.getDefault(), progressSubtitleFormat, viewModel.getTotalMatchesPlayed(), viewModel.getTotalMatches());

        SpannableString boldSpan = new SpannableString(progressSubtitle);
        // Bolds only the played count at the start of the subtitle; for 12/13 the span covers
        // characters 0 to 2, the digits 12.
        boldSpan.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),
                0, String.valueOf(viewModel.getTotalMatchesPlayed()).length(), 0);

        progressSubtitleView.setText(boldSpan);
    }

    private void setTitle(@NonNull MatchesPlayedViewModel viewModel) {
        titleView.setText(viewModel.getTitle());
    }

    /**
     * Empties the title and subtitle and sets the bar to zero, without needing a view model.
     */
    public void reset() {
        titleView.setText(null);
        progressSubtitleView.setText(null);
        progressBarView.setProgress(0);
    }

    public void setData(@NonNull MatchesPlayedViewModel viewModel) {
        setTitle(viewModel);
        setProgress(viewModel);
    }
}
