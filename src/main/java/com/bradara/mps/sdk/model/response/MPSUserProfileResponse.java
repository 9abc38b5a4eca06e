package com.bradara.mps.sdk.model.response;

import java.util.Map;

/**
 * A user's profile as the consumer API sends and takes it: named fields.
 */
public class MPSUserProfileResponse {

    private Map<String, String> fields;

    public MPSUserProfileResponse(Map<String, String> fields) {
        this.fields = fields;
    }

    public Map<String, String> getFields() {
        return fields;
    }
}
