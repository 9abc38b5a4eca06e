/*
 * Shows a draw's live-blog commentary in a sliding panel of the draw detail screen. While the
 * panel is collapsed, a preview shows the text of the first post that has any. Loading and the
 * post list come from BaseLiveBlogFragment, which gets the blog id from the DrawWrapper argument;
 * this class hooks its loading callbacks to switch the preview between spinner and text. Until the
 * commentary is FINISHED, a Handler reloads posts every 30 seconds between onResume and onPause.
 * The parent DrawDetailFragment sends panel events here to cross-fade preview and content, turn
 * the arrow, and hide the preview once the panel has been expanded.
 */
package com.bradara.ucl.ui.draw.detail;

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

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.rest.helper.DrawWrapper;
import com.bradara.ucl.rest.liveblog.model.ComposerPost;
import com.bradara.ucl.rest.liveblog.model.EditorialPost;
import com.bradara.ucl.rest.liveblog.model.PostsResponse;
import com.bradara.ucl.rest.liveblog.model.SocialPost;
import com.bradara.ucl.rest.liveblog.model.TumblrPost;
import com.bradara.ucl.rest.matchcommentarysupport.LiveBlogIdHolder;
import com.bradara.ucl.rest.model.DrawTeaser;
import com.bradara.android.core.util.Animator;
import com.bradara.ucl.ui.article.HtmlToSpannedConverter;
import com.bradara.ucl.ui.base.BaseLiveBlogFragment;

import java.util.List;

@FragmentWithArgs
public class DrawCommentaryFragment extends BaseLiveBlogFragment implements
        SlidingUpPanelLayout.PanelSlideListener {

    /**
     * Delay between update runs in milliseconds, so 30 seconds.
     */
    private static final int UPDATE_INTERVAL = 30000;

    /**
     * Read from the fragment arguments by DrawCommentaryFragmentBuilder.injectArguments, and may
     * be replaced later through setDrawWrapper.
     */
    @Arg(bundler = ParcelerArgsBundler.class)
    DrawWrapper drawWrapper;

    /**
     * Left package-visible so DrawCommentaryFragment$$ViewBinder can assign these views and clear
     * them again.
     */
    ImageView expandCollapseView;
    FrameLayout commentaryContent;
    View commentaryLiveIndicator;
    TextView commentaryHeaderTitle;
    FrameLayout commentaryPreviewLayout;
    TextView commentaryPreviewText;
    ProgressBar commentaryPreviewSpinner;

    /**
     * Set when the panel reaches EXPANDED and never reset, so later resumes keep the preview
     * hidden.
     */
    private boolean wasExpanded = false;

    private Handler updateHandler;

    /**
     * Each run reloads unless a load is in progress or the commentary is FINISHED, and then
     * schedules the next run. The chain ends when the fragment is detached, or when runUpdater
     * sees FINISHED and posts nothing.
     */
    private final Runnable updateRunnable = new Runnable() {

        @Override
        public void run() {

            if (isAdded()) {
                if (!isLoading && !DrawTeaser.CommentaryStatus.FINISHED
                        .equals(drawWrapper.getCommentaryStatus())) {
                    loadData(RequestHelper.CacheControl.DEFAULT);
                }
                runUpdater();
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Points the base class at the commentary list's id before any view is created.
        setRecyclerViewId(R.id.draw_commentary_recycler_view);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_draw_commentary, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Runs after super.onViewCreated, once the bound views exist, because updateView uses the
        // indicator and the header directly.
        updateView();
    }

    @Override
    public void onResume() {

        super.onResume();

        // Each resume posts one delayed run and onPause removes pending runs, so repeated pause
        // and resume cycles do not stack runnables.
        runUpdater();

        // The listener is registered again on every resume, so slide events from the parent's
        // panel reach this fragment.
        if (getParentFragment() != null && getParentFragment() instanceof DrawDetailFragment) {
            ((DrawDetailFragment) getParentFragment()).setPanelSlideListener(this);
        }

        // Show commentary preview text, if conditions match
        if (!wasExpanded && !isLoading && adapter != null && adapter.getItems() != null) {
            // Fills the preview again from the items already in the adapter. cached is passed as
            // false so they are not skipped.
            displayCommentaryPreview(false, (List) adapter.getItems());
        } else if (wasExpanded) {
            hidePreview();
        }
    }

    @Override
    public void onPause() {

        super.onPause();

        if (updateHandler != null) {
            updateHandler.removeCallbacks(updateRunnable);
        }
    }

    @Override
    protected void loadInitialData() {

        super.loadInitialData();

        // During a load, the spinner replaces the preview text, but only while the preview is
        // showing. The null checks cover views that are not bound.
        if (commentaryPreviewLayout != null &&
                commentaryPreviewLayout.getVisibility() != View.GONE &&
                commentaryPreviewSpinner != null && commentaryPreviewText != null) {

            commentaryPreviewText.setVisibility(View.GONE);
            commentaryPreviewSpinner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onLoadingCompleted() {

        super.onLoadingCompleted();

        // The spinner fades back to the preview text after a load, and the same happens after a
        // failed load.
        if (commentaryPreviewLayout != null &&
                commentaryPreviewLayout.getVisibility() != View.GONE &&
                commentaryPreviewSpinner != null && commentaryPreviewText != null) {

            Animator.crossFadeViews(commentaryPreviewSpinner, commentaryPreviewText);
        }
    }

    @Override
    protected void onLoadingFailed() {

        super.onLoadingFailed();

        if (commentaryPreviewLayout != null &&
                commentaryPreviewLayout.getVisibility() != View.GONE &&
                commentaryPreviewSpinner != null && commentaryPreviewText != null) {

            Animator.crossFadeViews(commentaryPreviewSpinner, commentaryPreviewText);
        }
    }

    @Override
    protected void onItemLoadingSuccess(boolean cached, List<PostsResponse.BasePost> posts) {

        super.onItemLoadingSuccess(cached, posts);

        displayCommentaryPreview(cached, posts);

        // Clearing isLoading lets the next update run start a reload.
        isLoading = false;
    }

    /**
     * The preview stays as it is for a detached fragment, a hidden preview, a cached response or
     * an empty list. Otherwise posts are checked in list order and the first one with text is
     * shown. For example, if post 0 is a social post that is not a tweet and post 1 is a composer
     * post, post 1's text is shown.
     */
    private void displayCommentaryPreview(final boolean cached, final List<PostsResponse.BasePost> posts) {

        // Show text only if the preview panel is visible, if there is at least one post at all
        // and if data was freshly loaded
        if (!isAdded() || commentaryPreviewLayout == null ||
                commentaryPreviewLayout.getVisibility() == View.GONE ||
                cached || posts.size() < 1) {
            return;
        }

        for (final PostsResponse.BasePost post : posts) {
            final String text = getPreviewText(post);
            if (!TextUtils.isEmpty(text)) {
                setCommentaryPreviewText(text);
                return;
            }
        }
    }

    /**
     * Composer posts give their text. Tumblr posts give their text only for TEXT and PHOTO types,
     * and editorial posts give their composer text only for PHOTO. Twitter social posts give the
     * tweet text if a tweet is present. Every other case returns null, which the caller skips.
     */
    private String getPreviewText(final PostsResponse.BasePost post) {

        String text = null;
        if (post instanceof ComposerPost) {
            text = ((ComposerPost) post).getText();

        } else if (post instanceof TumblrPost) {
            final TumblrPost tumblrPost = (TumblrPost) post;
            switch (tumblrPost.getType()) {
                case TEXT:
                    text = tumblrPost.getText();
                    break;

                case PHOTO:
                    text = tumblrPost.getText();
                    break;
            }

        } else if (post instanceof EditorialPost) {
            final EditorialPost editorialPost = (EditorialPost) post;
            switch (editorialPost.getType()) {
                case PHOTO:
                    text = editorialPost.getComposerText();
                    break;
            }

        } else if (post instanceof SocialPost) {
            final SocialPost socialPost = (SocialPost) post;
            if (SocialPost.Type.TWITTER.equals(socialPost.getType()) &&
                    socialPost.getTweet() != null) {
                text = socialPost.getTweet().text;
            }
        }

        return text;
    }

    private void setCommentaryPreviewText(final String str) {

        // The text is converted from HTML to a styled Spanned before it is set.
        if (!TextUtils.isEmpty(str)) {
            // Get a spanned html-text
            final HtmlToSpannedConverter converter =
                    new HtmlToSpannedConverter(getContext(), str);
            Spanned htmlString = converter.convert(true);

            commentaryPreviewText.setText(htmlString);
        }
    }

    @Override
    public LiveBlogIdHolder getLiveBlogIdHolder() {

        return drawWrapper;
    }

    /**
     * A LIVE commentary makes the indicator blink. Any other status sets the plain commentary
     * title, stops and hides the indicator, and hides the preview. Runs when the view is created
     * and whenever setDrawWrapper supplies a draw.
     */
    private void updateView() {

        switch (drawWrapper.getCommentaryStatus()) {
            case LIVE:
                Animator.blinkView(commentaryLiveIndicator);
                break;

            default:
                commentaryHeaderTitle.setText(R.string.draw_detail_commentary);
                commentaryLiveIndicator.clearAnimation();
                commentaryLiveIndicator.setVisibility(View.INVISIBLE);
                hidePreview();
                break;
        }
    }

    private void hidePreview() {

        if (commentaryPreviewLayout != null) {
            commentaryPreviewLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPanelSlide(final View panel, final float slideOffset) {

        // Cross-fade between the preview and content layout, if the preview layout is shown
        if (commentaryPreviewLayout != null &&
                commentaryPreviewLayout.getVisibility() != View.GONE && commentaryContent != null) {
            // At slideOffset 0.25 both layouts have alpha 0.5. By 0.5 the content is at 1 and the
            // preview at 0, so the cross-fade ends halfway up the slide.
            commentaryContent.setAlpha(2 * slideOffset);
            commentaryPreviewLayout.setAlpha(1 - 2 * slideOffset);
        }

        // Rotate the expand/collapse arrow
        if (expandCollapseView != null) {
            // The arrow turns from 0 to 180 degrees as the offset goes from 0, collapsed, to 1,
            // expanded.
            expandCollapseView.setRotation(180 * slideOffset);
        }
    }

    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState,
                                    SlidingUpPanelLayout.PanelState newState) {

        if (SlidingUpPanelLayout.PanelState.EXPANDED.equals(newState)) {
            // Hide the preview once the panel is expanded
            hidePreview();

            wasExpanded = true;
        }
    }

    /**
     * Replaces the draw and refreshes the header and indicator. The next update run reads the new
     * commentary status.
     */
    public void setDrawWrapper(final DrawWrapper drawWrapper) {

        this.drawWrapper = drawWrapper;
        updateView();
    }

    /**
     * Posts one delayed run unless the commentary is FINISHED. The Handler is created on the first
     * call and tied to the thread of that call.
     */
    private void runUpdater() {

        if (!DrawTeaser.CommentaryStatus.FINISHED.equals(drawWrapper.getCommentaryStatus())) {
            if (updateHandler == null) {
                updateHandler = new Handler();
            }
            updateHandler.postDelayed(updateRunnable, UPDATE_INTERVAL);
        }
    }
}
