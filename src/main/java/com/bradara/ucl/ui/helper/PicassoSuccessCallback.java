/*
 * Picasso callback base that ignores errors, so subclasses implement only onSuccess.
 */
package com.bradara.ucl.ui.helper;

import com.squareup.picasso.Callback;

public abstract class PicassoSuccessCallback implements Callback {

    @Override
    public void onError() {
        // Ignore error callback
    }
}
