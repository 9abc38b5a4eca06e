/*
 * Card holder that hosts a React Native module in the shared game card layout. create inflates
 * card_react_game through the inherited createView. The two overrides supply the module name,
 * built by GamingHubUtil from the key "ucllivemanager", and the initial props, also from
 * GamingHubUtil.
 */
package com.bradara.ucl.ui.card;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.gaminghubrncorelibrary.util.GamingHubUtil;
import com.bradara.ucl.R;

public class LiveManagerCardViewHolder extends BaseReactNativeGameCardViewHolder {

    public LiveManagerCardViewHolder(@NonNull View view) {
        super(view);
    }

    @NonNull
    public static LiveManagerCardViewHolder create(@NonNull final ViewGroup parent) {
        final View cardView = createView(parent, R.layout.card_react_game);
        return new LiveManagerCardViewHolder(cardView);
    }

    @NonNull
    @Override
    public String getModuleName() {
        return GamingHubUtil.getCardModuleName("ucllivemanager");
    }

    @NonNull
    @Override
    public Bundle getInitProps(@Nullable String baseUrl, int competitionId) {
        // The props depend only on the base URL, which may be null, and the competition id passed
        // in.
        return GamingHubUtil.getInitProps(baseUrl, competitionId);
    }
}
