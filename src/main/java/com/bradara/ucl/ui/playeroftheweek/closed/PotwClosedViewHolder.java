/*
 * Shows a closed POTW poll as an image grid of the players' photos above a two-line notice. create
 * inflates the tile layout, and the constructor sizes the grid right after super(itemView), so
 * grid must already be set by then. displayContent is the only entry point. It stores the poll,
 * then fills the grid from getUrlList and the text view from createText, which read the stored
 * poll and the bound strings.
 */
package com.bradara.ucl.ui.playeroftheweek.closed;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.potw.model.Player;
import com.bradara.ucl.rest.potw.model.PotwPoll;
import com.bradara.ucl.ui.helper.UiHelper;
import com.bradara.ucl.ui.interfaces.PotwContent;
import com.bradara.ucl.ui.playeroftheweek.PotwBaseViewHolder;
import com.bradara.ucl.ui.view.TileView;

import java.util.ArrayList;
import java.util.List;

public class PotwClosedViewHolder extends PotwBaseViewHolder {

    TileView grid;

    TextView infoText;

    /**
     * Bold first line of the notice, set by the view binder from a string resource.
     */
    String infoTextClosed;

    /**
     * Second line of the notice, appended after a newline.
     */
    String infoTextAnnounce;

    /**
     * Last poll shown, compared by reference in displayContent to skip redrawing the same
     * instance.
     */
    private PotwPoll poll;

    private static final String CR = "\n";

    private PotwClosedViewHolder(View itemView) {
        super(itemView);
        setGridHeightAsScreenWidth();
    }

    public static PotwClosedViewHolder create(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tile_potw_closed_layout, parent, false);
        return new PotwClosedViewHolder(itemView);
    }

    @Override
    public void displayContent(PotwContent potwContent) {
        // A different poll replaces the one shown; the same instance again is ignored.
        if ((potwContent != null) && (potwContent instanceof PotwPoll) && (this.poll != potwContent)) {
            poll = (PotwPoll) potwContent;
            grid.setImageUrls(getUrlList());
            infoText.setText(createText());
        }
    }

    private List<String> getUrlList() {
        List<String> urlList = new ArrayList<>();
        for (Player player : poll.getPlayers()) {
            // TextUtils.isEmpty treats null and "" alike, so both are skipped. For example, three
            // players with one missing photo give two URLs, so the grid may hold fewer images than
            // there are players.
            if (!TextUtils.isEmpty(player.getVideoPhotoUrl())) {
                urlList.add(player.getVideoPhotoUrl());
            }
        }
        return urlList;
    }

    private SpannableStringBuilder createText() {
        SpannableStringBuilder finishedText = new SpannableStringBuilder(infoTextClosed);
        // The bold span covers only the closed text because it is applied before the newline and
        // the announce text are appended. SPAN_EXCLUSIVE_EXCLUSIVE keeps the appended text from
        // taking on the bold style.
        finishedText.setSpan(new StyleSpan(Typeface.BOLD), 0, finishedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        finishedText.append(CR).append(infoTextAnnounce);
        return finishedText;
    }

    /**
     * Gives the grid full width and a height equal to the screen width. FrameLayout.LayoutParams
     * assumes grid sits in a FrameLayout.
     */
    private void setGridHeightAsScreenWidth() {
        FrameLayout.LayoutParams gridLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, UiHelper.getScreenWidth(itemView.getResources()));
        grid.setLayoutParams(gridLayoutParams);
    }
}
