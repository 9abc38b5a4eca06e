package com.bradara.android.core.ui.card.statistics.datahelper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.Statistic;

import java.util.HashMap;
import java.util.Map;

/**
 * The title of a statistics card and the titles of its inner cards, one per statistic type.
 */
public class StatisitcsCardTitleInfo {

    @NonNull
    public final String cardTitle;
    @NonNull
    public final Map<Statistic.Type, String> sectionTitles = new HashMap<>();

    public StatisitcsCardTitleInfo(@NonNull String cardTitle) {
        this.cardTitle = cardTitle;
    }

    @NonNull
    public String getCardTitle() {
        return cardTitle;
    }

    public void addTitle(@NonNull Statistic.Type type, @NonNull String title) {
        sectionTitles.put(type, title);
    }

    /**
     * Registers the type's own statistics title; a type without one gets none.
     */
    public void putSectionTitle(@NonNull Context context, @NonNull Statistic.Type type) {
        if (type.titleStringRes != -1) {
            addTitle(type, context.getString(type.titleStringRes));
        }
    }

    @Nullable
    public String getSectionTitleForType(@NonNull Statistic.Type type) {
        return sectionTitles.get(type);
    }
}
