/*
 * Gson model of one poll: id, opening and closing dates, status, nominees, an optional winner, and
 * a title set locally after parsing. The nested Nominee, Player and Event types carry each
 * nominee's data, and all implement isValid so Validator can check whole trees. getNominees
 * exposes only nominees that pass validation, and isValid applies different rules to open and
 * closed polls. Polls sort newest closing date first.
 */
package com.bradara.ucl.rest.gotw.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.GenericWeekNominee;
import com.bradara.ucl.rest.GenericWeekPoll;
import com.bradara.ucl.rest.mvp.model.MatchDetails;
import com.bradara.ucl.rest.mvp.model.Video;
import com.bradara.ucl.rest.validation.Validatable;
import com.bradara.ucl.rest.validation.Validator;

import java.util.Date;
import java.util.List;

public class GotwPoll extends GenericWeekPoll<GotwPoll.Nominee> implements Validatable, com.bradara.android.core.rest.validation.Validatable, Comparable<GotwPoll>{
    /**
     * Gson maps JSON values to these constants by name; an unrecognised value leaves status null,
     * which fails isValid.
     */
    public static enum Status {
        OPEN,
        CLOSED
    }

    /**
     * Every display getter reads through player, event or match, so these must be present; isValid
     * covers all three plus video before a nominee is used.
     */
    public static class Nominee implements GenericWeekNominee, Validatable {
        private String id;
        private Event event;
        private com.bradara.ucl.rest.mvp.model.Video video;
        private Player player;
        private Integer votePercent;
        private MatchDetails match;

        @Override
        public String getId() {
            return id;
        }

        public Event getEvent() {
            return event;
        }

        /**
         * Dereferences event directly, so it belongs only on nominees that passed isValid.
         */
        @Override
        public String getTeamId() {
            return event.getScoringTeamId();
        }

        @Override
        public Video getVideo() {
            return video;
        }

        @Override
        public com.bradara.ucl.rest.model.Player.FieldPosition getFieldPosition() {
            return player.getFieldPosition();
        }

        @Override
        public String getLogo() {
            return player.getLogo();
        }

        /**
         * Compares the scoring team id against home, then away. For example, if the scoring team
         * is the away side, the away logo is returned; if it matches neither side, null is
         * returned.
         */
        @Override
        public String getTeamLogo() {
            if (match.getHomeTeam().getId().equals(getTeamId())) {
                return match.getHomeTeam().getLogo();
            } else if (match.getAwayTeam().getId().equals(getTeamId())) {
                return match.getAwayTeam().getLogo();
            }
            return null;
        }

        @Override
        public String getName() {
            return player.getName();
        }

        @Override
        public String getShortName() {
            return player.getShortName();
        }

        @Override
        public MatchDetails getMatchDetails() {
            return match;
        }

        @Override
        public Integer getVotePercent() {
            // A missing percentage reads as 0, so the getter does not return null when the field
            // is unset.
            return votePercent == null ? 0 : votePercent;
        }

        /**
         * Event validity here requires only a scoring team id; body part, distance and minute may
         * be absent and fall back to "-" when formatted.
         */
        @Override
        public boolean isValid() {
            return Validator.nonEmpty(id) && Validator.isValid(player) && Validator.isValid(event)
                    && Validator.isValid(match) && Validator.isValid(video);
        }
    }

    /**
     * Reached only through Nominee's getters; its fieldPosition type is the rest.model.Player
     * enum, not the barometer FieldPosition.
     */
    private static class Player implements Validatable {
        private String name;
        private String shortName;
        private String logo;
        private com.bradara.ucl.rest.model.Player.FieldPosition fieldPosition;

        public String getName() {
            return name;
        }

        public String getShortName() {
            return shortName;
        }

        public String getLogo() {
            return logo;
        }

        public com.bradara.ucl.rest.model.Player.FieldPosition getFieldPosition() {
            return fieldPosition;
        }

        @Override
        public boolean isValid() {
            return Validator.nonEmpty(name) && Validator.nonEmpty(shortName) && Validator.nonEmpty(logo)
                    && Validator.nonNull(fieldPosition);
        }
    }

    public static class Event implements Validatable {
        enum BodyPart {
            LEFT(R.string.match_event_body_part_left),
            RIGHT(R.string.match_event_body_part_right),
            HEAD(R.string.match_event_body_part_head),
            OTHER(R.string.match_event_body_part_other);

            private final int stringRes;

            BodyPart(int stringRes) {
                this.stringRes = stringRes;
            }

            public int getStringRes() {
                return stringRes;
            }
        }

        private String scoringTeamId;
        private BodyPart bodyPart;
        private Integer distance;
        private Integer minute;

        public String getScoringTeamId() {
            return scoringTeamId;
        }

        public String getBodyPartDisplayString(Context context) {
            // An absent body part shows "-"; otherwise the Context resolves the enum's string
            // resource.
            return bodyPart == null ? "-" : context.getString(bodyPart.getStringRes());
        }

        public String getFormattedDistance() {
            // For example, 18 gives "18m" and null gives "-".
            return distance != null ? distance + "m" : "-";
        }

        public String getFormattedMinute() {
            // For example, 90 gives "90'" and null gives "-".
            return minute != null ? minute + "'" : "-";
        }

        @Override
        public boolean isValid() {
            return Validator.nonEmpty(scoringTeamId);
        }
    }

    private String id;

    /**
     * JSON keys openAt and closeAt fill these fields, parsed with the provider's Gson date format.
     */
    @SerializedName("openAt")
    Date startDateTime;

    @SerializedName("closeAt")
    Date closingDateTime;

    private Status status;
    private List<Nominee> nominees;
    private Nominee winner;
    /**
     * transient makes Gson skip this field, so it is empty after parsing until setPollTitle is
     * called.
     */
    private transient String pollTitle;

    /**
     * Common fields are checked first, then status decides the rest. An OPEN poll needs at least
     * one valid nominee. A CLOSED poll needs only a valid winner and ignores its nominees. The
     * default branch keeps any other status invalid.
     */
    @Override
    public boolean isValid() {
        boolean valid = Validator.nonNull(startDateTime) && Validator.nonNull(closingDateTime) && Validator.nonEmpty(id) && Validator.nonNull(status);
        if (valid) {
            switch (status) {
                case OPEN:
                    valid = Validator.nonEmpty(getNominees());
                    break;
                case CLOSED:
                    valid = Validator.isValid(winner);
                    break;
                default:
                    valid = false;
            }
        }
        return valid;
    }

    /**
     * Operands are reversed, so a poll closing later sorts before one closing earlier. A null
     * closing date throws, so only validated polls should be sorted.
     */
    @Override
    public int compareTo(GotwPoll o) {
        return o.getClosingDateTime().compareTo(getClosingDateTime());
    }

    public Status getStatus() {
        return status;
    }

    @Override
    public List<Nominee> getNominees() {
        return Validator.buildValidList(nominees);
    }

    public Nominee getWinner() {
        return winner;
    }

    @Override
    public String getId() {
        return id;
    }

    public Date getStartDateTime() {
        return startDateTime;
    }

    public Date getClosingDateTime() {
        return closingDateTime;
    }

    public void setPollTitle(String pollTitle) {
        this.pollTitle = pollTitle;
    }

    public String getPollTitle() {
        return pollTitle;
    }
}
