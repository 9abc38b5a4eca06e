/*
 * Card holder for a React Native module identified by the key "uclpotw". create inflates
 * card_react_otw through the inherited createView, while the live manager and predictor cards use
 * card_react_game. The module name and initial props both come from GamingHubUtil.
 */
package com.bradara.ucl.ui.card;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.gaminghubrncorelibrary.util.GamingHubUtil;
import com.bradara.ucl.R;

public class PotwCardViewHolder extends BaseReactNativeGameCardViewHolder {

    public PotwCardViewHolder(@NonNull View view) {
        super(view);
    }

    @NonNull
    public static PotwCardViewHolder create(final ViewGroup parent) {
        final View cardView = createView(parent, R.layout.card_react_otw);
        return new PotwCardViewHolder(cardView);
    }

    @NonNull
    @Override
    public String getModuleName() {
        return GamingHubUtil.getCardModuleName("uclpotw");
    }

    @NonNull
    @Override
    public Bundle getInitProps(@Nullable String baseUrl, int competitionId) {
        // The props are built only from the base URL, which may be null, and the competition id.
        return GamingHubUtil.getInitProps(baseUrl, competitionId);
    }
}
