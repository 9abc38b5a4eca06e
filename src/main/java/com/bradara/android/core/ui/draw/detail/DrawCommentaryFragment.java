/*
 * Shows a draw's live-blog commentary inside a bottom sheet that belongs to the parent
 * DrawDetailFragment. Its header reflects the commentary status, and until the sheet is first
 * expanded a preview shows the text of the first post that has any. While commentary is not
 * finished, updateRunnable reloads posts every 30 seconds, starting in onResume and stopping in
 * onPause. bottomSheetCallback is registered with the parent on resume and removed on pause. While
 * the sheet slides it fades between preview and content and turns the arrow, and it hides the
 * preview for good once the sheet is fully expanded.
 */
package com.bradara.android.core.ui.draw.detail;

import android.os.Bundle;
import android.os.Handler;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.R;
import com.bradara.android.core.component.ui.extensions.StringExtensionKt;
import com.bradara.android.core.helper.DrawWrapper;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.liveblog.LiveBlogInfoHolder;
import com.bradara.android.core.rest.liveblog.model.PostsResponse;
import com.bradara.android.core.rest.liveblog.model.SocialPost;
import com.bradara.android.core.ui.base.BaseLiveBlogFragment;
import com.bradara.android.core.ui.matchdetail.liveblog.PostWrapper;
import com.bradara.android.core.util.Animator;

import icepick.State;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@FragmentWithArgs
public class DrawCommentaryFragment extends BaseLiveBlogFragment
        implements DrawLiveblogFragment {

    /**
     * This is the delay in milliseconds between polls: 30 * 1000 = 30000, which is the unit
     * Handler.postDelayed expects.
     */
    public static final int UPDATE_INTERVAL = 30 * 1000; // 30 seconds

    /**
     * Stored on pause and applied again on resume, so the arrow keeps the angle it had.
     */
    @State
    public float expandCollapseRotation;
    @BindView(R.id.commentary_preview)
    public FrameLayout commentaryPreviewLayout;
    @BindView(R.id.commentary_spinner)
    public ProgressBar commentaryPreviewSpinner;
    @BindView(R.id.commentary_preview_text)
    public TextView commentaryPreviewText;
    @BindView(R.id.content_container)
    public FrameLayout commentaryContent;
    @BindView(R.id.commentary_header_title)
    public TextView commentaryHeaderTitle;
    @BindView(R.id.commentary_live_indicator)
    public View commentaryLiveIndicator;
    @BindView(R.id.commentary_header_icon)
    public ImageView commentaryIcon;
    @BindView(R.id.expand_collapse)
    public ImageView expandCollapseView;
    @BindView(R.id.commentary_header)
    public View commentaryTopBar;
    @Arg(bundler = ParcelerArgsBundler.class)
    public DrawWrapper drawWrapper;

    /**
     * Set once the sheet reaches the expanded state; after that, onResume hides the preview
     * instead of filling it again.
     */
    public boolean wasExpanded = false;
    /**
     * runUpdater creates this on first use. A Handler built with no arguments posts to the looper
     * of the thread that creates it.
     */
    public Handler updateHandler;
    /**
     * One poll tick. When the fragment is not added it does nothing, which also ends the chain of
     * ticks. Otherwise it loads unless a load is already running or commentary has finished, then
     * schedules the next tick, which runUpdater skips once commentary is finished.
     */
    public final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            if (isAdded()) {
                if (!isLoading && !drawWrapper.isCommentaryFinished()) {
                    loadData(RequestHelper.CacheControl.DEFAULT);
                }
                runUpdater();
            }
        }
    };

    public final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(final @NonNull View bottomSheet, final int newState) {
            // Only the fully expanded state counts, and collapsing the sheet again does not bring
            // the preview back.
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                hidePreview();
                wasExpanded = true;
            }
        }

        @Override
        public void onSlide(final @NonNull View bottomSheet, final float slideOffset) {
            // slideOffset runs from 0 when collapsed to 1 when expanded, and the cross-fade
            // completes halfway. At 0.25 the content and the preview both have alpha 0.5; at 0.5
            // the content has 1 and the preview 0. This runs only while the preview is still
            // shown.
            if (commentaryPreviewLayout != null && commentaryPreviewLayout.getVisibility() != View.GONE &&
                    commentaryContent != null) {
                commentaryContent.setAlpha(2 * slideOffset);
                commentaryPreviewLayout.setAlpha(1 - 2 * slideOffset);
            }
            if (expandCollapseView != null) {
                // The arrow is at 0 degrees when collapsed, 90 halfway and 180 when expanded, so
                // it flips as the sheet opens.
                expandCollapseView.setRotation(180 * slideOffset);
            }
        }
    };

    @Override
    @NotNull
    public Fragment getFragment() {
        return this;
    }

    @NonNull
    @Override
    public LiveBlogInfoHolder getLiveBlogInfoHolder() {
        // The draw wrapper also serves as the live-blog source whose posts the base fragment
        // loads.
        return drawWrapper;
    }

    @Override
    public void loadInitialData() {
        super.loadInitialData();
        // While the preview is visible, a spinner takes the place of its text until
        // onLoadingCompleted or onLoadingFailed cross-fades the text back.
        if (commentaryPreviewLayout != null && commentaryPreviewLayout.getVisibility() != View.GONE &&
                commentaryPreviewSpinner != null && commentaryPreviewText != null) {
            commentaryPreviewText.setVisibility(View.GONE);
            commentaryPreviewSpinner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are injected here, before any other code reads drawWrapper.
        DrawCommentaryFragmentBuilder.injectArguments(this);
        setRecyclerViewId(R.id.draw_commentary_recycler_view);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_draw_commentary, container, false);
    }

    @Override
    public void onItemLoadingSuccess(final boolean isRefresh, @NonNull List<PostsResponse.BasePost> items) {
        super.onItemLoadingSuccess(isRefresh, items);
        displayCommentaryPreview(isRefresh, items);
        // Clearing the flag lets the next updateRunnable tick start a load and lets the preview
        // check in onResume run.
        isLoading = false;
    }

    /**
     * Fills the preview from the first post, in list order, whose getPreviewText is non-empty.
     * Refresh results, empty lists and a hidden preview are ignored, and if no post has text the
     * previous preview text stays.
     */
    private void displayCommentaryPreview(final boolean isRefresh, final List<PostsResponse.BasePost> items) {
        if (isAdded() && commentaryPreviewLayout != null && commentaryPreviewLayout.getVisibility() != View.GONE
                && !isRefresh && items.size() >= 1) {
            for (final PostsResponse.BasePost post : items) {
                final String previewText = getPreviewText(post);
                if (!TextUtils.isEmpty(previewText)) {
                    setCommentaryPreviewText(previewText);
                    break;
                }
            }
        }
    }

    /**
     * Schedules one tick 30 seconds ahead unless commentary is finished. Pending ticks are removed
     * only in onPause.
     */
    private void runUpdater() {
        if (!drawWrapper.isCommentaryFinished()) {
            if (updateHandler == null) {
                updateHandler = new Handler();
            }
            updateHandler.postDelayed(updateRunnable, UPDATE_INTERVAL);
        }
    }

    @Override
    public void onLoadingCompleted() {
        super.onLoadingCompleted();
        if (commentaryPreviewLayout != null && commentaryPreviewLayout.getVisibility() != View.GONE &&
                commentaryPreviewSpinner != null && commentaryPreviewText != null) {
            // Replaces the spinner shown by loadInitialData with the preview text. onLoadingFailed
            // does the same, so a failed load also ends the spinner.
            Animator.crossFadeViews(commentaryPreviewSpinner, commentaryPreviewText);
        }
    }

    @Override
    public void onLoadingFailed() {
        super.onLoadingFailed();
        if (commentaryPreviewLayout != null && commentaryPreviewLayout.getVisibility() != View.GONE &&
                commentaryPreviewSpinner != null && commentaryPreviewText != null) {
            Animator.crossFadeViews(commentaryPreviewSpinner, commentaryPreviewText);
        }
    }

    private void setCommentaryPreviewText(final String previewText) {
        // The text is treated as legacy-style HTML and converted to a Spanned. Nothing happens
        // when the text is empty or the fragment has no context.
        if (!TextUtils.isEmpty(previewText) && getContext() != null) {
            final Spanned span = StringExtensionKt.compactLegacyStyleHtml(previewText, getContext());
            commentaryPreviewText.setText(span);
        }
    }

    /**
     * Only posts wrapped in PostWrapper, and Twitter posts that carry a tweet, give text. Any
     * other post, including other social types, gives null and is skipped by the preview scan.
     */
    @Nullable
    private String getPreviewText(final PostsResponse.BasePost basePost) {
        if (basePost instanceof PostWrapper) {
            return ((PostWrapper) basePost).getText();
        }
        if (basePost instanceof SocialPost) {
            final SocialPost socialPost = (SocialPost) basePost;
            if (SocialPost.Type.TWITTER.equals(socialPost.getType())
                    && socialPost.getTweet() != null) {
                return socialPost.getTweet().text;
            }
        }
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops slide callbacks and polling while the fragment is paused; onResume starts both
        // again.
        removeBottomSheetCallback();
        if (updateHandler != null) {
            updateHandler.removeCallbacks(updateRunnable);
        }
        // Kept in the Icepick state field so that a recreated fragment can restore the arrow.
        expandCollapseRotation = expandCollapseView.getRotation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unfinished commentary is polled, with the first tick after 30 seconds. Finished
        // commentary gets one full load instead, because no poll will run.
        if (!drawWrapper.isCommentaryFinished()) {
            runUpdater();
        } else {
            loadInitialData();
        }
        setBottomSheetCallback();

        //check if there are already loaded posts
        if (!wasExpanded && !isLoading && adapter != null && adapter.getItems() != null) {
            // The adapter's current items are passed as a non-refresh result so they can fill the
            // preview.
            displayCommentaryPreview(false, adapter.getItems());
        } else if (wasExpanded) {
            // Once the sheet has been expanded, the preview stays hidden across pause and resume.
            hidePreview();
        }
        // Zero is the default for an arrow that was never turned, so only a saved non-zero
        // rotation is applied.
        if (expandCollapseRotation != 0){
            expandCollapseView.setRotation(expandCollapseRotation);
        }
    }

    private void removeBottomSheetCallback() {
        // The callback is attached only when the parent is a DrawDetailFragment; with any other
        // parent, no slide or state events arrive.
        if (getParentFragment() != null && getParentFragment() instanceof DrawDetailFragment) {
            ((DrawDetailFragment) getParentFragment()).removeBottomSheetCallback(bottomSheetCallback);
        }
    }

    private void setBottomSheetCallback() {
        if (getParentFragment() != null && getParentFragment() instanceof DrawDetailFragment) {
            ((DrawDetailFragment) getParentFragment()).addBottomSheetCallback(bottomSheetCallback);
        }
    }

    private void hidePreview() {
        if (commentaryPreviewLayout != null) {
            commentaryPreviewLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateView();
        // Tapping the header toggles the sheet: collapsed or half expanded goes to expanded, and
        // expanded goes to collapsed. Dragging, settling and hidden states are left alone.
        // BottomSheetBehavior.from needs the parent of the fragment's view to carry a
        // BottomSheetBehavior and throws otherwise.
        commentaryTopBar.setOnClickListener(v -> {
            if (getView() != null && getView().getParent() instanceof View) {
                final BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(((View) getView().getParent()));
                final int currentState = sheetBehavior.getState();
                switch (currentState) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                    case BottomSheetBehavior.STATE_HALF_EXPANDED:
                        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                }
            }
        });
    }

    @Override
    public void setDrawWrapper(@NonNull final DrawWrapper drawWrapper) {
        // Replaces the wrapper and refreshes the header. updateView uses bound views without null
        // checks, so this must run after onViewCreated.
        this.drawWrapper = drawWrapper;
        updateView();
    }

    private void updateView() {
        // Upcoming and finished commentary share a static title, show the icon and lose the
        // preview. Live commentary shows the live indicator and the live title. Switching to live
        // does not bring back a preview that was hidden.
        switch (drawWrapper.getCommentaryStatus()) {
            case UPCOMING:
            case FINISHED:
                commentaryHeaderTitle.setText(R.string.core_lib_draw_detail_commentary);
                commentaryLiveIndicator.setVisibility(View.GONE);
                commentaryIcon.setVisibility(View.VISIBLE);
                hidePreview();
                break;
            case LIVE:
                commentaryIcon.setVisibility(View.GONE);
                commentaryLiveIndicator.setVisibility(View.VISIBLE);
                commentaryHeaderTitle.setText(R.string.core_lib_draw_detail_live_commentary);
                break;
        }
    }
}
