/*
 * Collects the settings of an inner statistics card in public fields and turns them into an
 * immutable StatisticsInnerCardConfig with build. The two factories preset the list type, logo
 * shape and placeholder for players or for teams. The chained setters and direct writes to the
 * fields adjust the rest before build is called.
 */
package com.bradara.android.core.ui.card.statistics.datahelper;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.bradara.android.core.R;

/**
 * Builds a StatisticsInnerCardConfig. The defaults for players and teams set the list type, the
 * logo shape and the placeholder.
 */
public class StatisticsInnerCardConfigBuilder {

    public enum LogoShape {
        SQUARE,
        CIRCLE
    }

    /**
     * Without a factory, the card opens no list and shows square logos.
     */
    @NonNull
    public StatisticsInnerCardConfig.CardType cardType = StatisticsInnerCardConfig.CardType.NONE;
    @Nullable
    public String imageUrlFormat;
    @NonNull
    public LogoShape logoShape = LogoShape.SQUARE;
    @Nullable
    public Drawable placeholder;
    @Nullable
    public Drawable logo;
    public boolean displayPlayerTeamAsSubtitle;
    @Nullable
    public StatisticsInnerCardListener ctaClickListener;

    @NonNull
    public static StatisticsInnerCardConfigBuilder getDefaultForPlayer(@NonNull Context context) {
        StatisticsInnerCardConfigBuilder builder = new StatisticsInnerCardConfigBuilder();
        builder.cardType = StatisticsInnerCardConfig.CardType.PLAYER;
        builder.logoShape = LogoShape.CIRCLE;
        // AppCompatResources.getDrawable may return null, which is why placeholder is nullable.
        builder.placeholder = AppCompatResources.getDrawable(context, R.drawable.placeholder_player);
        return builder;
    }

    @NonNull
    public static StatisticsInnerCardConfigBuilder getDefaultForTeam(@NonNull Context context) {
        StatisticsInnerCardConfigBuilder builder = new StatisticsInnerCardConfigBuilder();
        builder.cardType = StatisticsInnerCardConfig.CardType.TEAM;
        // Team logos keep the default SQUARE shape; only the player default uses CIRCLE.
        builder.placeholder = AppCompatResources.getDrawable(context, R.drawable.placeholder_club);
        return builder;
    }

    @NonNull
    public StatisticsInnerCardConfigBuilder displayPlayerTeamAsSubtitle(boolean displayPlayerTeamAsSubtitle) {
        this.displayPlayerTeamAsSubtitle = displayPlayerTeamAsSubtitle;
        return this;
    }

    @NonNull
    public StatisticsInnerCardConfigBuilder setCTAClickListener(@Nullable StatisticsInnerCardListener ctaClickListener) {
        this.ctaClickListener = ctaClickListener;
        return this;
    }

    @NonNull
    public StatisticsInnerCardConfig build() {
        // Passes the current field values, so changing the builder afterwards does not change a
        // config that is already built, though the drawables and the listener are the same
        // objects.
        return new StatisticsInnerCardConfig(cardType, imageUrlFormat, logoShape, placeholder, logo, displayPlayerTeamAsSubtitle, ctaClickListener);
    }
}
