package com.bradara.mps.sdk.idp;

/**
 * Identity providers a user can sign in with; the index is the provider's number in the consumer API.
 */
public enum MPSIDPType {
    FACEBOOK(1),
    GOOGLE_PLUS(2),
    YAHOO(3),
    WINDOWS_LIVE(4),
    UEFA(5);

    private final int index;

    MPSIDPType(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
