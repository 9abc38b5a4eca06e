package com.bradara.android.core.service

import android.content.Context
import android.text.format.DateFormat
import com.bradara.android.core.api.eidos.EidosRepository
import com.bradara.android.core.api.eidos.datamodel.LiveBlogUpdateType
import com.bradara.android.core.api.eidos.helper.LiveBlogPaging
import com.bradara.android.core.api.eidos.model.HeadingContentItem
import com.bradara.android.core.api.eidos.model.ParagraphContentItem
import com.bradara.android.core.api.eidos.model.liveblog.LiveBlogListResponse
import com.bradara.android.core.api.eidos.model.liveblog.LiveBlogPost
import com.bradara.android.core.api.eidos.model.liveblog.LiveBlogUpdateModel
import com.bradara.android.core.api.eidos.model.liveblog.LiveblogPostData
import com.bradara.android.core.component.eidosliveblog.adapter.PostUpdateWrapperViewModel
import com.bradara.android.core.component.eidosliveblog.adapter.PostWrapperViewModel
import com.bradara.android.core.component.eidosliveblog.matchevent.regular.MatchEventRegularViewModelImpl
import com.bradara.android.core.component.eidosliveblog.matchinfo.MatchInfoViewModel
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.component.eidosliveblog.reporter.MatchReporterCommentViewModelImpl
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads an Eidos live blog's posts page by page and its updates since the last version, keeping the paging state,
 * and maps each post to the view model its card binds: a match event to the plain match event, a match's match info
 * post to its info card, every other post to a reporter's comment.
 */
object EidosLiveblogService {

    fun loadPosts(context: Context, liveBlogId: String, paging: LiveBlogPaging, matchWrapper: MatchWrapper? = null): Single<List<PostWrapperViewModel<Any>>> =
        EidosRepository.loadLiveBlogPosts(context, liveBlogId, paging.lastPostId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response ->
                updatePaging(paging, response)
                paging.currentPostCount += response.result.size
                response.result.lastOrNull()?.let { paging.lastPostId = it.id }
                response.result.mapNotNull { mapPost(context, it, matchWrapper) }
            }

    /** The updates since the paging's version; nothing is asked for before the first page has given a version. */
    fun loadUpdates(context: Context, liveBlogId: String, paging: LiveBlogPaging, matchWrapper: MatchWrapper? = null): Single<List<PostUpdateWrapperViewModel<*>>> {
        val version = paging.version ?: return Single.just(emptyList())
        return EidosRepository.loadLiveBlogUpdates(context, liveBlogId, version)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response ->
                updatePaging(paging, response)
                response.result.mapNotNull { update ->
                    mapPost(context, update.post, matchWrapper)?.let { PostUpdateWrapperViewModel(it, update.operation.toUpdateType(), update.prev) }
                }
            }
    }

    private fun updatePaging(paging: LiveBlogPaging, response: LiveBlogListResponse<*>) {
        paging.totalPostCount = response.totalPosts
        paging.version = response.version
    }

    private fun LiveBlogUpdateModel.Operation.toUpdateType() = when (this) {
        LiveBlogUpdateModel.Operation.ADD -> LiveBlogUpdateType.ADD
        LiveBlogUpdateModel.Operation.UPDATE -> LiveBlogUpdateType.UPDATE
        LiveBlogUpdateModel.Operation.DELETE -> LiveBlogUpdateType.DELETE
    }

    /** The post as its card's view model (a match info post of a match's live blog as the match's info card); a post with no text is left out. */
    fun mapPost(context: Context, post: LiveBlogPost, matchWrapper: MatchWrapper? = null): PostWrapperViewModel<Any>? {
        if (matchWrapper != null && post.eventType == LiveblogPostData.Type.MATCH_INFO) {
            return PostWrapperViewModel(post.id, MatchInfoViewModel(matchWrapper, true))
        }
        val body = post.body.orEmpty()
        val paragraphs = body.filterIsInstance<ParagraphContentItem>().map { it.html }
        val heading = body.filterIsInstance<HeadingContentItem>().firstOrNull()?.html
        if (paragraphs.isEmpty() && heading == null) return null
        val data: Any = if (post.eventType == LiveblogPostData.Type.MATCH_EVENT) {
            MatchEventRegularViewModelImpl(paragraphs.joinToString("<br/>"), post.attributes.liveblogPostData?.postEvent?.eventDisplayMinute)
        } else {
            MatchReporterCommentViewModelImpl(
                postId = post.id,
                title = heading,
                paragraphs = paragraphs,
                author = post.attributes.creator,
                time = DateFormat.getTimeFormat(context).format(post.eventTime)
            )
        }
        return PostWrapperViewModel(post.id, data)
    }
}
