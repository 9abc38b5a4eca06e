/*
 * Plays one video, either a stream URL passed in the intent or a video fetched by id through the
 * REST client, optionally preceded by a VAST pre-roll ad. A video id goes through loadVideoUrl,
 * then loadVast, then onVastLoadingFinished, which either plays the ad's MP4 or goes straight to
 * startContentVideo. The ad's completion or error also ends in startContentVideo. The
 * advertisingPlaying flag switches the controller, touch, system UI and lifecycle handlers between
 * ad and content behaviour, and ad events are sent as GET requests on the shared OkHttp client.
 * onPause saves the position that onResume restores, and a Handler polls ad progress every 500 ms
 * to report quartiles.
 */
package com.bradara.ucl.ui.video;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.d_2;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.FollowAnalyticsHelper;
import com.bradara.ucl.helper.TealiumHelper;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.model.Video;
import com.bradara.ucl.ui.base.BaseActivity;

import java.io.IOException;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class VideoPlayerActivity extends BaseActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, VastLoader.VastLoaderCallback {

    /**
     * Intent extra keys: a video id selects the REST lookup, a stream URL is played as given, and
     * title and type are optional.
     */
    private static final String EXTRA_VIDEO_TITLE = "EXTRA_VIDEO_TITLE";
    private static final String EXTRA_VIDEO_ID = "EXTRA_VIDEO_ID";
    private static final String EXTRA_STREAM_URL = "EXTRA_STREAM_URL";
    private static final String EXTRA_STREAM_TYPE = "EXTRA_STREAM_TYPE";

    /**
     * One static client shared by all instances of the activity, used for VAST loading and for
     * every ad tracking request.
     */
    private final static OkHttpClient httpClient = new OkHttpClient();

    // UI
    Toolbar toolbar;
    ProgressBar progressBar;
    VideoView videoView;

    /**
     * The MediaController subclass built in onCreate; it is not created when onCreate returns
     * early because no video id or stream URL was passed.
     */
    private MediaController controller;
    /**
     * Click-through dialog, built on the first showAdDialog call that has a click-through URL and
     * reused after that.
     */
    private d_2 adDialog;

    // Video Content
    private Video video;
    /**
     * HLS stream of the fetched video, or the stream URL extra; startContentVideo shows the
     * loading error dialog when this is null.
     */
    private String contentVideoUrl;

    // Ad
    private VastHolder vastHolder;
    /**
     * True from the moment a playable non-fallback ad starts until startContentVideo switches to
     * content. It decides whether completion, errors, touches and lifecycle calls are handled as
     * ad events.
     */
    private boolean advertisingPlaying = false;
    private boolean adImpressionTracked = false;

    // Playback state
    private int currentPosition = -1;
    /**
     * True for stream playback: onResume then skips seekTo, and the error dialogs use the stream
     * messages and retry by reloading the URL.
     */
    private boolean streamPlaying = false;
    private String streamType;

    // Video Ad Tracking
    private final Handler videoProgressHandler = new Handler();
    /**
     * Each quartile is reported at most once per activity; trackVideoProgress clears these flags
     * and stops reposting itself once all three are false.
     */
    private boolean videoFirstQuartileNeedsTrack = true;
    private boolean videoMidpointNeedsTrack = true;
    private boolean videoThirdQuartileNeedsTrack = true;

    /**
     * Overload with no title; the title is later taken from the fetched video when it is still
     * empty.
     */
    public static void show(Context context, String videoId) {
        show(context, videoId, null);
    }

    /**
     * Does nothing for a null context or an empty id, the same cases in which createIntent would
     * return null.
     */
    public static void show(Context context, String videoId, String videoTitle) {
        if (context == null || TextUtils.isEmpty(videoId)) {
            return;
        }
        Intent intent = createIntent(context, videoId, videoTitle);
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Creates an intent for playing a stream
     *
     * @param context   current context
     * @param streamUrl the stream url
     * @param title     the title for the video
     * @param type      type of the stream
     */
    public static Intent createStreamIntent(Context context, String streamUrl, String title, String type) {
        // Returns null for a null context or a null or empty URL, so callers must check before
        // starting it; title and type are stored even when null.
        Intent intent = null;
        if (context != null && streamUrl != null && !streamUrl.isEmpty()) {
            intent = new Intent(context, VideoPlayerActivity.class);
            intent.putExtra(EXTRA_STREAM_URL, streamUrl);
            intent.putExtra(EXTRA_VIDEO_TITLE, title);
            intent.putExtra(EXTRA_STREAM_TYPE, type);
        }
        return intent;
    }

    public static Intent createIntent(Context context, String videoId, String videoTitle) {
        // The title extra is added only when non-empty, so loadVideoUrl can fill the title from
        // the fetched video.
        Intent intent = null;
        if (context != null && !TextUtils.isEmpty(videoId)) {
            intent = new Intent(context, VideoPlayerActivity.class);
            intent.putExtra(EXTRA_VIDEO_ID, videoId);
            if (!TextUtils.isEmpty(videoTitle)) {
                intent.putExtra(EXTRA_VIDEO_TITLE, videoTitle);
            }
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // toolbar, progressBar and videoView are used right after this call, so they must already
        // be set by the time it returns.
        setContentView(R.layout.activity_video_player);

        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        if (getSupportActionBar() != null) {
            getSupportActionBar().a(true);
        }

        Intent intent = getIntent();

        // Null when no title extra was sent; loadVideoUrl later uses the fetched video's title if
        // the title is still empty.
        setTitle(intent.getStringExtra(EXTRA_VIDEO_TITLE));

        String videoId = intent.getStringExtra(EXTRA_VIDEO_ID);
        String streamUrl = intent.getStringExtra(EXTRA_STREAM_URL);

        streamType = intent.getStringExtra(EXTRA_STREAM_TYPE);
        // With neither a video id nor a stream URL there is nothing to play; both ways out of the
        // loading error dialog finish the activity.
        if (TextUtils.isEmpty(videoId) && TextUtils.isEmpty(streamUrl)) {
            showLoadingErrorDialog();
            return;
        }

        // The back key leaves the player instead of only hiding the controls. While an ad plays,
        // show() only calls showUi, so the seek controls never appear over the ad.
        controller = new MediaController(this) {

            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
                boolean handled;
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    onBackPressed();
                    handled = true;
                } else {
                    handled = super.dispatchKeyEvent(event);
                }
                return handled;
            }

            public void show() {
                if (!isShowing()) {
                    if (!advertisingPlaying) {
                        super.show();
                    } else {
                        showUi();
                    }
                }
            }

            // The timed show displays the controller only for content, but calls showUi in both
            // cases; onCompletion passes 0 so the controls stay up after content ends.
            @SuppressWarnings("NullableProblems")
            public void show(int timeout) {
                if (!isShowing()) {
                    if (!advertisingPlaying) {
                        super.show(timeout);
                    }
                    showUi();
                }
            }

            // The controls are hidden only while the video is playing, so a paused or finished
            // video keeps them on screen.
            public void hide() {
                if (videoView.isPlaying()) {
                    super.hide();
                    hideUi();
                }
            }
        };
        videoView.setMediaController(controller);
        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);
        videoView.setOnErrorListener(this);

        // Only acts during an ad. A tap on a playing ad pauses it, reports the pause and offers
        // the click-through dialog; a tap on a paused ad resumes it and hides the UI.
        getRootView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && advertisingPlaying) {
                    if (!videoView.isPlaying()) {
                        videoView.start();
                        trackAdResume();
                        hideUi();
                    } else {
                        videoView.pause();
                        trackAdPause();
                        showUi();
                        showAdDialog();
                    }
                }
                // don't consume the touch
                return false;
            }
        });

        // A video id wins when both are given; playback then waits for the REST reply and any VAST
        // load.
        if (!TextUtils.isEmpty(videoId)) {
            loadVideoUrl(videoId);
        } else {
            // The stream path skips the REST and VAST steps, so no ad is ever played before a
            // stream.
            contentVideoUrl = streamUrl;
            streamPlaying = true;
            startContentVideo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set here and removed in onPause, so it only reacts while the activity is in the
        // foreground.
        videoView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // when the system UI becomes visible, pause the ad or show the controls
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    // An ad that is already paused falls to the else branch, where the
                    // controller's show override only calls showUi.
                    if (advertisingPlaying && videoView.isPlaying()) {
                        videoView.pause();
                        trackAdPause();
                        showUi();
                        showAdDialog();
                    } else {
                        controller.show();
                    }
                }
            }
        });

        // restore the playback position after returning to the player
        if (currentPosition != -1) {
            // Streams restart without seeking; only on-demand videos jump back to the position
            // saved in onPause.
            if (!streamPlaying) {
                videoView.seekTo(currentPosition);
            }
            videoView.start();
            if (advertisingPlaying) {
                trackAdResume();
                // Polling was stopped in onPause, so it restarts here; the quartile flags keep
                // events already sent from repeating.
                videoProgressHandler.post(trackVideoProgress);
            }
        }

        // Get the audio focus again
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            mAudioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        // Runs on every resume, so analytics are sent again each time the player returns. For a
        // video id, video can still be null before the REST reply arrives.
        track();

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Saved before pausing; onResume relies on it being -1 until the first
        // pause.
        currentPosition = videoView.getCurrentPosition();

        videoView.setOnSystemUiVisibilityChangeListener(null);

        // The pause event is sent only if the ad was actually playing, so an ad already paused by
        // a tap is not reported twice.
        if (advertisingPlaying) {
            if (videoView.isPlaying()) {
                trackAdPause();
            }
            videoProgressHandler.removeCallbacks(trackVideoProgress);
        }
        videoView.pause();

        // The click-through dialog is closed when leaving, and onResume does not reopen it.
        if (adDialog != null && adDialog.isShowing()) {
            adDialog.dismiss();
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            mAudioManager.abandonAudioFocus(null);
        }
    }

    @Override
    public void onBackPressed() {
        // Playback is ended and, during an ad, the close event is sent and quartile polling is
        // stopped before the activity finishes.
        videoView.stopPlayback();
        if (advertisingPlaying) {
            trackAdClose();
            videoProgressHandler.removeCallbacks(trackVideoProgress);
        }
        supportFinishAfterTransition();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Turning to landscape hides the controller (its hide override only acts while playing)
        // and counts as entering fullscreen for ad tracking.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            controller.hide();
            if (advertisingPlaying) {
                trackAdFullscreen();
            }
        }
    }

    /**
     * Screen tracking needs a title. Video analytics use the fetched Video if there is one,
     * otherwise the stream type; with neither, nothing is sent.
     */
    private void track() {
        if (!TextUtils.isEmpty(getTitle())) {
            TealiumHelper.trackScreenTitle(getString(R.string.tracking_screen_video), getTitle().toString(), getIntent().getStringExtra(EXTRA_VIDEO_ID));
        }

        if (video != null) {
            FollowAnalyticsHelper.trackVideo(this, video);
        } else if (!TextUtils.isEmpty(streamType)) {
            FollowAnalyticsHelper.trackVideo(this, streamType);
        }
    }

    /**
     * Shows the action bar and the system ui.
     */
    private void showUi() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().b();
        }
        if (videoView.getSystemUiVisibility() != View.SYSTEM_UI_FLAG_VISIBLE) {
            videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * Hides the action bar and dims the system ui.
     */
    private void hideUi() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().c();
        }
        if (videoView != null) {
            videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        }
    }

    /**
     * Hides the ui with a given delay in milliseconds.
     *
     * @param delayInMillis the hiding delay
     */
    private void hideUiDelayed(int delayInMillis) {
        // Posted on the calling thread's looper, which is the UI thread for the dialog callback
        // that calls this; a pending hide is not cancelled.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                hideUi();
            }
        }, delayInMillis);
    }

    /**
     * The message depends on streamPlaying, and both the OK button and cancelling finish the
     * activity, so the player does not stay open after a load failure.
     */
    private void showLoadingErrorDialog() {
        String dialogMessage;
        if (streamPlaying) {
            dialogMessage = getString(R.string.videoplayer_loading_stream_failed);
        } else {
            dialogMessage = getString(R.string.videoplayer_loading_video_failed);
        }
        new d_2.a_2(this, R.style.AppCompatAlertDialogStyle).b(dialogMessage).a(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        }).a(true).a(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                finish();
            }
        }).b().show();
    }

    /**
     * Cancel and dismissing finish the activity. Retry reloads the URL for streams; for on-demand
     * videos it shows the spinner and calls resume and start on the existing VideoView.
     */
    private void showPlayingErrorDialog() {
        String dialogMessage;
        if (streamPlaying) {
            dialogMessage = getString(R.string.videoplayer_playing_stream_failed);
        } else {
            dialogMessage = getString(R.string.videoplayer_playing_video_failed);
        }
        new d_2.a_2(this, R.style.AppCompatAlertDialogStyle).b(dialogMessage).b(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                finish();
            }
        }).a(R.string.retry, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (streamPlaying) {
                    startContentVideo();
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    videoView.resume();
                    videoView.start();
                }
            }
        }).a(true).a(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                finish();
            }
        }).b().show();
    }

    /**
     * Clearing advertisingPlaying here makes later completion, error and touch events count as
     * content. A null contentVideoUrl, for example when getHLSStream returned null, leads to the
     * loading error dialog.
     */
    private void startContentVideo() {
        if (contentVideoUrl != null) {
            progressBar.setVisibility(View.VISIBLE);
            if (advertisingPlaying) {
                advertisingPlaying = false;
                videoView.clearAnimation();
            }
            startVideoWithUrl(contentVideoUrl);
        } else {
            showLoadingErrorDialog();
        }
    }

    private void startVideoWithUrl(String videoUrl) {
        // start is called right after setting the URI; onPrepared then hides the spinner once the
        // media is ready.
        videoView.setVideoURI(Uri.parse(videoUrl));
        videoView.start();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        progressBar.setVisibility(View.GONE);

        // adImpressionTracked stays false until the ad first prepares, so this tells a fresh load
        // apart from a return to the player.
        if (advertisingPlaying) {
            if (!adImpressionTracked) {
                // only track the impression the first time after loading, not when rotating etc
                adImpressionTracked = true;
                trackAdImpression();
            }

            // Being prepared while already in landscape counts as fullscreen, because
            // onConfigurationChanged sends that event only when the orientation changes.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                trackAdFullscreen();
            }
            // Starts quartile polling: for a 30000 ms ad, the position is checked against 7500,
            // 15000 and 22500 ms.
            videoProgressHandler.post(trackVideoProgress);

            hideUi();
        } else {
            controller.show();
        }

        // Set on each prepared player, so the spinner also shows during buffering in mid-playback
        // and not only on the first load.
        mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    progressBar.setVisibility(View.VISIBLE);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    progressBar.setVisibility(View.GONE);
                }
                return false;
            }
        });
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // When the ad finishes, completion is reported and content starts in the same VideoView.
        if (advertisingPlaying) {
            trackAdComplete();
            startContentVideo();
        } else {
            controller.show(0);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // A failing ad is reported and replaced by the content; a content error stops at the retry
        // dialog.
        if (advertisingPlaying) {
            trackAdError();
            startContentVideo();
        } else {
            progressBar.setVisibility(View.GONE);
            showPlayingErrorDialog();
        }
        // Return true to avoid the onCompletion call
        return true;
    }

    private void loadVideoUrl(String videoId) {
        RestClientProvider.with(this).loadVideo(videoId, new retrofit.Callback<Video>() {
            @Override
            public void success(Video video, Response response) {
                // The reply can arrive after the user has left, so a finishing activity ignores
                // it.
                if (isFinishing()) {
                    return;
                }
                VideoPlayerActivity.this.video = video;
                // Tracked again now that video is set, because the call in onResume may have run
                // before the reply arrived.
                track();
                if (TextUtils.isEmpty(getTitle())) {
                    setTitle(video.getTitle());
                }
                contentVideoUrl = video.getHLSStream();
                // A non-empty VAST URL holds back the content until onVastLoadingFinished;
                // otherwise the content starts at once.
                if (!TextUtils.isEmpty(video.getVastUrl())) {
                    loadVast(video.getVastUrl());
                } else {
                    startContentVideo();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (isFinishing()) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                showLoadingErrorDialog();
            }
        });
    }

    /**
     * Every call sends the click trackers, even when there is no click-through URL and therefore
     * no dialog; vastHolder is set whenever an ad plays.
     */
    private void showAdDialog() {
        trackAdClick();

        if (vastHolder.getClickThrough() != null && !vastHolder.getClickThrough().isEmpty()) {
            // Construct dialog only once and reuse it on future calls
            if (adDialog == null) {
                adDialog = new d_2.a_2(this, R.style.AppCompatAlertDialogStyle).a(getString(R.string.videoplayer_advertising_dialog_title)).b(getString(R.string.videoplayer_advertising_dialog_text)).a(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the click-through URL in another activity; the ad stays paused
                        // until onResume restarts it when the user comes back.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(vastHolder.getClickThrough()));
                        startActivity(intent);
                    }
                }).b(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        continueAdPlayback();
                    }
                }).a(true).a(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        continueAdPlayback();
                    }
                }).b();
            }
            if (!adDialog.isShowing()) {
                adDialog.show();
            }
        }
    }

    /**
     * Used by the dialog's Cancel button and by cancelling it; resumes the ad and hides the UI
     * 4000 ms later instead of at once.
     */
    private void continueAdPlayback() {
        videoView.start();
        trackAdResume();
        // hide ui after a few seconds
        hideUiDelayed(4000);
    }

    private void loadVast(String url) {
        // The result comes back through onVastLoadingFinished, which moves to the UI thread before
        // touching any views.
        VastLoader loader = new VastLoader(httpClient, this);
        loader.load(url);
    }

    @Override
    public void onVastLoadingFinished(final VastHolder holder) {
        VideoPlayerActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                // An unusable ad goes straight to content. A fallback ad only sends its impression
                // and then plays content. A normal ad sets advertisingPlaying before its MP4
                // starts, so onPrepared treats it as an ad.
                if (holder == null || !holder.isPlayable()) {
                    startContentVideo();
                } else if (holder.isFallback()) {
                    setVastHolder(holder);
                    trackAdImpression();
                    startContentVideo();
                } else {
                    advertisingPlaying = true;
                    setVastHolder(holder);
                    startVideoWithUrl(holder.getMp4Video());
                }
            }
        });
    }

    ///////////////////////////////////////////////////////////////////////////
    // Tracking
    ///////////////////////////////////////////////////////////////////////////

    private void setVastHolder(VastHolder holder) {
        // Every tracking helper below reads vastHolder without a null check, so none may run
        // before this has been called.
        vastHolder = holder;
    }

    private void trackAdError() {
        if (vastHolder.getError() != null && !vastHolder.getError().isEmpty()) {
            trackAdEventUrls(vastHolder.getError());
        }
    }

    private void trackAdImpression() {
        if (vastHolder.getImpressions() != null && !vastHolder.getImpressions().isEmpty()) {
            trackAdEventUrls(vastHolder.getImpressions());
        }
        // A fallback ad gets only its impression URLs; the preroll start event is sent only for
        // ads that are actually played.
        if (!vastHolder.isFallback()) {
            trackAdEvent(getString(R.string.preroll_event_start));
        }
    }

    private void trackAdClick() {
        if (vastHolder.getVideoClicks() != null && !vastHolder.getVideoClicks().isEmpty()) {
            trackAdEventUrls(vastHolder.getVideoClicks());
        }
    }

    private void trackAdFullscreen() {
        trackAdEvent(getString(R.string.preroll_event_fullscreen));
    }

    private void trackAdComplete() {
        trackAdEvent(getString(R.string.preroll_event_complete));
    }

    private void trackAdFirstQuartile() {
        trackAdEvent(getString(R.string.preroll_event_firstQuartile));
    }

    private void trackAdMidpoint() {
        trackAdEvent(getString(R.string.preroll_event_midpoint));
    }

    private void trackAdThirdQuartile() {
        trackAdEvent(getString(R.string.preroll_event_thirdQuartile));
    }

    private void trackAdPause() {
        trackAdEvent(getString(R.string.preroll_event_pause));
    }

    private void trackAdResume() {
        trackAdEvent(getString(R.string.preroll_event_resume));
    }

    private void trackAdClose() {
        trackAdEvent(getString(R.string.preroll_event_close));
    }

    /**
     * Looks up the tracking entries stored for the named event; an event with no entries sends
     * nothing.
     */
    private void trackAdEvent(String event) {
        List<Vast.Tracking> trackings = vastHolder.getTrackings(event);
        if ((trackings == null) || trackings.isEmpty()) {
            return;
        }

        for (Vast.Tracking tracking : trackings) {
            trackAdEventUrl(tracking.getUrl());
        }
    }

    private void trackAdEventUrls(List<String> trackingUrls) {
        if (trackingUrls == null || trackingUrls.isEmpty()) {
            return;
        }

        for (String trackingUrl : trackingUrls) {
            trackAdEventUrl(trackingUrl);
        }
    }

    /**
     * The GET is queued on OkHttp's background threads, and both success and failure are ignored,
     * with no retry.
     */
    private void trackAdEventUrl(String trackingUrl) {
        Request request = new Request.Builder().get().url(trackingUrl).build();
        httpClient.newCall(request).enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // not interested
            }

            @Override
            public void onResponse(com.squareup.okhttp.Response response) throws IOException {
                // we don't need the response. Using the tracking URL is enough.
            }
        });
    }

    ///////////////////////////////////////////////////////////////////////////
    // Thread
    ///////////////////////////////////////////////////////////////////////////

    private final Runnable trackVideoProgress = new Runnable() {
        @Override
        public void run() {
            if (videoView == null) {
                return;
            }

            if (advertisingPlaying) {
                // The thresholds use integer division: a duration of 30002 ms gives 7500, 15001
                // and 22500, the last one being the truncated quarter times 3.
                Integer currentPosition = videoView.getCurrentPosition();
                Integer firstQuartile = videoView.getDuration() / 4;
                Integer midpoint = videoView.getDuration() / 2;
                Integer thirdQuartile = firstQuartile * 3;
                // Because of the else-if chain, at most one event is sent per 500 ms tick, so
                // after jumping past several marks they are reported in order on later ticks.
                if (videoFirstQuartileNeedsTrack && currentPosition >= firstQuartile) {
                    videoFirstQuartileNeedsTrack = false;
                    trackAdFirstQuartile();
                } else if (videoMidpointNeedsTrack && currentPosition >= midpoint) {
                    videoMidpointNeedsTrack = false;
                    trackAdMidpoint();
                } else if (videoThirdQuartileNeedsTrack && currentPosition >= thirdQuartile) {
                    videoThirdQuartileNeedsTrack = false;
                    trackAdThirdQuartile();
                }

                // continue tracking all the videos progressions until we track the last one
                if (videoFirstQuartileNeedsTrack || videoMidpointNeedsTrack || videoThirdQuartileNeedsTrack) {
                    videoProgressHandler.postDelayed(trackVideoProgress, 500);
                }
            }
        }
    };
}
