package com.bradara.mps.sdk.ui.viewholder;

/**
 * Told when the user taps a linked identity provider, or its delete icon.
 */
public interface MPSSocialHolderInteraction {

    void onSocialClick();

    void onDeleteSocialClick();
}
