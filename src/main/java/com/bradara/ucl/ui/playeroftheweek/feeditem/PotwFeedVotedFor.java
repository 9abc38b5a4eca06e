/*
 * Voted-for card content. After the base constructor runs, it writes the subtitle into its label,
 * colours the header red, and makes the whole card open the player-of-the-week fragment when a
 * main activity is available. displayContent takes content but changes nothing, so the card shows
 * only what the constructor set.
 */
package com.bradara.ucl.ui.playeroftheweek.feeditem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.interfaces.PotwContent;
import com.bradara.ucl.ui.playeroftheweek.PotwFragmentBuilder;

public class PotwFeedVotedFor extends PotwFeedItemBaseClass {

    ImageView playerImage;
    View header;
    TextView playerName;
    TextView voteForTitle;

    /**
     * Resource string supplied by the binder and read once, in the constructor.
     */
    String subtitle;

    private PotwFeedVotedFor(View itemView) {
        super(itemView);
        voteForTitle.setText(subtitle);
        header.setBackgroundResource(R.color.potw_card_general_red);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getMainActivity() != null) {
                    getMainActivity().addContentFragment(new PotwFragmentBuilder().build());
                }
            }
        });
    }

    public static PotwFeedVotedFor create(final View itemView) {
        return new PotwFeedVotedFor(itemView);
    }

    public void displayContent(PotwContent content) {
    }
}
