/*
 * Holds one display row of sorted team statistics: a title, home and away values as text, optional
 * second values per side, the statistic type and its segment. SegmentType.getSegmentType groups
 * statistic types into segments by their position in TeamStats.StatsType.
 */
package com.bradara.ucl.ui.matchdetail.statistics;

import com.bradara.ucl.rest.model.TeamStats;

/**
 * Data object for sorted statistics
 */
public class StatisticsRow {

  private String title;
  /**
   * StatisticsSegmentViewHolder parses the home and away values as integers, so they must hold
   * whole-number text.
   */
  private String homeValue;
  private String awayValue;
  /**
   * Shown only when the inflated entry layout contains the red value views; otherwise unused.
   */
  private String homeValueTwo;
  private String awayValueTwo;
  private TeamStats.StatsType type;
  private SegmentType segmentType;

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getHomeValue() {
    return homeValue;
  }

  public void setHomeValue(String homeValue) {
    this.homeValue = homeValue;
  }

  public String getAwayValue() {
    return awayValue;
  }

  public void setAwayValue(String awayValue) {
    this.awayValue = awayValue;
  }

  public String getHomeValueTwo() {
    return homeValueTwo;
  }

  public void setHomeValueTwo(String homeValueTwo) {
    this.homeValueTwo = homeValueTwo;
  }

  public String getAwayValueTwo() {
    return awayValueTwo;
  }

  public void setAwayValueTwo(String awayValueTwo) {
    this.awayValueTwo = awayValueTwo;
  }

  public TeamStats.StatsType getType() {
    return type;
  }

  public void setType(TeamStats.StatsType type) {
    this.type = type;
  }

  public SegmentType getSegmentType() {
    return segmentType;
  }

  public void setSegmentType(SegmentType type) {
    this.segmentType = type;
  }

  public enum SegmentType {
    SEGMENT_POSSESSION,
    SEGMENT_GOAL,
    SEGMENT_PASS,
    SEGMENT_DISCIPLINE,
    SEGMENT_OTHER,
    SEGMENT_HEADER;

    /**
     * The bounds are ordinals, so the grouping follows the declaration order of
     * TeamStats.StatsType; reordering or inserting constants there moves types between segments.
     */
    public static final int SEGMENT_GOAL_START = TeamStats.StatsType.GOALS_SCORED.ordinal();
    public static final int SEGMENT_GOAL_END = TeamStats.StatsType.AGAINST_WOODWORK.ordinal();

    public static final int SEGMENT_PASS_START = TeamStats.StatsType.PASSES_ATTEMPTED.ordinal();
    public static final int SEGMENT_PASS_END = TeamStats.StatsType.PASSES_FAILED.ordinal();

    public static final int SEGMENT_DISCIPLIN_START = TeamStats.StatsType.RED_CARDS.ordinal();
    public static final int SEGMENT_DISCIPLIN_END = TeamStats.StatsType.FOULS_COMMITTED.ordinal();

    /**
     * Checks possession first, then three inclusive ranges. For example, a type whose ordinal lies
     * between PASSES_ATTEMPTED and PASSES_FAILED, ends included, maps to SEGMENT_PASS, and
     * anything outside every range maps to SEGMENT_OTHER. SEGMENT_HEADER is never returned here;
     * callers set it themselves, and null input gives null.
     */
    public static SegmentType getSegmentType(TeamStats.StatsType statsType) {
      if (statsType == null) {
        return null;
      } else if (statsType.ordinal() == TeamStats.StatsType.BALL_POSSESSION_PERC.ordinal()) {
        return SEGMENT_POSSESSION;
      } else if (statsType.ordinal() >= SEGMENT_GOAL_START && statsType.ordinal() <= SEGMENT_GOAL_END) {
        return SEGMENT_GOAL;
      } else if (statsType.ordinal() >= SEGMENT_PASS_START && statsType.ordinal() <= SEGMENT_PASS_END) {
        return SEGMENT_PASS;
      } else if (statsType.ordinal() >= SEGMENT_DISCIPLIN_START && statsType.ordinal() <= SEGMENT_DISCIPLIN_END) {
        return SEGMENT_DISCIPLINE;
      } else {
        return SEGMENT_OTHER;
      }
    }
  }
}
