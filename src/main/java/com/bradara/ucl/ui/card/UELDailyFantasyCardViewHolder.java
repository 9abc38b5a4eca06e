/*
 * Card holder for a React Native module in the shared game card layout. Unlike the other game
 * cards, it takes its module name and initial props from UELDailyFantasyOpener rather than
 * GamingHubUtil.
 */
package com.bradara.ucl.ui.card;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.ueldailyfantasy.UELDailyFantasyOpener;

public class UELDailyFantasyCardViewHolder extends BaseReactNativeGameCardViewHolder {
    public UELDailyFantasyCardViewHolder(@NonNull View view) {
        super(view);
    }

    @NonNull
    public static UELDailyFantasyCardViewHolder create(final ViewGroup parent) {
        final View cardView = createView(parent, R.layout.card_react_game);
        return new UELDailyFantasyCardViewHolder(cardView);
    }

    @NonNull
    @Override
    public String getModuleName() {
        // The module name does not depend on anything bound to this holder.
        return UELDailyFantasyOpener.getCardModuleName();
    }

    @NonNull
    @Override
    public Bundle getInitProps(@Nullable String baseUrl, int competitionId) {
        // Both baseUrl and competitionId are ignored; the props are built from the holder's
        // context alone, so they do not change with the values the caller passes.
        return UELDailyFantasyOpener.getInitialProps(getContext());
    }
}
