/*
 * Holds one goal entry of a vote poll as read from JSON. It carries ids for the goal, its video,
 * its match event and its match, plus the vote total, a winner flag and an impact score. The video
 * and match event objects are attached later through setters and are marked transient, so they are
 * not part of the serialized form. The photo URL is derived by appending a fixed suffix to the
 * stored path.
 */
package com.bradara.ucl.rest.gotw.model;

import com.bradara.ucl.rest.gson.JsonRequired;
import com.bradara.android.core.rest.model.match.MatchEvent;
import com.bradara.android.core.rest.model.Video;
import com.bradara.ucl.ui.interfaces.ContentItemViewType;
import com.bradara.ucl.ui.interfaces.GotwContent;

public class Goal implements GotwContent {

    /**
     * Appended to VideoPhotoPath by getVideoPhotoUrl.
     */
    private static final String VIDEO_URL_EXTENSION = "_w1.jpg";

    @JsonRequired
    private String ID;

    @JsonRequired
    private String VideoID;

    private String VideoTitle;

    private String VideoPhotoPath;

    @JsonRequired
    private String VideoEventID;

    @JsonRequired
    private String VideoMatchID;

    private Integer TotalVotes;

    private boolean Winner;

    private Integer ImpactScore;
    
    private transient MatchEvent event;

    private transient Video video;
    
    private ContentItemViewType viewType;

    @Override
    public ContentItemViewType getViewType() {
        return viewType;
    }

    @Override
    public void setViewType(ContentItemViewType viewType) {
        this.viewType = viewType;
    }

    public String getID() {
        return ID;
    }

    public String getVideoID() {
        return VideoID;
    }

    public String getVideoTitle() {
        return VideoTitle;
    }

    public String getVideoPhotoPath() {
        return VideoPhotoPath;
    }

    public String getVideoEventID() {
        return VideoEventID;
    }

    public String getVideoMatchID() {
        return VideoMatchID;
    }

    public Integer getTotalVotes() {
        return TotalVotes;
    }

    public Integer getImpactScore() {
        return ImpactScore;
    }

    /**
     * ImpactScore is the only JSON-backed field with a setter, so it can be overwritten after
     * parsing.
     */
    public void setImpactScore(Integer score) {
        ImpactScore = score;
    }

    public boolean isWinner() {
        return Winner;
    }

    /**
     * Plain concatenation: a path of "media/123" yields "media/123_w1.jpg".
     */
    public String getVideoPhotoUrl() {
        return VideoPhotoPath + VIDEO_URL_EXTENSION;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public MatchEvent getEvent() {
        return event;
    }

    public void setEvent(MatchEvent event) {
        this.event = event;
    }
}
