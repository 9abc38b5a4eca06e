/*
 * Shows a closed MVP vote as an image grid of nominee photos above a two-line notice. A feed
 * teaser arrives through displayFeedItemTeaser, which unwraps a PotmTeaser and passes its
 * PotwContent to displayContent. displayContent keeps the content only when it is an MvpMatches,
 * then fills the grid from getUrlList and the text from createText. The constructor sizes the grid
 * right after super(itemView), so grid must already be set by then.
 */
package com.bradara.ucl.ui.playeroftheweek.mvpclosed;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.rest.mvp.model.MvpMatch;
import com.bradara.ucl.rest.mvp.model.MvpMatches;
import com.bradara.ucl.rest.mvp.model.MvpNominee;
import com.bradara.ucl.rest.mvp.model.PotmTeaser;
import com.bradara.ucl.ui.helper.UiHelper;
import com.bradara.ucl.ui.interfaces.PotwContent;
import com.bradara.ucl.ui.playeroftheweek.PotwBaseViewHolder;
import com.bradara.ucl.ui.view.TileView;

import java.util.ArrayList;
import java.util.List;

public class MvpClosedViewHolder extends PotwBaseViewHolder {

    TileView grid;

    TextView infoText;

    String infoTextClosed;

    String infoTextAnnounce;

    /**
     * Last MvpMatches shown, compared by reference to skip redrawing the same instance.
     */
    private MvpMatches matches;

    private static final String CR = "\n";

    public MvpClosedViewHolder(View itemView) {
        super(itemView);
        setGridHeightAsScreenWidth();
    }

    public static MvpClosedViewHolder create(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tile_potw_closed_layout, parent, false);
        return new MvpClosedViewHolder(itemView);
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        // The base class handles the teaser first. A teaser of any other type stops here and
        // leaves grid and text as they were.
        super.displayFeedItemTeaser(feedItemTeaser);
        // feedItemTeaser itself must not be null, but a null result from getTeaser simply fails
        // the instanceof test.
        if (feedItemTeaser.getTeaser() instanceof PotmTeaser) {
            PotmTeaser potw = (PotmTeaser) feedItemTeaser.getTeaser();
            displayContent(potw.getPotwContent());
        }
    }

    @Override
    public void displayContent(PotwContent potwContent) {
        // A different MvpMatches replaces the one shown; the same instance again is ignored.
        if ((potwContent != null) && (potwContent instanceof MvpMatches) && (this.matches != potwContent)) {
            matches = (MvpMatches) potwContent;
            grid.setImageUrls(getUrlList());
            infoText.setText(createText());
        }
    }

    private List<String> getUrlList() {
        List<String> urlList = new ArrayList<>();

        // Nominees are collected across every match in order, skipping any with a red card. For
        // example, two matches with three nominees each and one red card give five URLs.
        for (MvpMatch match : matches.getMatches()) {
            for (MvpNominee nominee : match.getNominees()) {
                if (!nominee.getHasRedCard()) {
                    urlList.add(nominee.getPhotoUrl());
                }
            }
        }
        return urlList;
    }

    private SpannableStringBuilder createText() {

        //building the display text.
        SpannableStringBuilder finishedText = new SpannableStringBuilder(infoTextClosed);
        // As in the POTW closed tile, only the first line is bold, since the span is set before
        // the rest is appended.
        finishedText.setSpan(new StyleSpan(Typeface.BOLD), 0, finishedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        finishedText.append(CR).append(infoTextAnnounce);
        return finishedText;
    }

    /**
     * Full width and a height equal to the screen width. The grid's parent must be a FrameLayout
     * for these params to apply.
     */
    private void setGridHeightAsScreenWidth() {
        FrameLayout.LayoutParams gridLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, UiHelper.getScreenWidth(itemView.getResources()));
        grid.setLayoutParams(gridLayoutParams);
    }
}
