/*
 * Binds HomeFeedFragment's confetti view from the fragment's root view and clears it on unbind.
 */
package com.bradara.ucl.ui.homefeed;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

import nl.dionsegijn.konfetti.KonfettiView;

    public class HomeFeedFragment_ViewBinding implements Unbinder {

        public HomeFeedFragment target;

        @UiThread
        public HomeFeedFragment_ViewBinding(HomeFeedFragment target, View source) {
            this.target = target;
            // Throws if the layout has no confetti_view, or if that view is not a KonfettiView.
            target.confettiView = Utils.findRequiredViewAsType(source, R.id.confetti_view, "field 'confettiView'", KonfettiView.class);
        }

        @Override
        @CallSuper
        public void unbind() {
            HomeFeedFragment target = this.target;
            // A second unbind throws, because target is cleared on the first call.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.confettiView = null;
        }
    }
