/*
 * Attaches CompetitionWinnerViewHolder's nine views and its venue width from the card's root view.
 * On unbind it clears those views and drops the holder reference.
 */
package com.bradara.ucl.ui.homefeed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

import nl.dionsegijn.konfetti.KonfettiView;

    public class CompetitionWinnerViewHolder_ViewBinding implements Unbinder {

        public CompetitionWinnerViewHolder target;

        /**
         * Runs on the UI thread; each lookup throws if an id is missing or its view has another
         * class.
         */
        @UiThread
        public CompetitionWinnerViewHolder_ViewBinding(CompetitionWinnerViewHolder target, View source) {
            this.target = target;
            target.teamLogo = Utils.findRequiredViewAsType(source, R.id.winner_team_logo, "field 'teamLogo'", ImageView.class);
            target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.card_background_image, "field 'backgroundImage'", ImageView.class);
            target.winnerNameText = Utils.findRequiredViewAsType(source, R.id.winner_text, "field 'winnerNameText'", TextView.class);
            target.areTheChampionsText = Utils.findRequiredViewAsType(source, R.id.are_the_champions, "field 'areTheChampionsText'", TextView.class);
            target.trophy = Utils.findRequiredViewAsType(source, R.id.winner_card_trophy, "field 'trophy'", ImageView.class);
            target.venueLogo = Utils.findRequiredViewAsType(source, R.id.winner_venue_logo, "field 'venueLogo'", ImageView.class);
            // The borders are bound as plain View with no cast, so any view type works for these
            // ids.
            target.topBorder = Utils.findRequiredView(source, R.id.top_border, "field 'topBorder'");
            target.bottomBorder = Utils.findRequiredView(source, R.id.bottom_border, "field 'bottomBorder'");
            target.confettiView = Utils.findRequiredViewAsType(source, R.id.confetti_view, "field 'confettiView'", KonfettiView.class);
            // getDimensionPixelSize rounds to a whole pixel count to fit the int field; for
            // example, 100.4 px becomes 100.
            target.endVenueWidth = source.getContext().getResources().getDimensionPixelSize(R.dimen.competition_winner_venue_width);
        }

        @Override
        @CallSuper
        public void unbind() {
            CompetitionWinnerViewHolder target = this.target;
            // Copying target to a local and clearing the field first makes a second unbind throw
            // instead of running again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            // Only the view fields are reset; endVenueWidth is a primitive and keeps its value.
            target.teamLogo = null;
            target.backgroundImage = null;
            target.winnerNameText = null;
            target.areTheChampionsText = null;
            target.trophy = null;
            target.venueLogo = null;
            target.topBorder = null;
            target.bottomBorder = null;
            target.confettiView = null;
        }
    }
