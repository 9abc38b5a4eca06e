/*
 * Post-processes a page of live-blog posts before handing it to the caller, and loads live-blog
 * info. loadPosts requests 20 posts from an offset, then the response passes in order through
 * loadHighlightsAvailability, handleLiveAudioAvailability and handleEidosPosts. Each step mutates
 * the same posts list in place and starts the next only when its own asynchronous work completes.
 * Live-audio posts stay only when a playable radio stream exists, and EidosPost entries are either
 * replaced by editorial posts loaded by resource id or removed. Once a page is fetched, the
 * listener gets success even when loading those EidosPost resources fails.
 */
package com.bradara.android.core.rest.repository;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.api.eidos.EidosRepository;
import com.bradara.android.core.api.eidos.model.ContentData;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.HighlightVideosHelper;
import com.bradara.android.core.helper.RadioStreamProvider;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.rest.liveblog.LegacyLiveBlogClientProvider;
import com.bradara.android.core.rest.liveblog.model.EditorialPost;
import com.bradara.android.core.rest.liveblog.model.EidosPost;
import com.bradara.android.core.rest.liveblog.model.LiveBlogInfo;
import com.bradara.android.core.rest.liveblog.model.LiveBlogsInfoResponse;
import com.bradara.android.core.rest.liveblog.model.PostsResponse;
import com.bradara.android.core.rest.service.ResponseWrapper;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

@Deprecated
public class LiveBlogRepository extends BaseRepository {

    @SuppressLint("CheckResult")
    public static void handleEidosPosts(@NonNull final Context context, @NonNull final PostsResponse response, @NonNull final RepositoryCallback<PostsResponse> repositoryCallback) {
        // Replacement loads run only when the new CMS is enabled; otherwise every EidosPost is
        // simply removed.
        final boolean isLegacy = !UefaCoreConfiguration.get().useNewCms();
        final List<EidosPost> eidoses = new ArrayList<>();
        for (final PostsResponse.BasePost post : response.getPosts()) {
            if (post instanceof EidosPost) {
                eidoses.add((EidosPost) post);
            }
        }

        if (!eidoses.isEmpty() && !isLegacy) {

            // Each EidosPost becomes its own load, and the results are collected into one list.
            // Because loadEidosPost turns errors into an empty wrapper, one failed load does not
            // fail the batch.
            Observable.fromIterable(eidoses)
                    .map(eidos -> loadEidosPost(context, eidos))
                    .flatMap(observable -> observable)
                    .toList()
                    .subscribe(responseWrappers -> {
                        for (final ResponseWrapper<ContentData> responseWrapper : responseWrappers) {
                            if (responseWrapper.isValid() && (responseWrapper.getData() != null)) {
                                final ContentData contentData = responseWrapper.getData();
                                for (final EidosPost post : eidoses) {
                                    if (post.getResourceId().equals(contentData.getId())) {
                                        // A matching resource id makes the converted editorial
                                        // post take the EidosPost's position in the list, keeping
                                        // the original post id. Posts whose data cannot be
                                        // converted stay until the removeAll below.
                                        final int index = response.getPosts().indexOf(post);
                                        if (index != -1) {
                                            final PostsResponse.BasePost editorialPost = EditorialPost.fromFeedTeaserData(contentData);
                                            if (editorialPost != null) {
                                                editorialPost.setId(post.getId());
                                                response.getPosts().set(index, editorialPost);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Replaced posts are no longer in the list, so this drops the EidosPost
                        // entries still left: those without valid or convertible data.
                        response.getPosts().removeAll(eidoses);
                        repositoryCallback.success(response);
                    }, error -> {
                        Timber.e(error, "Loading failed");
                        response.getPosts().removeAll(eidoses);
                        repositoryCallback.success(response);
                    });
        } else { // We have to remove Eidos Posts
            response.getPosts().removeAll(eidoses);
            repositoryCallback.success(response);
        }
    }

    @NonNull
    public static Observable<ResponseWrapper<ContentData>> loadEidosPost(@NonNull final Context context, @NonNull final EidosPost eidos) {
        // Errors become an empty ResponseWrapper instead of an error signal, so the combined list
        // in handleEidosPosts always completes.
        return EidosRepository.loadResourceById(context, eidos.getResourceId())
                .map(ResponseWrapper::new)
                .onErrorReturnItem(new ResponseWrapper<>())
                .toObservable();
    }

    public static void loadHighlightsAvailability(@NonNull final Context context, final PostsResponse response, @NonNull final RepositoryCallback<PostsResponse> repositoryCallback) {
        // The live-audio step starts only when the highlight helper calls back.
        HighlightVideosHelper.removeUnavailableHighlightsFromBlog(context, response.getPosts(), () -> handleLiveAudioAvailability(context, response, repositoryCallback));
    }

    public static void handleLiveAudioAvailability(@NonNull final Context context, @NonNull final PostsResponse response, @NonNull final RepositoryCallback<PostsResponse> repositoryCallback) {
        final RadioStreamProvider radioStreamProvider;

        // Live audio is kept only when the response has a live-audio post, a current competition
        // exists, and, below, the fetched radio stream is non-null and playable.
        boolean liveAudioAvailable = PostsResponse.containsLiveAudio(response) && (UefaCoreConfiguration.get().getCurrentCompetition() != null);
        if (liveAudioAvailable) {
            radioStreamProvider = RadioStreamProvider.with(context, UefaCoreConfiguration.get().getCurrentCompetition().getCompetitionId());

            radioStreamProvider.getRadioStream(radioStream -> {
                final boolean radioParamsFilled = (radioStream != null) && radioStream.isPlayable();

                if (!radioParamsFilled) {
                    removeLiveAudio(response);
                }
                // Both branches continue to handleEidosPosts, so the live-audio check always
                // finishes before EidosPost handling.
                handleEidosPosts(context, response, repositoryCallback);
            });
        } else {
            removeLiveAudio(response);
            handleEidosPosts(context, response, repositoryCallback);
        }
    }

    public static void removeLiveAudio(@NonNull final PostsResponse response) {
        // Removing through the iterator lets the list shrink during traversal without a
        // ConcurrentModificationException.
        final Iterator<PostsResponse.BasePost> postsIterator = response.getPosts().iterator();

        while (postsIterator.hasNext()) {
            final PostsResponse.BasePost post = postsIterator.next();

            if (post.isLiveAudioPost()) {
                postsIterator.remove();
            }
        }
    }

    @NonNull
    public static Single<LiveBlogInfo> loadLiveBlogInfo(@NonNull final RequestHelper.CacheControl cacheControl,
                                                        @Nullable final Context context,
                                                        @Nullable final String blogId,
                                                        @Nullable final String filters) {
        // Bridges the callback API to a Single. Results are emitted only while the subscriber is
        // not disposed, and success emits only the first item of the response.
        return Single.create(emitter -> LegacyLiveBlogClientProvider.with(context).loadLiveBlogInfo(cacheControl, LanguageHelper.getLanguageAndCountryCode(), blogId, filters, null, new Callback<LiveBlogsInfoResponse>() {
            @Override
            public void success(final LiveBlogsInfoResponse liveBlogsInfoResponse, final Response response) {
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(liveBlogsInfoResponse.getItems().get(0));
                }
            }

            @Override
            public void failure(final RetrofitError error) {
                if (!emitter.isDisposed()) {
                    emitter.onError(error);
                }
            }
        }));
    }

    public static void loadDrawLiveBlogInfo(@Nullable final Context context, @Nullable final String drawId, @NonNull final RepositoryCallback<LiveBlogInfo> repositoryCallback) {

        if (context != null) {
            // drawId is passed in the filters position with no blog id; a null context skips the
            // request and the callback is never called.
            LegacyLiveBlogClientProvider.with(context).loadLiveBlogInfo(RequestHelper.CacheControl.DEFAULT, LanguageHelper.getLanguageAndCountryCode(), null, drawId, null, new Callback<LiveBlogsInfoResponse>() {
                @Override
                public void success(LiveBlogsInfoResponse liveBlogsInfoResponse, Response response) {
                    repositoryCallback.success(liveBlogsInfoResponse.getItems().get(0));
                }

                @Override
                public void failure(RetrofitError error) {
                    handleError(error, repositoryCallback);
                }
            });
        }
    }

    /**
     * Loads the posts for the liveBlog.
     *
     * @param context           the application context
     * @param liveBlogId        the Id of the liveBlog for which the posts will be retrieved
     * @param offset            the position from which the posts are loaded
     * @param repositoryCallback the callback notified with the loaded posts. Cannot be {@code null}.
     */
    public static void loadPosts(@NonNull final RequestHelper.CacheControl cacheControl,
                                 @Nullable final Context context,
                                 @NonNull final String liveBlogId,
                                 final int offset,
                                 @NonNull final RepositoryCallback<PostsResponse> repositoryCallback) {
        // A null context skips the request without invoking the callback.
        if (context != null) {

            // Pages are fixed at 20 posts from offset. A successful page goes through the
            // highlight, live-audio and EidosPost chain before success is called.
            LegacyLiveBlogClientProvider.with(context).loadPosts(cacheControl,
                    liveBlogId,
                    20,
                    offset, new Callback<PostsResponse>() {
                        @Override
                        public void success(final PostsResponse postsResponse, final Response response) {
                            loadHighlightsAvailability(context, postsResponse, repositoryCallback);
                        }

                        @Override
                        public void failure(final RetrofitError error) {
                            handleError(error, repositoryCallback);
                        }
                    });
        }
    }
}
