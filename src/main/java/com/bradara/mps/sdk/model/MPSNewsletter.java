package com.bradara.mps.sdk.model;

/**
 * A newsletter of the user's preferences, by its consumer id, and whether the user takes it.
 */
public class MPSNewsletter {

    private String consumerId;
    private boolean selected;

    public String getConsumerId() {
        return consumerId;
    }

    public boolean isSelected() {
        return selected;
    }
}
