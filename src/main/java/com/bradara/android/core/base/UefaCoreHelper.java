package com.bradara.android.core.base;

/**
 * Questions about the configuration of the core library.
 */
public final class UefaCoreHelper {

    private UefaCoreHelper() {
    }

    /**
     * @return whether the app shows more than one competition (its competition ids).
     */
    public static boolean supportsMultipleCompetitions() {
        return UefaCoreConfiguration.get().getCompetitionIdArray().length > 1;
    }
}
