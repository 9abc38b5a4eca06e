package com.bradara.android.core.helper;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.component.data.RoundModeModel;
import com.bradara.android.core.rest.liveblog.LiveBlogInfoHolder;
import com.bradara.android.core.rest.liveblog.model.LiveBlogInfo;
import com.bradara.android.core.rest.model.RoundTeaser;
import com.bradara.android.core.rest.model.draw.DrawDetail;
import com.bradara.android.core.rest.model.draw.DrawResult;
import com.bradara.android.core.rest.model.draw.DrawTeaser;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * Wrapper object for a {@link com.bradara.android.core.rest.model.draw.DrawTeaser}.
 * <p>
 * This object contains a {@link DrawTeaser} and an associated object {@link DrawDetail} which can be loaded via the {@link DrawRepository}.
 * <p>
 * The Wrapper gives uniform access to the DrawInformation within the {@link DrawTeaser} and the {@link DrawDetail}.
 * {@link DrawWrapper} wraps an additional {@link LiveBlogInfo} object, which is used to connect the Draw
 * to the related LiveBlog. See {@link UefaCoreConfiguration#getLiveBlogProvider()}
 *
 */
@Parcel
public class DrawWrapper extends BaseTeaser implements LiveBlogInfoHolder, Validatable {

    @Nullable
    public DrawDetail drawDetail;
    @Nullable
    public List<DrawResult> drawResults;
    public String liveBlogId;
    @Nullable
    public LiveBlogInfo liveBlogInfo;
    public boolean forceUpdate = false;
    /**
     * The teaser is the fallback for every getter and the only source of getId(), so it is
     * required and final.
     */
    public final DrawTeaser drawTeaser;

    @ParcelConstructor
    public DrawWrapper(@NonNull DrawTeaser drawTeaser) {
        this.drawTeaser = drawTeaser;
    }

    @Nullable
    public static DrawWrapper create(@NonNull Context context, String drawUuid) {
        if (TextUtils.isEmpty(drawUuid)) {
            return null;
        }
        // This overload starts a detail load immediately, before the force flag is set below.
        DrawWrapper create = create(context, DrawTeaser.create(drawUuid));
        if (create != null) {
            // Forcing the update keeps shouldBeUpdated() true regardless of status. Nothing in
            // this class clears the flag except setForceUpdate.
            create.setForceUpdate(true);
        }
        return create;
    }

    @NonNull
    private DrawTeaser.Status getStatus() {
        // This uses the raw drawDetail field rather than getDrawDetail(), so a detail that fails
        // validation still decides the status. The same holds for the other detail-first getters.
        if (drawDetail != null) {
            return drawDetail.getStatus();
        } else {
            return drawTeaser.getStatus();
        }
    }

    private boolean isRoundMode(@NonNull RoundModeModel roundModeModel) {
        for (RoundTeaser roundTeaser : getRounds()) {
            if (roundModeModel.equals(roundTeaser.getMode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns if both pots and draw results are available for this draw.
     *
     * @return if draw results are available for this draw
     */
    public boolean arePotsAndResultsAvailable() {
        return getStatus().arePotsAndResultsAvailable();
    }

    @NonNull
    public DrawTeaser.CommentaryStatus getCommentaryStatus() {
        return getStatus().getCommentaryStatus();
    }

    @NonNull
    public Date getDate() {
        if (drawDetail != null) {
            return drawDetail.getDate();
        } else {
            return drawTeaser.getDate();
        }
    }

    /**
     * Returns null for a detail that is present but fails validation.
     */
    @Nullable
    public DrawDetail getDrawDetail() {
        return Validator.validOrNull(drawDetail);
    }

    @Nullable
    public List<DrawResult> getDrawResults() {
        return drawResults;
    }

    @NonNull
    public DrawTeaser.EventStatus getEventStatus() {
        return getStatus().getEventStatus();
    }

    @Override
    @NonNull
    public String getId() {
        return drawTeaser.getId();
    }

    @Nullable
    public String getLiveBlogId() {
        if (liveBlogInfo != null) {
            return liveBlogInfo.getLiveBlogId();
        } else {
            return null;
        }
    }

    @Override
    @Nullable
    public LiveBlogInfo getLiveBlogInfo() {
        return liveBlogInfo;
    }

    @Nullable
    public Integer getNumberOfParticipatingTeams() {
        // The detail wins only when its team count is non-null; otherwise the teaser's count is
        // used.
        if (drawDetail != null && drawDetail.getNumberOfParticipatingTeams() != null) {
            return drawDetail.getNumberOfParticipatingTeams();
        } else {
            return drawTeaser.getNumberOfParticipatingTeams();
        }
    }

    @NonNull
    public List<RoundTeaser> getRounds() {
        // Unlike title and stream URL, any present detail wins here, even if its list is empty.
        if (drawDetail != null) {
            return drawDetail.getRounds();
        } else {
            return drawTeaser.getRounds();
        }
    }

    @Nullable
    public String getStreamUrl() {
        // An empty stream URL in the detail falls back to the teaser's value.
        if (drawDetail != null && !TextUtils.isEmpty(drawDetail.getStreamUrl())) {
            return drawDetail.getStreamUrl();
        } else {
            return drawTeaser.getStreamUrl();
        }
    }

    @NonNull
    public String getTitle() {
        if (drawDetail != null && !TextUtils.isEmpty(drawDetail.getTitle())) {
            return drawDetail.getTitle();
        } else {
            return drawTeaser.getTitle();
        }
    }

    public boolean isCommentaryFinished() {
        return isValid() && getCommentaryStatus().equals(DrawTeaser.CommentaryStatus.FINISHED);
    }

    public boolean isCommentaryLive() {
        return isValid() && getCommentaryStatus().equals(DrawTeaser.CommentaryStatus.LIVE);
    }

    public boolean isFinal() {
        return isRoundMode(RoundModeModel.FINAL);
    }

    public boolean isFinished() {
        return isValid() && DrawTeaser.EventStatus.FINISHED.equals(getEventStatus());
    }

    public boolean isGroupPhase() {
        return isRoundMode(RoundModeModel.GROUP);
    }

    public boolean isLive() {
        return isValid() && DrawTeaser.EventStatus.LIVE.equals(getEventStatus());
    }

    public boolean isUpcoming() {
        return isValid() && DrawTeaser.EventStatus.UPCOMING.equals(getEventStatus());
    }

    @Override
    public boolean isValid() {
        // A loaded detail makes the wrapper valid even when the teaser itself is not. An example
        // is a teaser built only from a uuid in create(Context, String).
        return drawTeaser.isValid() || drawDetail != null;
    }

    /**
     * Returns if this draw has an associated video stream or not.
     *
     * @return if this draw has an associated video stream
     */
    public boolean isVideoStreamAvailable() {
        return getStatus().isVideoStreamAvailable();
    }

    public boolean requiresForceUpdate() {
        return forceUpdate;
    }

    public void setDrawDetail(@NonNull DrawDetail drawDetail) {
        this.drawDetail = drawDetail;
    }

    public void setDrawResults(@Nullable List<DrawResult> drawResults) {
        this.drawResults = drawResults;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    @Override
    public void setLiveBlogInfo(@Nullable LiveBlogInfo liveBlogInfo) {
        this.liveBlogInfo = liveBlogInfo;
    }

    /**
     * Returns if the DrawWrapper is not valid, has to be force updated, is not finished yet or is finished while its commentary is still live.
     *
     * @return if the DrawWrapper should be updated from backend
     */
    public boolean shouldBeUpdated() {
        // && binds tighter than ||, so the last term is (finished && commentary LIVE). For
        // example, a valid, finished, unforced draw with FINISHED commentary returns false; the
        // same draw with LIVE commentary returns true.
        return !isValid() || forceUpdate || !isFinished() || isFinished() && getCommentaryStatus().equals(DrawTeaser.CommentaryStatus.LIVE);
    }

    @Nullable
    public static DrawWrapper create(@Nullable DrawTeaser drawTeaser) {
        return create(null, drawTeaser);
    }

    /**
     * Creates a new DrawWrapper with an optional context.
     * <p>
     * If the context is not null, the draw wrapper is enriched with a DrawDetail object.
     *
     * @param context    Context
     * @param drawTeaser Wrapped object
     * @return Newly created draw wrapper object
     */
    @Nullable
    public static DrawWrapper create(@Nullable Context context, @Nullable DrawTeaser drawTeaser) {
        // A null teaser yields null and no load is started.
        DrawWrapper drawWrapper = drawTeaser != null ? new DrawWrapper(drawTeaser) : null;
        if (context != null && drawWrapper != null) {
            DrawCardUpdater.loadDraw(null, drawWrapper, -1, context);
        }
        return drawWrapper;
    }

    /**
     * Creates new DrawWrapper objects for the current list of {@link DrawTeaser} elements.
     * <p>
     * Draw wrappers that are not finished yet are enriched with a DrawDetail object.
     *
     * @param context    Context
     * @param drawTeaser list of DrawTeaser elements to create the wrapper objects for
     * @return Newly created draw wrapper objects
     */
    @NonNull
    public static List<DrawWrapper> create(@NonNull Context context, @Nullable List<DrawTeaser> drawTeaser) {
        List<DrawWrapper> drawWrappers = new ArrayList<>();
        if (drawTeaser != null) {
            for (DrawTeaser teaser : drawTeaser) {
                DrawWrapper draw = create(teaser);
                if (draw != null) {
                    // Finished status here comes from the teaser only, since no detail has been
                    // loaded yet. Finished draws are added without a detail load.
                    if (!draw.isFinished()) {
                        // There is no provider and the position is -1, so the detail fills in
                        // later without any UI notification.
                        DrawCardUpdater.loadDraw(null, draw, -1, context);
                    }
                    drawWrappers.add(draw);
                }
            }
        }
        return drawWrappers;
    }
}
