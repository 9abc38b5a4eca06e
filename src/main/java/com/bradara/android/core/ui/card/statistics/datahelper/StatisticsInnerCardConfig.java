package com.bradara.android.core.ui.card.statistics.datahelper;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * How the rows of an inner statistics card show: whose list it is, the logos and their shape, and
 * the call to action's listener. Built by StatisticsInnerCardConfigBuilder.
 */
public class StatisticsInnerCardConfig {

    /**
     * Whose statistics the card lists; NONE opens no list.
     */
    public enum CardType {
        NONE,
        PLAYER,
        TEAM
    }

    @NonNull
    public final CardType cardType;
    @Nullable
    public final String imageUrlFormat;
    @NonNull
    public final StatisticsInnerCardConfigBuilder.LogoShape logoShape;
    @Nullable
    public final Drawable placeholder;
    @Nullable
    public final Drawable logo;
    public final boolean displayPlayerTeamAsSubtitle;
    @Nullable
    public final StatisticsInnerCardListener ctaClickListener;

    public StatisticsInnerCardConfig(@NonNull CardType cardType, @Nullable String imageUrlFormat,
                                     @NonNull StatisticsInnerCardConfigBuilder.LogoShape logoShape,
                                     @Nullable Drawable placeholder, @Nullable Drawable logo,
                                     boolean displayPlayerTeamAsSubtitle,
                                     @Nullable StatisticsInnerCardListener ctaClickListener) {
        this.cardType = cardType;
        this.imageUrlFormat = imageUrlFormat;
        this.logoShape = logoShape;
        this.placeholder = placeholder;
        this.logo = logo;
        this.displayPlayerTeamAsSubtitle = displayPlayerTeamAsSubtitle;
        this.ctaClickListener = ctaClickListener;
    }
}
