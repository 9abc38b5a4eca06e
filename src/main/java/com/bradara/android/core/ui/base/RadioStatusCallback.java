/*
 * Listener told when radio or live playback status changes.
 */
package com.bradara.android.core.ui.base;

public interface RadioStatusCallback {
    void onRadioStatusChanged(boolean radioPlaying, boolean livePlaying);
}
