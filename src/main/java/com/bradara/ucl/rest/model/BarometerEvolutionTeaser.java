/*
 * Wraps a barometer EvolutionResponse as a feed teaser; the private constructor makes create the
 * only way in, and create returns null for a null response.
 */
package com.bradara.ucl.rest.model;

import com.bradara.ucl.rest.barometer.model.EvolutionResponse;

public class BarometerEvolutionTeaser extends BaseTeaser {

    private final EvolutionResponse evolutionResponse;

    private BarometerEvolutionTeaser(EvolutionResponse evolutionResponse) {
        this.evolutionResponse = evolutionResponse;
    }

    public static BarometerEvolutionTeaser create(EvolutionResponse evolutionResponse) {
        return evolutionResponse != null ? new BarometerEvolutionTeaser(evolutionResponse)
                : null;
    }

    public EvolutionResponse getEvolutionResponse() {
        return evolutionResponse;
    }
}
