/*
 * Holds the tags for the privacy policy, the GDPR article and the terms and conditions. It is
 * valid only when all three are non-empty, though each getter still returns the raw value, which
 * may be null.
 */
package com.bradara.ucl.rest.settings.model;

import androidx.annotation.Nullable;

import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

public class Legal implements Validatable {
    public String privacyPolicyTag;
    public String gdprArticleTag;
    public String termsAndConditionsTag;

    @Nullable
    public String getPrivacyPolicyTag() {
        return privacyPolicyTag;
    }

    @Nullable
    public String getGdprArticleTag() {
        return gdprArticleTag;
    }

    @Nullable
    public String getTermsAndConditionsTag() {
        return termsAndConditionsTag;
    }

    @Override
    public boolean isValid() {
        return Validator.nonEmpty(getTermsAndConditionsTag()) &&
                Validator.nonEmpty(getPrivacyPolicyTag()) &&
                Validator.nonEmpty(getGdprArticleTag());
    }
}
