package com.bradara.mps.sdk.idp;

/**
 * Identity providers a user can sign in with; the index is the provider's number in the consumer API.
 */
public enum MPSIDPType {
    FACEBOOK(0),
    GOOGLE_PLUS(1),
    YAHOO(2),
    WINDOWS_LIVE(3),
    UEFA(4);

    private final int index;

    MPSIDPType(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
