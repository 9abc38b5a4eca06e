/*
 * Shows the prize teaser card in the player-of-the-week list. create inflates the card layout into
 * a new holder, and FantasticPrizeViewHolder$$ViewBinder assigns the package-private link and
 * image fields. displayContent makes a tap on the link text open the item's prizes link as an
 * in-app browser fragment in the main activity, and sets the link label. onViewRecycled clears
 * only the label text.
 */
package com.bradara.ucl.ui.playeroftheweek.prize;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.ContextHelper;
import com.bradara.ucl.ui.MainActivity;
import com.bradara.ucl.ui.browser.InAppBrowserFragmentBuilder;
import com.bradara.ucl.ui.interfaces.PotwContent;
import com.bradara.ucl.ui.playeroftheweek.PotwBaseViewHolder;

public class FantasticPrizeViewHolder extends PotwBaseViewHolder {
    TextView fantasticPrizesLink;

    ImageView fantasticPrizesImage;

    public FantasticPrizeViewHolder(View itemView) {
        super(itemView);
    }

    public static FantasticPrizeViewHolder create(ViewGroup parent) {
        // The view is not attached to parent here; attaching is left to whoever calls create.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.potw_fantastic_prize_holder, parent, false);
        return new FantasticPrizeViewHolder(view);
    }

    @Override
    public void onViewRecycled() {
        super.onViewRecycled();
        // The click listener is kept and is only replaced by the next displayContent for a prize
        // item.
        fantasticPrizesLink.setText(null);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void displayContent(final PotwContent item) {
        // Any other content type leaves the holder untouched, including a listener left over from
        // an earlier prize item.
        if (item instanceof PotwFantasticPrizesContentItem) {

            // opens the prizes page in the in-app browser
            fantasticPrizesLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If no MainActivity is obtained from this context, the tap does nothing.
                    final MainActivity activity = ContextHelper.getMainActivity(getContext());
                    if (activity != null) {
                        activity.addContentFragment(new InAppBrowserFragmentBuilder(((PotwFantasticPrizesContentItem) item).getPrizesLink()).build());
                    }
                }
            });

            // The label is the localized string with "> " in front, and the lint warning about
            // concatenated text is suppressed for this.
            fantasticPrizesLink.setText("> " + getContext().getString(R.string.potw_fantastic_prizes_show_prizes));
        }
    }
}
