package com.bradara.android.core.rest.service;

import androidx.annotation.NonNull;

import com.bradara.android.core.base.UefaCoreConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the static services that combine several loads.
 */
public class BaseService {

    /**
     * The season the app shows (kept by the core configuration).
     */
    public static String getCurrentSeason() {
        return UefaCoreConfiguration.get().getCurrentSeason();
    }

    /**
     * Collects the data of the zipped results, in their order; a result that is no ResponseWrapper,
     * or whose load brought no data, is left out.
     */
    @NonNull
    public static List<Object> buildFilteredResponseWrapperList(@NonNull Object[] results) {
        List<Object> list = new ArrayList<>();
        for (Object result : results) {
            if (result instanceof ResponseWrapper && ((ResponseWrapper<?>) result).isValid()) {
                list.add(((ResponseWrapper<?>) result).getData());
            }
        }
        return list;
    }
}
