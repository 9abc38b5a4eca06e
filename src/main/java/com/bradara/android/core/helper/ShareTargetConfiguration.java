package com.bradara.android.core.helper;

class ShareTargetConfiguration {

    public static final String DEFAULT_TEXT_INTENT_TYPE = "text/plain"; //$NON-NLS-1$
    public static final String DEFAULT_IMAGE_INTENT_TYPE = "image/*"; //$NON-NLS-1$

    private final String textIntentType;
    private final String imageIntentType;
    private final boolean imageSupportEnabled;

    private ShareTargetConfiguration(String textIntentType, String imageIntentType, boolean imageSupportEnabled) {
        this.textIntentType = textIntentType;
        this.imageIntentType = imageIntentType;
        this.imageSupportEnabled = imageSupportEnabled;
    }

    /**
     * Takes a custom text filter and switches image support on.
     */
    public static ShareTargetConfiguration create(String shareTextFilter) {
        return create(shareTextFilter, true);
    }

    /**
     * Keeps the default text/plain type and lets the caller choose only whether images are
     * supported.
     */
    public static ShareTargetConfiguration create(boolean imageSupportEnabled) {
        return create(DEFAULT_TEXT_INTENT_TYPE, imageSupportEnabled);
    }

    /**
     * Every factory ends here, and the image type cannot be chosen, so it is always
     * DEFAULT_IMAGE_INTENT_TYPE.
     */
    public static ShareTargetConfiguration create(String shareTextFilter, boolean imageSupportEnabled) {
        return new ShareTargetConfiguration(shareTextFilter, DEFAULT_IMAGE_INTENT_TYPE, imageSupportEnabled);
    }

    public String getTextIntentType() {
        return textIntentType;
    }

    public String getImageIntentType() {
        return imageIntentType;
    }

    public boolean isImageSupportEnabled() {
        return imageSupportEnabled;
    }

    @Override
    public String toString() {
        return "ShareTargetConfiguration{" +
                "textIntentType='" + textIntentType + '\'' +
                ", imageIntentType='" + imageIntentType + '\'' +
                ", imageSupportEnabled=" + imageSupportEnabled +
                '}';
    }
}
