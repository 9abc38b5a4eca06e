package com.bradara.mps.sdk.ui.viewholder;

/**
 * Told when the user taps a holder's input.
 */
public interface MPSHolderInteraction {

    void onHolderInputClick();
}
