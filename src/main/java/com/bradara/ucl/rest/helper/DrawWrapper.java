/*
 * Pairs a list teaser with a DrawDetail that may be loaded later. Getters prefer the detail's
 * value and fall back to the teaser's, so callers see teaser data at once and fuller data once
 * DrawCardUpdater.loadDraw stores a detail. The create factories build wrappers from JSON, from a
 * single teaser or from a list, and some of them start a detail load when given a Context. The
 * status helpers and shouldBeUpdated decide whether the periodic updater keeps refreshing the
 * draw.
 */
package com.bradara.ucl.rest.helper;

import android.content.Context;
import android.text.TextUtils;

import com.bradara.ucl.rest.matchcommentarysupport.LiveBlogIdHolder;
import com.bradara.ucl.rest.model.BaseTeaser;
import com.bradara.ucl.rest.model.DrawDetail;
import com.bradara.ucl.rest.model.DrawTeaser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DrawWrapper extends BaseTeaser implements LiveBlogIdHolder {

    final DrawTeaser drawTeaser;
    DrawDetail drawDetail;
    /**
     * Set by the JSON factory. While true, it makes shouldBeUpdated return true whatever the
     * status.
     */
    boolean forceUpdate = false;

    DrawWrapper(DrawTeaser drawTeaser) {
        this.drawTeaser = drawTeaser;
    }

    /**
     * Null or empty JSON gives null. A wrapper built from JSON gets forceUpdate set and a detail
     * load through the Context overload.
     */
    public static DrawWrapper create(Context context, String json) {
        DrawWrapper draw = null;
        if (!TextUtils.isEmpty(json)) {
            draw = create(context, DrawTeaser.create(json));
            if (draw != null) {
                draw.setForceUpdate(true);
            }
        }
        return draw;
    }

    public static DrawWrapper create(DrawTeaser drawTeaser) {
        return create(null, drawTeaser);
    }

    /**
     * A null teaser gives null. With a Context, a detail request is sent with no provider, so the
     * result is only stored on the wrapper.
     */
    public static DrawWrapper create(Context context, DrawTeaser drawTeaser) {
        DrawWrapper draw = drawTeaser != null ? new DrawWrapper(drawTeaser) : null;
        if (context != null && draw != null) {
            DrawCardUpdater.loadDraw(null, draw, -1, context);
        }
        return draw;
    }

    /**
     * Never returns null, and null teasers are skipped. A detail is requested only for draws whose
     * teaser status is not FINISHED, since no detail exists yet at this point.
     */
    public static List<DrawWrapper> create(Context context, List<DrawTeaser> drawTeasers) {
        List<DrawWrapper> draws = new ArrayList<>();
        if (drawTeasers != null) {
            for (DrawTeaser drawTeaser : drawTeasers) {
                DrawWrapper draw = create(drawTeaser);
                if (draw != null) {
                    if (!draw.isFinished()) {
                        DrawCardUpdater.loadDraw(null, draw, -1, context);
                    }
                    draws.add(draw);
                }
            }
        }
        return draws;
    }

    /**
     * The id always comes from the teaser, even after a detail is loaded.
     */
    @Override
    public String getId() {
        return drawTeaser.getId();
    }

    @Override
    public String getLiveBlogId() {
        return null != drawDetail ? drawDetail.getLiveBlogId() : drawTeaser.getLiveBlogId();
    }

    @Override
    public void setLiveBlogId(String liveBlogId) {

    }

    /**
     * Title and stream URL fall back to the teaser when the detail's value is null or empty. Date,
     * status and live blog id differ: once any detail is loaded, its value wins even when it is
     * null.
     */
    public String getTitle() {
        return null != drawDetail && !TextUtils.isEmpty(drawDetail.getTitle()) ? drawDetail.getTitle()
                : drawTeaser.getTitle();
    }

    public Date getDate() {
        return null != drawDetail ? drawDetail.getDate() : drawTeaser.getDate();
    }

    public DrawTeaser.Status getStatus() {
        return null != drawDetail ? drawDetail.getStatus() : drawTeaser.getStatus();
    }

    public DrawTeaser.CommentaryStatus getCommentaryStatus() {
        return null != drawDetail ? drawDetail.getCommentaryStatus() : drawTeaser.getCommentaryStatus();
    }

    public boolean isVideoStreamAvailable() {
        return null != drawDetail ? drawDetail.isVideoStreamAvailable() : drawTeaser
                .isVideoStreamAvailable();
    }

    public boolean arePotsAvailable() {
        return null != drawDetail ? drawDetail.arePotsAvailable() : drawTeaser.arePotsAvailable();
    }

    /**
     * Falls back to the teaser when the detail's count is null.
     */
    public Integer getNumberOfParticipatingTeams() {
        return null != drawDetail && null != drawDetail.getNumberOfParticipatingTeams() ? drawDetail
                .getNumberOfParticipatingTeams() : drawTeaser.getNumberOfParticipatingTeams();
    }

    public String getStreamUrl() {
        return null != drawDetail && !TextUtils.isEmpty(drawDetail.getStreamUrl()) ? drawDetail.getStreamUrl()
                : drawTeaser.getStreamUrl();
    }

    /**
     * There is no teaser fallback here. The result stays null until a loaded detail has a
     * non-empty id.
     */
    public String getProcedureArticleId() {
        return null != drawDetail && !TextUtils.isEmpty(drawDetail
                .getProcedureArticleId()) ? drawDetail.getProcedureArticleId() : null;
    }

    public DrawDetail getDrawDetail() {
        return drawDetail;
    }

    public void setDrawDetail(DrawDetail drawDetail) {
        this.drawDetail = drawDetail;
    }

    public boolean isUpcoming() {
        return DrawTeaser.Status.UPCOMING.equals(this.getStatus());
    }

    public boolean isLive() {
        return DrawTeaser.Status.LIVE.equals(this.getStatus());
    }

    public boolean isFinished() {
        return DrawTeaser.Status.FINISHED.equals(this.getStatus());
    }

    public boolean requiresForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    /**
     * A finished draw whose commentary status is not FINISHED still returns true. It returns false
     * only when forceUpdate is false and both the status and the commentary status are FINISHED.
     */
    public boolean shouldBeUpdated() {
        return forceUpdate || !isFinished() || !getCommentaryStatus().equals(DrawTeaser.CommentaryStatus
                .FINISHED);
    }
}
