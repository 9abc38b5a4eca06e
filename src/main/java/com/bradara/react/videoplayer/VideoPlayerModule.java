/*
 * Opens the core video player from JavaScript, either for a single video by id or for a playlist
 * built from an array of asset maps. startPlaylist reads each map's fields through extractString,
 * parseSubType and parseDate. These helpers log and return null instead of throwing, so a bad
 * field only empties that field. Entries that are not maps, or that have no id, are skipped with a
 * log entry. The player opens only if at least one asset remains; otherwise the promise is
 * rejected with EEMPTY.
 */
package com.bradara.react.videoplayer;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.facebook.react.bridge.NoSuchKeyException;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.video.VideoPlayerActivity;
import com.bradara.android.videoplayer.VideoAsset;
import com.bradara.react.logger.BridgeLogger;

import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import javax.annotation.Nullable;

class VideoPlayerModule extends ReactContextBaseJavaModule {

    private static final String VIDEO_PLAYER = "VideoPlayer";
    /**
     * Publication dates must carry a numeric zone offset such as +0200 after the seconds.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";
    private static final String EMPTY_ERROR_CODE = "EEMPTY";
    private static final String EMPTY_ERROR_MSG = "Not opening Video Player cause there is no valid video to play. Look at Android logs";
    private static final String NOID_ERROR_MSG = "Cannot play a videeo without id";
    private static final String PARSE_ERROR_MSG = "Expect id to be a VideoAssetMap but found {0} at index {1}.";

    private static final String VIDEO_ID_KEY = "id";
    private static final String VIDEO_TITLE_KEY = "title";
    private static final String VIDEO_IMAGE_URL_KEY = "imageUrl";
    private static final String VIDEO_SUBTYPE_KEY = "subType";
    private static final String VIDEO_PUBLICATION_DATE_KEY = "publicationDate";

    private final ReactApplicationContext context;

    public VideoPlayerModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.context = reactContext;
    }

    @Override
    public String getName() {
        return VIDEO_PLAYER;
    }

    /**
     * Resolves true right after handing the request to VideoPlayerActivity; the promise does not
     * follow playback.
     */
    @ReactMethod
    public void show(String videoId, String title, boolean shouldLock, Promise promise) {
        VideoPlayerActivity.show(getCurrentActivity(), videoId, title, shouldLock);
        promise.resolve(true);
    }

    /**
     * A missing key is logged as a warning and gives null instead of propagating
     * NoSuchKeyException, so an absent optional field does not abort the whole playlist.
     */
    @Nullable
    private String extractString(@NonNull ReadableMap map, @NonNull String key) {
        try {
            return map.getString(key);
        } catch (NoSuchKeyException e) {
            BridgeLogger.w(context, e);
        }
        return null;
    }

    @Nullable
    private Date parseDate(@Nullable String dateString) {
        if (!TextUtils.isEmpty(dateString)) {
            try {
                // Each call builds a new formatter with the default locale instead of sharing a
                // SimpleDateFormat instance, which is not thread-safe.
                return (new SimpleDateFormat(DATE_FORMAT, Locale.getDefault())).parse(dateString);
            } catch (ParseException e) {
                BridgeLogger.w(context, e);
            }
        }

        return null;
    }

    @Nullable
    private FeedItemTeaser.SubType parseSubType(@Nullable String subType) {
        if (!TextUtils.isEmpty(subType)) {
            try {
                // valueOf needs the exact enum constant name and is case-sensitive; any other text
                // is logged and yields null.
                return FeedItemTeaser.SubType.valueOf(subType);
            } catch (IllegalArgumentException e) {
                BridgeLogger.w(context, e);
            }
        }

        return null;
    }

    @ReactMethod
    public void startPlaylist(ReadableArray videoAssetsMap, String title, Boolean shouldLock, Promise promise) {
        ArrayList<VideoAsset> assets = new ArrayList<>();
        for (int i = 0; i < videoAssetsMap.size(); i++) {
            ReadableType readableType = videoAssetsMap.getType(i);
            switch (readableType) {
                case Map:
                    ReadableMap assetMap = videoAssetsMap.getMap(i);
                    String id = extractString(assetMap, VIDEO_ID_KEY);
                    String assetTitle = extractString(assetMap, VIDEO_TITLE_KEY);
                    String imageUrl = extractString(assetMap, VIDEO_IMAGE_URL_KEY);
                    String subTypeString = extractString(assetMap, VIDEO_SUBTYPE_KEY);
                    // The parsed enum only feeds the unlock check below, while VideoAsset.create
                    // receives the raw string, so an unrecognised subtype still reaches the asset
                    // as text.
                    FeedItemTeaser.SubType subType = parseSubType(subTypeString);
                    String publicationDateString = extractString(assetMap, VIDEO_PUBLICATION_DATE_KEY);
                    Date publicationDate = parseDate(publicationDateString);
                    if (!TextUtils.isEmpty(id)) {
                        VideoAsset asset = VideoAsset.create(id, assetTitle, imageUrl, subTypeString, publicationDate);
                        // The lock state of each asset is decided by the configured videos opener
                        // from the subtype and date, either of which may be null at this point.
                        boolean shouldBeUnlocked = UefaCoreConfiguration.get().getVideosOpener().shouldVideoBeUnlocked(subType, publicationDate);
                        asset.setLocked(!shouldBeUnlocked);
                        assets.add(asset);
                    } else {
                        BridgeLogger.w(context, NOID_ERROR_MSG);
                    }
                    break;
                default:
                    // For example, a number at index 2 produces "Expect id to be a VideoAssetMap
                    // but found Number at index 2."
                    String msg = MessageFormat.format(PARSE_ERROR_MSG, videoAssetsMap.getType(i), i);
                    BridgeLogger.e(context, msg);
                    break;
            }
        }

        // Reaching this point with an empty list means every entry was rejected or the input array
        // was empty; the reasons are in the earlier log entries.
        if (!assets.isEmpty()) {
            VideoPlayerActivity.show(getCurrentActivity(), title, assets, shouldLock);
            promise.resolve(true);
        } else {
            String msg = EMPTY_ERROR_MSG;
            BridgeLogger.e(context, msg);
            promise.reject(EMPTY_ERROR_CODE, msg);
        }
    }


}
