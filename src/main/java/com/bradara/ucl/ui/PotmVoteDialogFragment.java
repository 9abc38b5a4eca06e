/*
 * A full-screen overlay dialog that reuses VoteDialogFragment's behaviour but inflates its own
 * layout, swaps content without animation and closes without the exit animation. Its Builder
 * either wraps an existing instance or creates one for a BaseVoteParentFragment. Closing dismisses
 * at once and, unless setNotifyOverlayRemoved(false) was applied, calls onPotmOverlayRemoved on
 * that owner rather than onOverlayRemoved.
 */
package com.bradara.ucl.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.base.BaseVoteParentFragment;

public class PotmVoteDialogFragment extends VoteDialogFragment {

    // If true, overlay fragment gets notified about overlay removal
    private boolean notifyOverlayRemoved = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // onViewCreated binds the close button and nominee container from this layout, so the
        // layout has to provide those view ids.
        rootView = inflater.inflate(R.layout.voted_for_potm_overlay, container, false);
        return rootView;
    }


    /**
     * With no current content or no current view, only the field is stored and onViewCreated adds
     * it later. Otherwise
     * the container is swapped at once, skipping the parent's drop animation.
     */
    @Override
    public void setContentView(View newContentView) {
        if (contentView != null && getView() != null) {
            overlayContainer.removeAllViews();
            contentView = newContentView;
            if (contentView != null) {
                overlayContainer.addView(contentView);
            }
        } else {
            contentView = newContentView;
        }
    }

    @Override
    public void closeDialog() {
        // Dismisses at once with no exit animation and no delay, then calls onPotmOverlayRemoved
        // directly.
        dismiss();
        if (overlayFragment != null && notifyOverlayRemoved) {
            overlayFragment.onPotmOverlayRemoved();
        }
    }

    @Override
    public void setOnStartDialogLayout() {
        // Unlike the parent, this sets no window animation style.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setNotifyOverlayRemoved(final boolean notifyOverlayRemoved) {
        this.notifyOverlayRemoved = notifyOverlayRemoved;
    }

    public static class Builder {
        private PotmVoteDialogFragment fragment;

        private FragmentManager manager;

        /**
         * With a null argument both fields stay null, and every builder method, show included,
         * quietly does nothing.
         */
        public Builder(FragmentManager manager, PotmVoteDialogFragment fragment) {
            if (manager != null && fragment != null) {
                this.fragment = fragment;
                this.manager = manager;
            }
        }

        /**
         * Creates a fresh dialog owned by the given fragment, which receives the removal callback.
         */
        public Builder(FragmentManager manager, BaseVoteParentFragment fragment) {
            if (manager != null && fragment != null) {
                this.manager = manager;
                this.fragment = new PotmVoteDialogFragment();
                this.fragment.setOverlayFragment(fragment);
            }
        }

        public Builder setContentView(View contentView) {
            if (fragment != null) {
                this.fragment.setContentView(contentView);
            }
            return this;
        }

        public Builder setCloseAutomated(boolean visible) {
            if (fragment != null) {
                this.fragment.setCloseAutomated(visible);
            }
            return this;
        }

        public Builder setNotifyOverlayRemoved(boolean notify) {
            if (fragment != null) {
                this.fragment.setNotifyOverlayRemoved(notify);
            }
            return this;
        }

        public void show() {
            // The isAdded check stops a second show of an instance that is already attached to a
            // manager.
            if (fragment != null && !fragment.isAdded()) {
                fragment.show(manager, BaseVoteParentFragment.FRAGMENT_TAG);
            }
        }
    }

}
