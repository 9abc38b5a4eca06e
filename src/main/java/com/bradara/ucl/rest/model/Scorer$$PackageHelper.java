/*
 * Static accessors for the five package-private fields of Scorer, which has getters but no
 * setters. They let code outside this package read and assign those fields directly. Each
 * accessScorer$FG$ method returns one field and each accessScorer$FS$ method overwrites one. All
 * of them dereference the scorer argument, so passing null throws NullPointerException.
 */
package com.bradara.ucl.rest.model;

public class Scorer$$PackageHelper {
    public static MatchEventSubType accessScorer$FG$subType(Scorer scorer) {
        return scorer.subType;
    }

    public static String accessScorer$FG$teamId(Scorer scorer) {
        return scorer.teamId;
    }

    public static PlayerTeaser accessScorer$FG$playerTeaser(Scorer scorer) {
        return scorer.playerTeaser;
    }

    public static Integer accessScorer$FG$injuryTime(Scorer scorer) {
        return scorer.injuryTime;
    }

    public static Integer accessScorer$FG$minute(Scorer scorer) {
        return scorer.minute;
    }

    public static void accessScorer$FS$subType(Scorer scorer, MatchEventSubType subType) {
        scorer.subType = subType;
    }

    public static void accessScorer$FS$teamId(Scorer scorer, String teamId) {
        scorer.teamId = teamId;
    }

    public static void accessScorer$FS$playerTeaser(Scorer scorer, PlayerTeaser playerTeaser) {
        scorer.playerTeaser = playerTeaser;
    }

    public static void accessScorer$FS$injuryTime(Scorer scorer, Integer injuryTime) {
        scorer.injuryTime = injuryTime;
    }

    public static void accessScorer$FS$minute(Scorer scorer, Integer minute) {
        scorer.minute = minute;
    }
}
