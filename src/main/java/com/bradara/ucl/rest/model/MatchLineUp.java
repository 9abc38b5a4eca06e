/*
 * Models both team line-ups of a match. Each TeamLineUp holds its team, an optional coach, field
 * and bench players, and events, and lookups search these lists by id. Each LineUpItem builds
 * styled display strings with a bold role label. FieldCoordinate turns a feed position into an
 * offset inside a view of a given size, mirrored for the away side.
 */
package com.bradara.ucl.rest.model;

import com.bradara.android.core.rest.model.team.TeamTeaser;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import com.google.gson.annotations.SerializedName;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.gson.JsonRequired;

import java.util.ArrayList;
import java.util.List;

public class MatchLineUp {
    @JsonRequired
    private TeamLineUp homeTeam;

    @JsonRequired
    private TeamLineUp awayTeam;

    public TeamLineUp getHomeTeam() {
        return homeTeam;
    }

    public TeamLineUp getAwayTeam() {
        return awayTeam;
    }

    /**
     * Searches home field, home bench, away field, then away bench and returns the first match, so
     * an id also present on the away side is never returned from there. Returns null when nothing
     * matches or the id is null.
     */
    public TeamLineUp.LineUpItem getLineUpItemById(String lineUpItemId) {
        TeamLineUp.LineUpItem item = findItemById(lineUpItemId, homeTeam.field);

        if (item == null) {
            item = findItemById(lineUpItemId, homeTeam.bench);
        }
        if (item == null) {
            item = findItemById(lineUpItemId, awayTeam.field);
        }
        if (item == null) {
            item = findItemById(lineUpItemId, awayTeam.bench);
        }
        return item;
    }

    private TeamLineUp.LineUpItem findItemById(String lineUpItemId,
        List<TeamLineUp.LineUpItem> itemList) {
        // the bench is optional in the feed
        if (lineUpItemId != null && itemList != null) {
            for (TeamLineUp.LineUpItem item : itemList) {
                if (lineUpItemId.equals(item.getId())) {
                    return item;
                }
            }
        }
        return null;
    }

    public static class TeamLineUp {
        @JsonRequired
        private TeamTeaser team;

        private MatchPerson coach;

        @JsonRequired
        private List<LineUpItem> field;

        private List<LineUpItem> bench;

        private List<MatchEvent> events;

        public TeamTeaser getTeam() {
            return team;
        }

        public MatchPerson getCoach() {
            return coach;
        }

        public List<LineUpItem> getField() {
            return field;
        }

        public List<LineUpItem> getBench() {
            return bench;
        }

        public List<MatchEvent> getEvents() {
            return events;
        }

        /**
         * Always returns a new list, empty when the team has no events. Because && binds tighter
         * than ||, an event matches when its primary player is the given player, or when it is a
         * SUBSTITUTION whose secondary player is. A null playerId matches nothing, because
         * equals(null) is false.
         */
        public List<MatchEvent> getEventsByPlayerId(String playerId) {
            List<MatchEvent> events = new ArrayList<>();
            if (this.events == null) {
                return events;
            }

            for (MatchEvent matchEvent : this.events) {
                if (matchEvent.getPrimaryPlayerId() != null && matchEvent.getPrimaryPlayerId()
                    .equals(playerId) || (matchEvent.getEventType()
                    == MatchEventType.SUBSTITUTION && matchEvent.getSecondaryPlayerId() != null
                    && matchEvent.getSecondaryPlayerId().equals(playerId)
                    )) {
                    events.add(matchEvent);
                }
            }
            return events;
        }

        public static class LineUpItem extends PlayerTeaser {
            /**
             * Gson fills this field from the JSON key playerType.
             */
            @SerializedName("playerType")
            @JsonRequired
            private Type type;

            public Type getType() {
                return type;
            }

            private FieldCoordinate fieldCoordinate;

            public FieldCoordinate getFieldCoordinate() {
                return fieldCoordinate;
            }

            /*
             * Please don't change these names
             */
            public enum Type {
                PLAYER, CAPTAIN, GOALKEEPER, GOALKEEPER_CAPTAIN;
            }

            public SpannableStringBuilder getDisplayNameShort(Context c,
                boolean getJerseyNumberString) {
                return addTypeSuffix(c, this.displayNameShort, getJerseyNumberString);
            }

            public SpannableStringBuilder getDisplayName(Context c) {
                return addTypeSuffix(c, this.displayName, false);
            }

            /**
             * Trims the name, then adds a bold label for CAPTAIN, GOALKEEPER or
             * GOALKEEPER_CAPTAIN; PLAYER and null get no label. For a captain "Smith ", true gives
             * "Smith", a space and the label, and false gives the label, a space and "Smith".
             */
            private SpannableStringBuilder addTypeSuffix(Context c, String baseString,
                boolean getJerseyNumberString) {
                if (!TextUtils.isEmpty(baseString)) {
                    baseString = baseString.trim();
                }

                SpannableStringBuilder ss = new SpannableStringBuilder(baseString);
                SpannableStringBuilder jerseyNumberDisplay = new SpannableStringBuilder();

                if (type == Type.CAPTAIN) {
                    jerseyNumberDisplay.append(c.getString(R.string.lineup_type_captain));
                } else if (type == Type.GOALKEEPER) {
                    jerseyNumberDisplay.append(c.getString(R.string.lineup_type_goalkeeper));
                } else if (type == Type.GOALKEEPER_CAPTAIN) {
                    jerseyNumberDisplay.append(c.getString(R.string.lineup_type_goalkeeper_captain));
                }

                if (jerseyNumberDisplay.length() != 0) {
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    // EXCLUSIVE_EXCLUSIVE keeps the bold from spreading to text appended after the
                    // label.
                    jerseyNumberDisplay.setSpan(bss, 0, jerseyNumberDisplay.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    if (getJerseyNumberString) {
                        ss.append(" ");
                        ss = ss.append(jerseyNumberDisplay);
                    } else {
                        ss.insert(0, " ");
                        // The name is appended to the label's builder, so the returned builder is
                        // the label's, with the bold span at its start.
                        ss = jerseyNumberDisplay.append(ss);
                    }
                }
                return ss;
            }

            /**
             * Bold jersey number, then a space and the short name; with an empty number only the
             * short name is returned, with no leading space.
             */
            public SpannableStringBuilder getJerseyNumberDisplayNameString() {
                SpannableStringBuilder jerseyNumberDisplay = new SpannableStringBuilder(
                    getJerseyNumber());

                if (jerseyNumberDisplay.length() != 0) {
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    jerseyNumberDisplay.setSpan(bss, 0, jerseyNumberDisplay.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    jerseyNumberDisplay.append(" ");
                }
                jerseyNumberDisplay.append(this.displayNameShort);

                return jerseyNumberDisplay;
            }

            public static class FieldCoordinate {
                private static final Float MAX_X = 68f;
                private static final Float MAX_Y = 105f;

                @JsonRequired
                private Float xPosition;

                @JsonRequired
                private Float yPosition;

                private Float getXPercentage() {
                    // A percentage of MAX_X: dividing by 0.68 maps x 34 to 50.
                    return xPosition / (MAX_X / 100f);
                }

                private Float getYPercentage() {
                    // y is halved before scaling, so y 105 gives 50 and y 52.5 gives 25; the full
                    // y range fills only half of size.
                    return (yPosition / 2) / (MAX_Y / 100f);
                }

                /**
                 * AWAY mirrors from the far edge and every other team type measures from zero.
                 * With size 200, x 17 is 25 percent, giving 50 for home and 150 for away.
                 */
                public Float getRelativeXPosition(float size, TeamType teamType) {
                    switch (teamType) {
                        case AWAY:
                            return size - ((size / 100f) * getXPercentage());
                        default:
                            return (size / 100f) * getXPercentage();
                    }
                }

                /**
                 * Same mirroring for y: with size 400 and y 52.5, which is 25 percent, home gets
                 * 100 and away 300.
                 */
                public Float getRelativeYPosition(float size, TeamType teamType) {
                    switch (teamType) {
                        case AWAY:
                            return size - ((size / 100f) * getYPercentage());
                        default:
                            return (size / 100f) * getYPercentage();
                    }
                }
            }
        }
    }
}
