package com.bradara.ucl.ui.goaloftheweek;

import android.content.Context;
import android.util.Log;

import com.bradara.ucl.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides an API to get impact score
 */
public class ImpactScore {
    private static final String ERROR_WRONG_IMPACT = "No valid Integer for impact.";
    private static final Map<Integer, Integer> impactValues;

    /**
     * Mapping of ApiValues to localized Strings
     */
    static {
        // Keys are the API impact values 1 to 4. Each maps to a string resource id that is
        // resolved later with a Context.
        impactValues = new HashMap<>();

        // The constants are compile-time ints, so using them here, before their declarations, is
        // valid.
        impactValues.put(ImpactScore.IMPACT_MINOR, R.string.goaloftheweek_gotw_impact_0_text);
        impactValues.put(ImpactScore.IMPACT_NORMAL, R.string.goaloftheweek_gotw_impact_1_text);
        impactValues.put(ImpactScore.IMPACT_BIG, R.string.goaloftheweek_gotw_impact_2_text);
        impactValues.put(ImpactScore.IMPACT_HUGH, R.string.goaloftheweek_gotw_impact_3_text);
    }

    /**
     * API 1: MINOR
     */
    public final static int IMPACT_MINOR = 1;

    /**
     * API 2: NORMAL
     */
    public final static int IMPACT_NORMAL = 2;

    /**
     * API 3: BIG
     */
    public final static int IMPACT_BIG = 3;

    /**
     * API 4: HUGH
     */
    public final static int IMPACT_HUGH = 4;

    /**
     * Get a localized String of impact ApiValue
     *
     * @param context Context object to resolve strings.
     * @param impact Impact ApiValue.
     * @return Localized String (Value);
     */
    public static String getLocalizedImpactText(Context context, Integer impact) {
        // Null or any value outside 1 to 4 is logged and returns "-" instead of throwing, e.g. 0
        // or 5 both give "-".
        String result;
        if (impact != null && impactValues.containsKey(impact)) {
            result = context.getString(impactValues.get(impact));
        } else {
            Log.e(ImpactScore.class.getSimpleName(), ERROR_WRONG_IMPACT);
            result = "-";
        }
        return result;
    }

}
