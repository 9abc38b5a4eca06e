package com.bradara.mps.sdk.model;

/**
 * A language of the SDK's language list (raw resource languages); shown by its name.
 */
public class MPSLanguage {

    private String languageCode;
    private String name;

    public String getLanguageCode() {
        return languageCode;
    }

    @Override
    public String toString() {
        return name;
    }
}
