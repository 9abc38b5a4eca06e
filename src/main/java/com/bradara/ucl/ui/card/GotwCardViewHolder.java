/*
 * Card that runs a React game module keyed "uclgotw" in the card_react_otw layout, with its module
 * name and props supplied by GamingHubUtil.
 */
package com.bradara.ucl.ui.card;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.gaminghubrncorelibrary.util.GamingHubUtil;
import com.bradara.ucl.R;

public class GotwCardViewHolder extends BaseReactNativeGameCardViewHolder {

    public GotwCardViewHolder(@NonNull final View itemView) {
        super(itemView);
    }

    @NonNull
    public static GotwCardViewHolder create(ViewGroup parent) {
        final View view = createView(parent, R.layout.card_react_otw);
        return new GotwCardViewHolder(view);
    }

    @NonNull
    @Override
    public Bundle getInitProps(@Nullable String itemListName, int index) {
        // The item list name and index are passed through unchanged, as in the fantasy card.
        return GamingHubUtil.getInitProps(itemListName, index);
    }

    @NonNull
    @Override
    public String getModuleName() {
        return GamingHubUtil.getCardModuleName("uclgotw");
    }
}
