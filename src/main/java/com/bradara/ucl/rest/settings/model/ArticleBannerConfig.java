/*
 * Describes one article banner rule from settings: a priority, a filter on kind and section, and
 * an optional banner with sponsors and an active flag. Validation is nested: the rule needs a
 * priority and a filter that passes Validator.isValid. getBanner returns null for a banner that
 * fails its own check.
 */
package com.bradara.ucl.rest.settings.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.List;

public class ArticleBannerConfig implements Validatable {

    public static class Banner implements Validatable {
        public List<String> sponsors;
        public Boolean active;

        @NonNull
        public Boolean getActive() {
            return active;
        }

        @NonNull
        public List<String> getSponsors() {
            return sponsors;
        }

        @Override
        public boolean isValid() {
            // Only active is required; sponsors plays no part in validity.
            return Validator.nonNull(active);
        }
    }

    public static class Filter implements Validatable {
        public String kind;
        public String section;

        @Nullable
        public String getKind() {
            return kind;
        }

        @Nullable
        public String getSection() {
            return section;
        }

        public boolean isEmpty() {
            // Empty only when both kind and section are empty; a single set value makes the filter
            // non-empty.
            return Validator.isEmpty(kind) && Validator.isEmpty(section);
        }

        @Override
        public boolean isValid() {
            // Nothing to check for this instance
            return true;
        }
    }

    public Integer priority;
    public Filter filter;
    public Banner banner;


    @NonNull
    public Integer getPriority() {
        return priority;
    }

    @NonNull
    public Filter getFilter() {
        return filter;
    }

    @Nullable
    public Banner getBanner() {
        return Validator.validOrNull(banner);
    }

    @Override
    public boolean isValid() {
        // A missing banner is allowed. A present one must pass Banner.isValid, and the rule is
        // rejected if it does not.
        return Validator.nonNull(priority) &&
                Validator.isValid(filter) &&
                (Validator.isNull(banner) || Validator.isValid(banner));
    }
}
