/*
 * Maps each third-party game to a string resource id and resolves it through a context, so the
 * environment values live in the app's resources rather than in code.
 */
package com.bradara.ucl.helper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.bradara.ucl.R;

/**
 * The environment that each third-party game of the app runs against.
 */
public final class ThirdPartyEnvironments {

    public enum Type {
        UEL_DAILY_FANTASY(R.string.third_party_environment_uel_daily_fantasy),
        HOSPITALITY_PREDICTOR(R.string.third_party_environment_hospitality_predictor);

        @StringRes
        public final int valueRes;

        Type(@StringRes int valueRes) {
            this.valueRes = valueRes;
        }
    }

    private ThirdPartyEnvironments() {
    }

    @NonNull
    public static String getValue(@NonNull Context context, @NonNull Type type) {
        // The string is read in the context's current configuration; the enum holds only the id.
        return context.getString(type.valueRes);
    }
}
