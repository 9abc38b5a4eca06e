/*
 * Shows a full-screen, transparent, untitled dialog that hosts a caller-supplied content view
 * inside an overlay container and closes with chained exit animations. Callers go through the
 * Builder, which stores the content view and the auto-close flag before show. onViewCreated then
 * binds the views, attaches the content and either arms a timed close or shows the close button.
 * setContentView can later swap the content with a drop-out animation followed by an enter
 * animation. closeDialog, reached from the close button, the back key or the timer, animates out,
 * dismisses, and 50 ms later calls onOverlayRemoved on the owning fragment.
 */
package com.bradara.ucl.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.ButterKnife;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.base.BaseVoteParentFragment;

public class VoteDialogFragment extends DialogFragment {


    /**
     * Close button and nominee container, filled in by the generated ViewBinder and cleared on
     * unbind.
     */
    protected View close;

    protected ViewGroup overlayContainer;

    // Root view of the dialog
    protected View rootView;

    /**
     * Outlives view recreation: it is stored before the view exists and attached in onViewCreated.
     */
    protected View contentView;

    // Visible duration of the dialog
    protected int visibleDuration;

    // If true, the close button is hidden and the dialog closes itself after visibleDuration
    private boolean closeAutomated = false;

    // Owning fragment
    protected BaseVoteParentFragment overlayFragment;

    /**
     * Milliseconds between dismiss and the owner's onOverlayRemoved callback.
     */
    private static final int ANIM_DELAY = 50;

    /**
     * Set when the exit animation starts, so the key listener swallows further keys while the
     * dialog is closing.
     */
    private boolean closeAnimationRunning = false;

    private final DialogInterface.OnKeyListener handleBackButton = new DialogInterface
            .OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // While the close animation runs, every key is consumed
            if (closeAnimationRunning) {
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                closeDialog();
                return true;
            }
            return false;
        }
    };


    /**
     * Before the view is bound, close is null and only the flag is stored; onViewCreated applies
     * it later.
     */
    public void setCloseAutomated(boolean visible) {
        closeAutomated = visible;
        setCloseButtonVisibility();
    }


    public void setOverlayFragment(BaseVoteParentFragment fragment) {
        overlayFragment = fragment;
    }

    /**
     * When content is already shown, the old view plays drop_fade_rotate. Only when that ends is
     * the container emptied and the new view added with the enter animation. With no current
     * content, the view is just kept for onViewCreated.
     */
    public void setContentView(View newContentView) {
        if (contentView != null) {
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.drop_fade_rotate);

            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    overlayContainer.removeAllViews();
                    contentView = newContentView;
                    if (contentView != null) {
                        overlayContainer.addView(contentView);
                        contentView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim
                                .dialog_enter));

                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}
            });
            contentView.startAnimation(anim);
        } else {
            contentView = newContentView;
        }
    }

    private void setCloseButtonVisibility() {
        if (close != null) {
            if (closeAutomated) {
                close.setVisibility(View.GONE);
            } else {
                close.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without a dialog there is no window to style, so setup is skipped.
        if (getDialog() == null) {
            return;
        }
        setOnStartDialogLayout();
    }


    /**
     * Runs on every onStart; subclasses override it to change the window styling.
     */
    public void setOnStartDialogLayout() {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setWindowAnimations(R.style.AnimatedDialog);

        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window features must be requested before the dialog's content is set, which is why this
        // happens at creation.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setOnKeyListener(handleBackButton);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setStyle only takes effect when called before the dialog is created, so it comes before
        // super.onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.voted_for_overlay, container, false);
        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // Attaches the content that the Builder's setContentView stored before show.
        overlayContainer.addView(contentView);

        if (closeAutomated) {
            close.setVisibility(View.GONE);
            setCancelable(false);
            // Posts closeDialog after visibleDuration ms. The isAdded check skips it if the dialog
            // was closed or detached in the meantime.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        closeDialog();
                    }
                }
            }, visibleDuration);
        } else {
            close.setVisibility(View.VISIBLE);
            setCancelable(true);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the kept content view from the container, because a view that still has a parent
        // cannot be added again when the view is recreated.
        if (contentView != null) {
            overlayContainer.removeAllViews();
        }
    }

    public void onCloseClicked() {
        closeDialog();
    }

    public void closeDialog() {
        // The exit animation plays on the whole root, and its start also triggers drop_fade_rotate
        // on the content view.
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_exit);

        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                closeAnimationRunning = true;
                if (contentView != null) {
                    contentView.startAnimation(AnimationUtils.loadAnimation(getContext(),
                            R.anim.drop_fade_rotate));
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
                // Notify the overlay fragment only after a short delay, once the dismiss
                // has gone through.

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (overlayFragment != null) {
                            overlayFragment.onOverlayRemoved();
                        }
                    }
                }, ANIM_DELAY);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        rootView.startAnimation(anim);
    }

    public static class Builder {
        private VoteDialogFragment fragment;

        private FragmentManager manager;

        /**
         * Wraps an existing dialog; null arguments throw IllegalArgumentException rather than
         * being ignored.
         */
        public Builder(FragmentManager manager, VoteDialogFragment fragment) {
            if (manager == null || fragment == null) {
                throw new IllegalArgumentException("VoteDialogFragment: Null Parameters are not " +
                        "allowed.");
            }
            this.fragment = fragment;
            this.manager = manager;
        }

        public Builder(FragmentManager manager, BaseVoteParentFragment
                fragment) {
            // Builds a fresh dialog owned by the given fragment, which gets onOverlayRemoved after
            // closing; null arguments throw.
            this.fragment = new VoteDialogFragment();

            if (manager == null || fragment == null) {
                throw new IllegalArgumentException("Null Parameters are not allowed.");
            }

            this.manager = manager;
            this.fragment.setOverlayFragment(fragment);
        }

        public Builder setContentView(View contentView) {
            this.fragment.setContentView(contentView);
            return this;
        }

        public Builder setCloseAutomated(boolean visible) {
            this.fragment.setCloseAutomated(visible);
            return this;
        }

        public void show() {
            // Guards against showing an instance that is already added.
            if (!this.fragment.isAdded()) {
                this.fragment.show(manager, BaseVoteParentFragment.FRAGMENT_TAG);
            }
        }
    }
}
