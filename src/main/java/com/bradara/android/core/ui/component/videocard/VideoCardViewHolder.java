/*
 * Shows a video teaser as a CardVideoView in a list and, on devices that support it, drives
 * autoplay. Every bind and display overload ends in bind(CardVideoViewModel), which stores the
 * view model and clears isRecycled. When the card reports a start request with permissions,
 * loadVideoData fetches access rights and plays the returned HLS stream, but only if the holder
 * still shows that same video. onViewRecycled sets isRecycled and drops the view model so that
 * late responses are ignored.
 */
package com.bradara.android.core.ui.component.videocard;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.R;
import com.bradara.android.core.component.ui.card.video.CardVideoView;
import com.bradara.android.core.component.ui.card.video.CardVideoViewModel;
import com.bradara.android.core.helper.DeviceHelper;
import com.bradara.android.core.rest.liveblog.model.EditorialPost;
import com.bradara.android.core.rest.mediaaccess.MediaAccessRepository;
import com.bradara.android.core.rest.mediaaccess.model.MediaAccessRights;
import com.bradara.android.core.rest.model.ContentTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder;
import com.bradara.android.videoplayer.ui.AutoPlayable;

import java.util.List;

public class VideoCardViewHolder extends FeedItemTeaserCardViewHolder implements AutoPlayable.Callback {
   @NonNull
   public final CardVideoView view;
   @Nullable
   public CardVideoViewModel viewModel;
   public boolean isRecycled = false;

   public VideoCardViewHolder(@NonNull CardVideoView view) {
      super(view);
      this.view = view;

      // The holder is registered as the card's autoplay callback only on devices that the helper
      // reports as capable.
      if(DeviceHelper.isDeviceAutoPlayCapable(this.getContext())) {
         this.view.enableAutoPlay(this);
      }

      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      // Margins are changed only when the view already has MarginLayoutParams. Top and bottom each
      // get card_half_margin, so two stacked cards end up one full card margin apart.
      if(layoutParams instanceof ViewGroup.MarginLayoutParams) {
         ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
         marginParams.topMargin = marginParams.bottomMargin = view.getContext().getResources().getDimensionPixelSize(R.dimen.card_half_margin);
      }
   }

   @NonNull
   public static VideoCardViewHolder create(@NonNull ViewGroup parent) {
      CardVideoView view = new CardVideoView(parent.getContext());
      return new VideoCardViewHolder(view);
   }

   @NonNull
   public static VideoCardViewHolder create(@NonNull CardVideoView view) {
      return new VideoCardViewHolder(view);
   }

   public void bind(@NonNull CardVideoViewModel viewModel) {
      // This flag is reset here so that a holder reused after onViewRecycled accepts access-rights
      // responses again.
      isRecycled = false;
      this.viewModel = viewModel;
      view.bind(viewModel);
   }

   public void bind(@NonNull ContentTeaser teaser, boolean fromFeed, @Nullable List<ContentTeaser> teasersForPlaylist, @Nullable String sectionTeaserTitle) {
      CardVideoViewModel viewModel = CardVideoViewModelImpl.create(teaser, teasersForPlaylist, sectionTeaserTitle, fromFeed);
      this.bind(viewModel);
   }

   public void display(@NonNull EditorialPost editorialPost) {
      ContentTeaser teaser = ContentTeaser.fromEditorialPost(editorialPost);
      this.bind(teaser, false, null, null);
   }

   public void displayFeedItemTeaser(@NonNull FeedItemTeaser teaser) {
      this.displayFeedItemTeaser(teaser, null);

   }

   public void displayFeedItemTeaser(@NonNull FeedItemTeaser teaser, @Nullable List<FeedItemTeaser> allTeasers) {
      // The feed teaser is unwrapped to its ContentTeaser, and the whole feed list becomes the
      // playlist. Unlike display, this path always passes fromFeed as true.
      this.bind((ContentTeaser) teaser.getTeaser(), true, ContentTeaser.listFromFeedItemTeasers(allTeasers), null);
   }

   private void loadVideoData(@NonNull final String videoId, @NonNull final CardVideoView autoPlayCardView) {
      MediaAccessRepository.loadAccessRights(getContext(), videoId, new RepositoryCallback<MediaAccessRights>() {
         public void success(MediaAccessRights data) {
            // A response is dropped if the holder was recycled or now shows another video, because
            // the request can finish after a rebind. For example, a response for id A that arrives
            // after a bind to id B does nothing.
            if (!VideoCardViewHolder.this.isRecycled && VideoCardViewHolder.this.viewModel != null &&
                    VideoCardViewHolder.this.viewModel.id().equals(videoId)) {
               // Playback starts only when the returned asset id matches the view model's video
               // asset. The stream URL is written into that asset before it is given to the card.
               // A mismatch stops the video instead.
               if (data.getMediaAssetId().equals(VideoCardViewHolder.this.viewModel.videoAsset().getVideoId())) {
                  VideoCardViewHolder.this.viewModel.videoAsset().setUrl(data.getHlsStreamUrl());
                  autoPlayCardView.setVideoAsset(VideoCardViewHolder.this.viewModel.videoAsset());
                  autoPlayCardView.startVideo();
               } else {
                  VideoCardViewHolder.this.view.stopVideo();
               }
            }
         }

         // The same staleness check guards the stop, so a failed old request cannot stop a newer
         // video.
         public void failure(RepositoryError error) {
            if (!VideoCardViewHolder.this.isRecycled && VideoCardViewHolder.this.viewModel != null &&
                    VideoCardViewHolder.this.viewModel.id().equals(videoId))
               VideoCardViewHolder.this.view.stopVideo();
         }
      });
   }

   public void onPlaybackStarted() {
   }

   public void onPlaybackStopped() {
   }

   public void onProgressUpdated(long currentTime, long duration) {
   }

   /**
    * Without permissions nothing is loaded, and the card is left as it is.
    */
   public void onVideoStartRequested(String videoId, boolean hasPermissions) {
      if(hasPermissions) {
         this.loadVideoData(videoId, this.view);
      }
   }

   /**
    * isRecycled and viewModel are cleared before the view is unbound. Any access-rights callback
    * still pending then sees the holder as recycled and does nothing.
    */
   public void onViewRecycled() {
      this.isRecycled = true;
      this.viewModel = null;
      this.view.unbind();
   }
}
