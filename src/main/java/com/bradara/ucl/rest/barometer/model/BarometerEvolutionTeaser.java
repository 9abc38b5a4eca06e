/*
 * Wraps a non-null EvolutionResponse as a teaser, with create as the entry point that accepts
 * null.
 */
package com.bradara.ucl.rest.barometer.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.feeditem.BaseTeaser;

/**
 * Defines content of barometer evolution teaser
 */
public class BarometerEvolutionTeaser extends BaseTeaser {

    @NonNull
    public final EvolutionResponse evolutionResponse;

    public BarometerEvolutionTeaser(@NonNull EvolutionResponse evolutionResponse) {
        this.evolutionResponse = evolutionResponse;
    }

    @Nullable
    public static BarometerEvolutionTeaser create(@Nullable EvolutionResponse response) {
        // A missing response yields null instead of a teaser, so callers must check the result
        // before using it.
        return response != null ? new BarometerEvolutionTeaser(response) : null;
    }

    @NonNull
    public EvolutionResponse getEvolutionResponse() {
        return evolutionResponse;
    }
}
