package com.bradara.ucl.helper;

import android.graphics.Color;

import java.util.Arrays;
import java.util.List;

/**
 * App related hard coded hex color values, because we have different color in the barometer graph
 * for different rank values.
 */
public class BarometerColorHelper {

    public static final List<String> BASE_COLORS = Arrays.asList(
            "#4E148C",
            "#5F18AA",
            "#671AB9",
            "#6F1CC7",
            "#771FD6",
            "#8026E0",
            "#8935E2",
            "#9144E4",
            "#9A52E6",
            "#A361E8"
    );

    public static int getLineColorForRankPosition(int rankPosition) {
        // rankPosition is 1-based and must be at least 1. Colors repeat every 10 ranks: rank 1 and
        // rank 11 map to index 0, rank 12 to index 1.
        return Color.parseColor(BASE_COLORS.get((rankPosition - 1) % BASE_COLORS.size()));
    }
}
