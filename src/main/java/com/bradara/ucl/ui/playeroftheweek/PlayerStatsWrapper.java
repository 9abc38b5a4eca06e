/*
 * Wraps a player's statistics and chooses which of them to show from the player's field position.
 * The constructor maps the position to one of four position objects through the inner factory.
 * getStatisticsForPosition then walks that object's type list in order, looks each type up in the
 * stored statistics, and replaces the blocked, bar and post shot types with one summed entry. A
 * position outside the four cases leaves position null, and the list comes back empty.
 */
package com.bradara.ucl.ui.playeroftheweek;

import com.bradara.ucl.rest.model.PlayerStatistics;
import com.bradara.ucl.rest.model.PlayerTeaser;
import com.bradara.ucl.rest.model.Statistic;
import com.bradara.ucl.ui.interfaces.FieldPositionTypes;
import com.bradara.ucl.ui.playeroftheweek.statistics.Defender;
import com.bradara.ucl.ui.playeroftheweek.statistics.Forward;
import com.bradara.ucl.ui.playeroftheweek.statistics.Goalkeeper;
import com.bradara.ucl.ui.playeroftheweek.statistics.Midfielder;

import java.util.ArrayList;
import java.util.List;

public class PlayerStatsWrapper {
    private PlayerStatistics statistics;

    public interface PlayerPositionFactory {
        FieldPositionTypes createPlayerPosition(PlayerTeaser.FieldPosition fieldPosition);
    }

    public class PlayerPositionFactoryImplementation implements PlayerPositionFactory {

        @Override
        public FieldPositionTypes createPlayerPosition(PlayerTeaser.FieldPosition fieldPosition) {
            // Switching on a null fieldPosition throws NullPointerException; a value that matches
            // none of the four cases falls through to null.
            switch (fieldPosition) {
                case DEFENDER:
                    return new Defender();
                case GOALKEEPER:
                    return new Goalkeeper();
                case MIDFIELDER:
                    return new Midfielder();
                case FORWARD:
                    return new Forward();
            }

            return null;
        }
    }

    FieldPositionTypes position;

    public PlayerStatsWrapper(PlayerStatistics stats) {
        if (stats == null) {
            throw new IllegalArgumentException("PlayerStastistics may not be NULL");
        }

        statistics = stats;

        PlayerPositionFactoryImplementation PlayerPositionFactory = new PlayerPositionFactoryImplementation();

        // statistics.getPlayer() must not be null here, or this line throws.
        this.position = PlayerPositionFactory.createPlayerPosition(statistics.getPlayer().getFieldPosition());
    }

    public List<Statistic> getStatistics() {
        return statistics.getStatistics();
    }

    public PlayerTeaser getPlayer() {
        return statistics.getPlayer();
    }

    /**
     * For a type list of some other type T, then SHOTS_HITTING_BAR, then SHOTS_BLOCKED, with
     * blocked 2 and bar 1: T is looked up and added, the bar type adds a merged entry of 3 under
     * SHOTS_BLOCKED, and the later blocked type is skipped because that entry is already present.
     * Types with no stored statistic are left out.
     */
    public List<Statistic> getStatisticsForPosition()
    {
        List<Statistic> stats = new ArrayList<>();

        if (position != null) {

            List<Statistic.Type> positionStats = position.getTypes();

            for (Statistic.Type type : positionStats) {

                // blocked, bar and post shots are reported once, as a single merged statistic
                if (!listContains(stats, Statistic.Type.SHOTS_BLOCKED) && (type == Statistic.Type.SHOTS_BLOCKED || type == Statistic.Type.SHOTS_HITTING_BAR || type == Statistic.Type.SHOTS_HITTING_POST)) {

                    Statistic normalizedFieldPosition = mergeShotStats();

                    if (normalizedFieldPosition != null) {

                        stats.add(normalizedFieldPosition);
                    }
                } else if (type != Statistic.Type.SHOTS_BLOCKED && type != Statistic.Type.SHOTS_HITTING_BAR && type != Statistic.Type.SHOTS_HITTING_POST) {
                    Statistic statistic = getStatisticByType(type);
                    if (statistic != null) {
                        stats.add(statistic);
                    }
                }
            }
        }

        return stats;
    }

    /**
     * Compares types by identity with ==; an empty list gives false.
     */
    private boolean listContains(List<Statistic> stats, Statistic.Type type) {

        boolean contains = false;

        for(Statistic stat : stats) {
            if (type == stat.getType()){
                contains = true;
                break;
            }
        }

        return contains;
    }

    /**
     * Returns the first stored statistic of the type, or null if none matches.
     */
    public Statistic getStatisticByType(Statistic.Type type) {

        Statistic statistic = null;

        List<Statistic> stats = statistics.getStatistics();

        for (Statistic stat : stats) {
            if (type == stat.getType()) {
                statistic = stat;
                break;
            }
        }

        return statistic;
    }

    /**
     * Returns a new statistic, named as the stored blocked one, that holds the sum; the stored
     * statistics stay as delivered, so a later call gives the same sum. For example, blocked 2,
     * bar 1 and post 1 give 4. If there is no blocked statistic, it returns null even when bar or
     * post values exist.
     */
    private Statistic mergeShotStats() {
        final Statistic statistic = getStatisticByType(Statistic.Type.SHOTS_BLOCKED);

        Statistic statisticBar = getStatisticByType(Statistic.Type.SHOTS_HITTING_BAR);

        Statistic statisticPost = getStatisticByType(Statistic.Type.SHOTS_HITTING_POST);

        Statistic merged = null;
        if (statistic != null) {
            int summedValue = 0;
            summedValue += statistic.getValue();

            if(statisticPost != null)
                summedValue += statisticPost.getValue();

            if(statisticBar != null)
                summedValue += statisticBar.getValue();

            merged = new Statistic() {
                @Override
                public String getTypeDisplayName() {
                    return statistic.getTypeDisplayName();
                }
            };
            // The merged entry takes the SHOTS_BLOCKED type, which is what listContains looks for
            // to stop a second merge.
            merged.setType(statistic.getType());
            merged.setValue(summedValue);
        }

        return merged;
    }
}
