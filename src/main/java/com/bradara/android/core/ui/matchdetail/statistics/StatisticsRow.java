/*
 * An immutable value holding one row's texts and its kind; the statistics adapter reads the kind
 * to pick a view type and the texts to fill the row. Header rows carry null values.
 */
package com.bradara.android.core.ui.matchdetail.statistics;

/**
 * One row of a match's statistics: a statistic with both teams' values, or a segment's header.
 */
public class StatisticsRow {

    private final String title;
    private final String homeValue;
    private final String awayValue;
    private final SegmentType segmentType;

    public StatisticsRow(String title, String homeValue, String awayValue, SegmentType segmentType) {
        this.title = title;
        this.homeValue = homeValue;
        this.awayValue = awayValue;
        this.segmentType = segmentType;
    }

    public String getTitle() {
        return title;
    }

    public String getHomeValue() {
        return homeValue;
    }

    public String getAwayValue() {
        return awayValue;
    }

    public SegmentType getSegmentType() {
        return segmentType;
    }

    /**
     * The ordinals serve as the adapter's view types, so reordering the constants changes them.
     */
    public enum SegmentType {
        SEGMENT_HEADER,
        SEGMENT_DEFAULT
    }
}
