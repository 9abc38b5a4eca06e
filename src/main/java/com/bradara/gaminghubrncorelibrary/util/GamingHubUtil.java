/*
 * Prepares the initial properties handed to React Native modules and converts JSON into React
 * Native maps and arrays. getProps gathers environment and language from
 * GamingHubModule.getConfig, the signed-in user from GamingHubAuthManager, and competition and
 * season from GamingHubCompetitionManager into one WritableMap. getInitProps turns that map into a
 * Bundle and can nest caller data under "data". getPropUser and getPropToken serialise model
 * objects with Gson, parse the text into a JSONObject and pass it through the recursive
 * jsonToReact overloads.
 */
package com.bradara.gaminghubrncorelibrary.util;

import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.google.gson.Gson;
import com.bradara.gaminghubrncorelibrary.GamingHubModule;
import com.bradara.gaminghubrncorelibrary.auth.GamingHubAuthManager;
import com.bradara.gaminghubrncorelibrary.model.Avatar;
import com.bradara.gaminghubrncorelibrary.model.Token;
import com.bradara.gaminghubrncorelibrary.model.User;
import com.bradara.gaminghubrncorelibrary.service.GamingHubCompetitionManager;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GamingHubUtil {

    // Communication keys

    public static final String PROP_LIST = "list";
    public static final String PROP_INDEX = "index";
    public static final String PROP_ENVIRONMENT = "environment";
    public static final String PROP_LANGUAGE = "language";
    public static final String PROP_USER = "user";
    public static final String PROP_UEFA_USER_ID = "uefa_user_id";
    public static final String PROP_USER_ID = "user_id";
    public static final String PROP_ACCESS_TOKEN = "access_token";
    public static final String PROP_AVATAR_ID = "avatar_id";
    public static final String PROP_AVATAR_URL = "avatar_url";
    public static final String PROP_BRAND = "brand";
    public static final String PROP_DATA = "data";
    public static final String PROP_SEASON = "season";
    public static final String PROP_COMPETITION = "competition";

    // Modules

    public static final String MODULE_CARD = "Games/%s/card";
    public static final String MODULE_MATCH_CARD = "Games/%s/matchcard";
    public static final String MODULE_GAME = "Games/%s";
    
    //#region Modules
    public static String getCardModuleName(String game) {
        return String.format(MODULE_CARD, game);
    }
    public static String getMatchCardModuleName(String game) {
        return String.format(MODULE_MATCH_CARD, game);
    }
    public static String getGameModuleName(String game) {
        return String.format(MODULE_GAME, game);
    }
    //#endregion

    //#region Props
    public static Bundle getInitProps() {
        // The shorter overloads pass null for every omitted argument, and getProps treats these as
        // absent, except brand, which falls back to BRAND_UCL.
        return getInitProps(null, null, null, null);
    }
    public static Bundle getInitProps(String list, Integer index) {
        return getInitProps(list, index, null, null);
    }
    public static Bundle getInitProps(String list, Integer index, String brand) {
        return getInitProps(list, index, brand, null);
    }
    public static Bundle getInitProps(Bundle data) {
        return getInitProps(null, null, null, data);
    }
    public static Bundle getInitProps(String list, Integer index, String brand, Bundle data) {
        Bundle initProps = Arguments.toBundle(getProps(list, index, brand));
        // Caller data is nested as one Bundle under "data" rather than merged into the top level.
        if(initProps != null && data != null) {
            initProps.putBundle(PROP_DATA, data);
        }
        return initProps;
    }
    public static WritableMap getProps() {
        return getProps(null, null, null);
    }
    public static WritableMap getProps(@Nullable String list, @Nullable Integer index, @Nullable String brand) {
        // Get initial config (environment, language)
        Map<String, String> config = GamingHubModule.getConfig(null);
        // Compile
        WritableMap props = Arguments.createMap();
        props.putString(GamingHubUtil.PROP_ENVIRONMENT, config.get(GamingHubUtil.PROP_ENVIRONMENT));
        props.putString(GamingHubUtil.PROP_LANGUAGE, config.get(GamingHubUtil.PROP_LANGUAGE));
        props.putMap(GamingHubUtil.PROP_USER, getPropUser());
        // An empty list string is left out just like null, while index is added whenever it is
        // given, so 0 is kept.
        if(!TextUtils.isEmpty(list)) {
            props.putString(GamingHubUtil.PROP_LIST, list);
        }
        if(index != null) {
            props.putInt(GamingHubUtil.PROP_INDEX, index);
        }
        // Add season and competition props
        GamingHubCompetitionManager competitionManager = GamingHubCompetitionManager.getInstance();
        props.putInt(PROP_COMPETITION, competitionManager.getCompetition());
        props.putString(PROP_SEASON, competitionManager.getSeason());
        // Brand is always present: null falls back to BRAND_UCL, while an empty string is kept as
        // it is.
        props.putString(PROP_BRAND, brand != null ? brand : GamingHubTracking.BRAND_UCL);
        return props;
    }
    //#endregion Props
    //#region Prop_user
    public static WritableMap getPropUser() {
        User user = GamingHubAuthManager.getUser();
        Avatar avatar = user != null ? user.avatar : null;
        Token token = GamingHubAuthManager.getToken();
        // Compile
        Gson gson = new Gson();
        try {
            // The user's serialised fields are copied first and the fixed keys below are then set
            // on the same map, so they override any field of the same name. With no user the map
            // holds only those keys, with user_id 0, uefa_user_id "0", avatar_id 0, avatar_url
            // null and the access token if one is held.
            WritableMap data = user != null ? jsonToReact(new JSONObject(gson.toJson(user))) : Arguments.createMap();
            data.putInt(PROP_USER_ID, user != null ? user.id : 0);
            data.putString(PROP_UEFA_USER_ID, user != null ? user.refId : "0");
            data.putString(PROP_ACCESS_TOKEN, token != null ? token.accessToken : null);
            data.putInt(PROP_AVATAR_ID, avatar != null ? avatar.id : 0);
            data.putString(PROP_AVATAR_URL, avatar != null ? avatar.url : null);
            return data;
        } catch (JSONException e) {
            return null;
        }
    }
    //#endregion
    //#region Prop_token
    public static WritableMap getPropToken() {
        Token token = GamingHubAuthManager.getToken();
        // Returns null both when no token is held and when its JSON cannot be parsed.
        if(token != null) {
            Gson gson = new Gson();
            try {
                return jsonToReact(new JSONObject(gson.toJson(token)));
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }
    //#endregion

    //#region JsonObject
    public static WritableMap jsonToReact(JSONObject jsonObject) throws JSONException {
        WritableMap writableMap = Arguments.createMap();
        Iterator iterator = jsonObject.keys();
        while(iterator.hasNext()) {
            // keys() yields untyped objects, hence the String cast.
            String key = (String) iterator.next();
            Object value = jsonObject.get(key);
            // Floating values are tested before the general Number case so that 1.5 stays a
            // double, while any other Number, such as an Integer 3, is read through getInt.
            if (value instanceof Float || value instanceof Double) {
                writableMap.putDouble(key, jsonObject.getDouble(key));
            } else if (value instanceof Number) {
                writableMap.putInt(key, jsonObject.getInt(key));
            } else if (value instanceof String) {
                writableMap.putString(key, jsonObject.getString(key));
            } else if (value instanceof Boolean) {
                writableMap.putBoolean(key, jsonObject.getBoolean(key));
            } else if (value instanceof JSONObject) {
                writableMap.putMap(key, jsonToReact(jsonObject.getJSONObject(key)));
            } else if (value instanceof JSONArray) {
                writableMap.putArray(key, jsonToReact(jsonObject.getJSONArray(key)));
            } else if (value == JSONObject.NULL) {
                writableMap.putNull(key);
            }
        }
        return writableMap;
    }
    /**
     * Mirrors the object conversion element by element and keeps the order, with nested arrays and
     * objects recursing through the two overloads.
     */
    public static WritableArray jsonToReact(JSONArray jsonArray) throws JSONException {
        WritableArray writableArray = Arguments.createArray();
        for (int i = 0; i < jsonArray.length(); i++) {
            Object value = jsonArray.get(i);
            if (value instanceof Float || value instanceof Double) {
                writableArray.pushDouble(jsonArray.getDouble(i));
            } else if (value instanceof Number) {
                writableArray.pushInt(jsonArray.getInt(i));
            } else if (value instanceof String) {
                writableArray.pushString(jsonArray.getString(i));
            } else if (value instanceof Boolean) {
                writableArray.pushBoolean(jsonArray.getBoolean(i));
            } else if (value instanceof JSONObject) {
                writableArray.pushMap(jsonToReact(jsonArray.getJSONObject(i)));
            } else if (value instanceof JSONArray) {
                writableArray.pushArray(jsonToReact(jsonArray.getJSONArray(i)));
            } else if (value == JSONObject.NULL) {
                writableArray.pushNull();
            }
        }
        return writableArray;
    }
    //#endregion

}
