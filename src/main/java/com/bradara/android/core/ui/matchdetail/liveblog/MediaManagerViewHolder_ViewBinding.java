/*
 * Finds the ivMediaManager view in the holder's root as an AutoResizingImageView and stores it in
 * ivMedia. unbind clears that field and works only once, throwing on a second call.
 */
package com.bradara.android.core.ui.matchdetail.liveblog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class MediaManagerViewHolder_ViewBinding implements Unbinder {
    private MediaManagerViewHolder target;

    @UiThread
    public MediaManagerViewHolder_ViewBinding(MediaManagerViewHolder target, View source) {
        this.target = target;

        // This throws if the id is absent or the view is not an AutoResizingImageView.
        target.ivMedia = Utils.findRequiredViewAsType(source, R.id.ivMediaManager, "field 'ivMedia'", AutoResizingImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MediaManagerViewHolder target = this.target;
        // Clearing target right after this check is what makes a repeated unbind fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMedia = null;
    }
}
