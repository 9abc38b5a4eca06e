/*
 * Picasso callback base that ignores success, so subclasses implement only onError.
 */
package com.bradara.ucl.ui.helper;

import com.squareup.picasso.Callback;

public abstract class PicassoErrorCallback implements Callback {

    @Override
    public void onSuccess() {
        // Ignore success callback
    }
}
