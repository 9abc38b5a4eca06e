package com.bradara.ucl.ui.helper;

/**
 * Defines the configurations for a certain share target. Can define the share behaviour for text and images. As
 * example it can lock text only shares if needed.
 */
class ShareTargetConfiguration {

    /**
     * Used if no image intent type is specified
     */
    public static final String DEFAULT_IMAGE_INTENT_TYPE = "image/*";

    /**
     * Used if no text intent type is specified
     */
    public static final String DEFAULT_TEXT_INTENT_TYPE = "text/plain";

    /**
     * Immutable once built. Instances come only from the create factories because the constructor
     * is private.
     */
    private final String textIntentType;

    private final String imageIntentType;

    private final boolean imageSupportEnabled;

    /**
     * Creates a new instance of the text and image intent types
     *
     * @param textIntentType      The intent type for text shares
     * @param imageIntentType     The intent type to use for image shares
     * @param imageSupportEnabled If image support is enabled
     */
    private ShareTargetConfiguration(String textIntentType,
                                     String imageIntentType,
                                     boolean imageSupportEnabled) {
        this.textIntentType = textIntentType;
        this.imageIntentType = imageIntentType;
        this.imageSupportEnabled = imageSupportEnabled;
    }

    /**
     * Creates a new instance with support for image shares which uses the text intent type
     *
     * @param textIntentType The intent type for text shares
     * @return The share
     */
    public static ShareTargetConfiguration create(String textIntentType) {
        // Image support is on and the image type is the default.
        return create(textIntentType, true);
    }

    /**
     * Creates a new instance with image support and text shares
     *
     * @param imageSupport If image share support for this share enabled
     * @return The share
     */
    public static ShareTargetConfiguration create(boolean imageSupport) {
        // The text type is text/plain; only image support varies.
        return create(DEFAULT_TEXT_INTENT_TYPE, imageSupport);
    }

    /**
     * Creates a new instance which uses the default image intent type
     *
     * @param textIntentType      The intent type for text shares
     * @param imageSupportEnabled If image share support for this share enabled
     * @return The share
     */
    public static ShareTargetConfiguration create(String textIntentType, boolean imageSupportEnabled) {
        // All factories end here, so the image type is always DEFAULT_IMAGE_INTENT_TYPE.
        return new ShareTargetConfiguration(textIntentType, DEFAULT_IMAGE_INTENT_TYPE, imageSupportEnabled);
    }

    /**
     * Used as the intent type when no image is attached.
     */
    public String getTextIntentType() {
        return textIntentType;
    }

    public String getImageIntentType() {
        return imageIntentType;
    }

    /**
     * If this share supports images or not
     *
     * @return If this share supports images or not
     */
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
