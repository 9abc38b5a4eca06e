/*
 * Static analytics hooks for app events such as page, article, photo and video views, menu
 * selections, the user id, and favourite or followed teams. Every method body here is empty, so
 * each call returns at once, ignores its arguments and has no side effect.
 */
package com.bradara.ucl.helper;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.bradara.ucl.rest.model.Article;
import com.bradara.ucl.rest.model.ContentRelation;
import com.bradara.android.core.rest.model.photo.Photo;
import com.bradara.android.core.rest.model.Video;

import java.util.List;

public class FollowAnalyticsHelper {
    public static void initialize(Application context) {
    }

    public static void handlePushNotification(Context context, Intent intent) {
    }

    public static void trackHomepage(Context context) {
    }

    public static void trackTeamPage(Context context, String teamName) {
    }

    public static void trackArticle(Context context, Article article) {
    }

    public static void trackPhoto(Context context, Photo photo) {
    }

    public static void trackVideo(Context context, Video video) {
    }

    /**
     * This overload differs from the Video version only by argument type, so calling trackVideo
     * with a bare null literal is ambiguous and will not compile.
     */
    public static void trackVideo(Context context, String videoType) {
    }

    private static void trackType(Context context, String type, String id) {
    }

    private static void trackRelations(Context context, List<ContentRelation> relations, String id, String matchday) {
    }

    public static void trackMenuItemSelected(String menuItem) {
    }

    public static void setUserId(String id) {
    }

    public static void setFavTeam(Context context, String favoriteTeamID) {
    }

    public static void unsetFavTeam(Context context) {
    }

    public static void addFollowedTeam(Context context, String addedTeam) {
    }

    /**
     * Receives both the one team just removed and a single string for all removed teams.
     */
    public static void removeFollowedTeam(Context context, String removedTeam, String allRemovedTeams) {

    }

    public static void clearFollowedTeams(Context context) {
    }
}
