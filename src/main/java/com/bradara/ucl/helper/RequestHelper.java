package com.bradara.ucl.helper;

import java.util.Iterator;
import java.util.List;

public class RequestHelper {
    /**
     * Converts a list of {@link Enum} elements to a separated string containing this elements.
     *
     * @param enumList to convert into the separated string
     * @return the resulting string, or null for a null or empty list
     */
    public static <T extends Enum<T>> String buildCommaSeparatedString(List<T> enumList) {
        // Stays null unless at least one element has a non-null value.
        String commaSeparatedString = null;

        if(enumList != null && !enumList.isEmpty()) {
            StringBuilder builder = new StringBuilder();

            Iterator<T> iterator = enumList.iterator();
            while(iterator.hasNext()) {
                // Each element is rendered by its own toString(), so CacheControl values appear as
                // their header text. For example, [NO_CACHE] gives "no-cache".
                String value = iterator.next().toString();

                // The comma goes only between elements, so [A, B, C] yields "A,B,C" with no
                // trailing comma. Elements whose value is null are skipped.
                if(value != null) {
                    if(builder.length() > 0) {
                        builder.append(",");
                    }
                    builder.append(value);
                }
            }

            if(builder.length() > 0) {
                commaSeparatedString = builder.toString();
            }
        }

        return commaSeparatedString;
    }

    public enum CacheControl {
        /**
         * Disables client cache and avoids using cache data.
         */
        NO_CACHE,

        /**
         * No cache control value.
         */
        DEFAULT;

        @Override
        public String toString() {
            String cacheControlString;

            switch(this) {
                case NO_CACHE:
                    cacheControlString = "no-cache";
                    break;

                case DEFAULT:
                    // Null signals that no cache control value applies.
                    cacheControlString = null;
                    break;

                default:
                    cacheControlString = super.toString();
            }

            return cacheControlString;
        }
    }
}
