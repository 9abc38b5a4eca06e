/*
 * Holds the line-ups of both teams in a match and passes the deserialized data through Validator,
 * so callers see only valid entries. MatchLineUp is valid when both TeamLineUp objects are, and
 * each TeamLineUp needs a valid team and at least one valid field player. LineUpItem builds styled
 * name strings from a player's role. FieldCoordinate turns a stored x and y position into pixel
 * offsets inside a view, mirrored for the away side.
 */
package com.bradara.android.core.rest.model.match;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.bradara.android.core.R;
import com.bradara.android.core.helper.Font;
import com.bradara.android.core.rest.model.Coach;
import com.bradara.android.core.rest.model.player.PlayerTeaser;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.rest.model.team.TeamType;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.ArrayList;
import java.util.List;

public class MatchLineUp implements Validatable {
	private TeamLineUp homeTeam;
	private TeamLineUp awayTeam;

	@NonNull
	public TeamLineUp getHomeTeam() {
		return homeTeam;
	}

	@NonNull
	public TeamLineUp getAwayTeam() {
		return awayTeam;
	}

	@Nullable
	public TeamLineUp.LineUpItem getLineUpItemById(@Nullable String playerId) {
		// The search runs home field, home bench, away field, away bench, and the first item whose
		// id matches wins.
		TeamLineUp.LineUpItem lineUpItem = findItemById(playerId, homeTeam.field);
		if (lineUpItem == null) {
			lineUpItem = findItemById(playerId, homeTeam.bench);
		}
		if (lineUpItem == null) {
			lineUpItem = findItemById(playerId, awayTeam.field);
		}
		if (lineUpItem == null) {
			lineUpItem = findItemById(playerId, awayTeam.bench);
		}
		return lineUpItem;
	}

	@Nullable
	private TeamLineUp.LineUpItem findItemById(@Nullable String playerId, @NonNull List<TeamLineUp.LineUpItem> lineUpItem) {
		TeamLineUp.LineUpItem match = null;
		// A null id matches nothing, so the loop is skipped and null is returned.
		if (playerId != null) {
			for (TeamLineUp.LineUpItem item : lineUpItem) {
				if (playerId.equals(item.getId())) {
					match = item;
					break;
				}
			}
		}
		return match;
	}

	@Override
	public boolean isValid() {
		return Validator.isValid(homeTeam) && Validator.isValid(awayTeam);
	}

	public static class TeamLineUp implements Validatable {
		private TeamTeaser team;
		private Coach coach;
		private List<LineUpItem> field;
		private List<LineUpItem> bench;
		private List<MatchEvent> events;

		@NonNull
		public TeamTeaser getTeam() {
			return team;
		}

		@Nullable
		public Coach getCoach() {
			return Validator.validOrNull(coach);
		}

		@NonNull
		public List<LineUpItem> getField() {
			return Validator.buildValidList(field);
		}

		@Nullable
		public List<LineUpItem> getBench() {
			List<LineUpItem> bench = Validator.buildValidList(this.bench);
			List<LineUpItem> result = null;
			// An empty filtered bench becomes null, so callers test for null rather than for an
			// empty list; getEvents does the same for events.
			if (!bench.isEmpty()) {
				result = bench;
			}
			return result;
		}

		@Nullable
		public List<MatchEvent> getEvents() {
			List<MatchEvent> events = Validator.buildValidList(this.events);
			List<MatchEvent> result = null;
			if (!events.isEmpty()) {
				result = events;
			}
			return result;
		}

		@NonNull
		public List<MatchEvent> getEventsByPlayerId(@Nullable String playerId) {
			List<MatchEvent> eventList = new ArrayList<>();
			for (MatchEvent event : events) {
				// A player matches an event as its primary player, or as the secondary player of a
				// substitution; for other event types the secondary id is ignored. This scans the
				// events field directly, not the filtered list from getEvents.
				if ((event.getPrimaryPlayerId() != null && event.getPrimaryPlayerId().equals(playerId)) ||
						(event.getEventType() == MatchEventType.SUBSTITUTION && event.getSecondaryPlayerId() != null && event.getSecondaryPlayerId().equals(playerId))) {
					eventList.add(event);
				}
			}
			return eventList;
		}

		@Override
		public boolean isValid() {
			// getField filters first, so a team whose field players are all invalid counts as
			// invalid.
			return Validator.isValid(team) && Validator.nonEmpty(getField());
		}

		public static class LineUpItem extends PlayerTeaser {

			/**
			 * Gson fills this field from the JSON key playerType.
			 */
			@SerializedName("playerType")
			private Type type;
			private FieldCoordinate fieldCoordinate;

			@NonNull
			public Type getType() {
				return type;
			}

			@Nullable
			public FieldCoordinate getFieldCoordinate() {
				return fieldCoordinate;
			}

			@NonNull
			public SpannableStringBuilder getDisplayNameShort(@NonNull Context context, boolean suffixAfter) {
				return addTypeSuffix(context, displayNameShort, suffixAfter);
			}

			@NonNull
			public SpannableStringBuilder getDisplayName(@NonNull Context context) {
				return addTypeSuffix(context, displayName, false);
			}

			@NonNull
			private SpannableStringBuilder addTypeSuffix(@NonNull Context context, @NonNull String displayName, boolean suffixAfter) {
				// Trimming is skipped for a null or empty name, which is passed to the builder
				// unchanged.
				if (!TextUtils.isEmpty(displayName)) {
					displayName = displayName.trim();
				}
				SpannableStringBuilder spannableName = new SpannableStringBuilder(displayName);
				SpannableStringBuilder spannableTypeSuffix = new SpannableStringBuilder();
				// PLAYER and a null type get no suffix, so the plain name is returned.
				if (type == Type.CAPTAIN) {
					spannableTypeSuffix.append(context.getString(R.string.core_lib_lineup_type_captain));
				} else if (type == Type.GOALKEEPER) {
					spannableTypeSuffix.append(context.getString(R.string.core_lib_lineup_type_goalkeeper));
				} else if (type == Type.GOALKEEPER_CAPTAIN) {
					spannableTypeSuffix.append(context.getString(R.string.core_lib_lineup_type_goalkeeper_captain));
				}

				if (spannableTypeSuffix.length() != 0) {
					// Only the suffix gets the medium font span; the name keeps its default style.
					spannableTypeSuffix.setSpan(Font.ROBOTO_MEDIUM.span(context), 0, spannableTypeSuffix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					// With suffixAfter the result is name, space, suffix. Otherwise a space is
					// inserted before the name and the name is appended to the suffix, giving
					// suffix, space, name.
					if (suffixAfter) {
						spannableName.append(" ");
						spannableName.append(spannableTypeSuffix);
					} else {
						spannableName.insert(0, " ");
						spannableTypeSuffix.append(spannableName);
						return spannableTypeSuffix;
					}
				}
				return spannableName;
			}

			@NonNull
			public SpannableStringBuilder getJerseyNumberDisplayNameString(@NonNull Context context) {
				SpannableStringBuilder spannableJerseyNumberAndPlayerName = new SpannableStringBuilder(getJerseyNumberAsString());
				// An empty jersey number gets neither the font span nor the separating space, so
				// the result is just the short name.
				if (spannableJerseyNumberAndPlayerName.length() != 0) {
					spannableJerseyNumberAndPlayerName.setSpan(Font.ROBOTO_MEDIUM.span(context), 0, spannableJerseyNumberAndPlayerName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					spannableJerseyNumberAndPlayerName.append(" ");
				}
				spannableJerseyNumberAndPlayerName.append(displayNameShort);
				return spannableJerseyNumberAndPlayerName;
			}

			@Override
			public boolean isValid() {
				// A lineup item also needs a non-null role type on top of the PlayerTeaser checks.
				return super.isValid() && Validator.nonNull(type);
			}

			public enum Type {
				PLAYER,
				CAPTAIN,
				GOALKEEPER,
				GOALKEEPER_CAPTAIN
			}

			public static class FieldCoordinate implements Validatable {

				private static final Float MAX_X = 68f;
				private static final Float MAX_Y = 105f;

				private Float xPosition;
				private Float yPosition;

				private Float getXPercentage() {
					// Converts the position to a percentage of MAX_X. For example, an xPosition of
					// 34 gives 34 / 0.68 = 50.
					float factorXtoPercent = MAX_X / 100f;
					return xPosition / factorXtoPercent;
				}

				private Float getYPercentage() {
					// Example: a yPosition of 105 becomes 52.5 after halving, and 52.5 / 1.05
					// gives 50.
					float factorYtoPercent = MAX_Y / 100f;
					// The y position is halved before scaling to the pitch length
					return yPosition / 2 / factorYtoPercent;
				}

				public Float getRelativeXPosition(float width, TeamType teamType) {
					float relativeXPosition = 0;
					// Every team type except AWAY measures from the left edge, while AWAY mirrors
					// from the right. With width 200 and 25 percent, the home side gives 50 and
					// the away side 150.
					switch (teamType) {
						default:
							relativeXPosition = (width / 100f) * getXPercentage();
							break;
						case AWAY:
							relativeXPosition = width - (width / 100f) * getXPercentage();
							break;
					}
					return relativeXPosition;
				}

				public Float getRelativeYPosition(float height, TeamType teamType) {
					float relativeYPosition = 0f;
					// Uses the same mirroring as the x axis: with height 400 and 25 percent, the
					// home side gives 100 and the away side 300.
					switch (teamType) {
						default:
							relativeYPosition = (height / 100f) * getYPercentage();
							break;
						case AWAY:
							relativeYPosition = height - (height / 100f) * getYPercentage();
							break;
					}
					return relativeYPosition;
				}

				@Override
				public boolean isValid() {
					// Both coordinates must be present, because the percentage methods unbox them
					// in arithmetic.
					return Validator.nonNull(xPosition) && Validator.nonNull(yPosition);
				}
			}

		}

	}
}
