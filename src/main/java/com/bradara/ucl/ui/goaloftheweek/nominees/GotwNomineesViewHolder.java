/*
 * Holder for the open-poll nominee list: it shows a fixed heading, the poll title and a pager of
 * nominee cards with a page indicator. displayContent accepts only GotwContentItem content, reads
 * its poll and rebuilds the pager content. The adapter is created once per holder and reused,
 * while each bind reshuffles the nominees through setGotwPoll.
 */
package com.bradara.ucl.ui.goaloftheweek.nominees;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.gotw.model.GotwPoll;
import com.bradara.ucl.ui.goaloftheweek.GotwBaseViewHolder;
import com.bradara.ucl.ui.goaloftheweek.GotwContentItem;
import com.bradara.ucl.ui.interfaces.GotwContent;
import com.bradara.ucl.ui.view.CirclePageIndicator;

public class GotwNomineesViewHolder extends GotwBaseViewHolder {
    protected NomineesViewPager viewPager;
    protected TextView gotwEventText;
    protected TextView gotwRoundTitle;
    protected CirclePageIndicator indicator;

    private GotwNomineesAdapter nomineesAdapter;

    private GotwPoll gotwPoll;

    private GotwNomineesViewHolder(View view) {
        super(view);
    }

    public static GotwNomineesViewHolder create(ViewGroup parent){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gotw_nominees_view, parent, false);
        return new GotwNomineesViewHolder(view);
    }

    @Override
    public void displayContent(final GotwContent content) {
        // Null content and other GotwContent types are ignored, so the holder keeps showing its
        // last content.
        if (content == null || !(content instanceof GotwContentItem)){
            return;
        }
        resetViews();
        gotwPoll = ((GotwContentItem) content).getGotwPoll();
        gotwEventText.setText(itemView.getResources().getString(R.string.gotw_feed_item_card_nominees));
        gotwRoundTitle.setText(((GotwContentItem) content).getGotwPoll().getPollTitle());
        setupViewPager();
    }

    private void resetViews() {
        gotwEventText.setText("");
    }

    /**
     * The adapter attaches itself to viewPager in its constructor, so the pager is set up before
     * the data arrives, and the indicator is pointed at the pager only after the poll is set.
     */
    private void setupViewPager() {
        if (nomineesAdapter == null) {
            nomineesAdapter = new GotwNomineesAdapter(viewPager);
        }
        nomineesAdapter.setGotwPoll(gotwPoll);
        indicator.setViewPager(viewPager);
    }
}
