/*
 * Collects the data of a VAST ad chain into one place, one parsed Vast document at a time, through
 * add. Each wrapper adds its error, impressions, video clicks and trackings and replaces the ad
 * tag URI to follow next. The first inline ad with a non-null first creative also supplies the
 * click-through and media files and sets hasInLine, after which later inline ads are ignored. The
 * getters return the live collections, so callers see everything gathered so far, wrapper data
 * first in load order.
 */
package com.bradara.ucl.ui.video;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class VastHolder {

    /**
     * Overwritten by every wrapper added, so it holds the URI of the most recent wrapper.
     */
    private String adTagUri;
    private String clickThrough;
    private boolean fallback;

    /**
     * Set only when an inline ad with a usable first creative has been merged; once true, add
     * skips further inline ads.
     */
    private boolean hasInLine = false;

    /**
     * Trackings grouped by event name, each list kept in the order the ads were added.
     */
    private final Map<String, List<Vast.Tracking>> nestedTracking = new HashMap<>();
    private final List<String> impressions = new ArrayList<>();
    private final List<String> error = new ArrayList<>();
    private final List<String> videoClicks = new ArrayList<>();
    private final Map<String, String> mediaFiles = new HashMap<>();

    /**
     * A null document is ignored. A document flagged as wrapper but with no wrapper ad falls
     * through to the inline branch.
     */
    public void add(Vast vast) {

        if (vast != null) {
            if (vast.isWrapper() && vast.getWrapperAd() != null) {
                addWrapper(vast.getWrapperAd());
            } else if (!hasInLine && vast.getInLineAd() != null) {
                addInLine(vast.getInLineAd());
            }
        }
    }

    /**
     * If the creatives list is empty or its first entry is null, the error and impressions are
     * still added but hasInLine stays false, so a later inline ad can be merged too.
     */
    private void addInLine(Vast.InLineAd inLineAd) {

        // Add error
        if (inLineAd.getError() != null && !inLineAd.getError().isEmpty())
            error.add(inLineAd.getError());

        // Add impressions
        if (inLineAd.getImpressions() != null && !inLineAd.getImpressions().isEmpty())
            impressions.addAll(inLineAd.getImpressions());

        // Fallback
        fallback = inLineAd.isFallback();

        // Add first creative
        if (inLineAd.getCreatives() != null && inLineAd.getCreatives().size() > 0) {
            // Only the first creative is read; any others are ignored.
            Vast.Creative creative = inLineAd.getCreatives().get(0);
            if (creative != null) {

                // Add click through
                clickThrough = creative.getClickThrough();

                // Add video clicks
                if (creative.getVideoClicks() != null)
                    videoClicks.addAll(creative.getVideoClicks());

                // Add trackings
                addTrackings(creative.getTrackings());

                // Add media files
                if (creative.getMediaFiles() != null)
                    mediaFiles.putAll(creative.getMediaFiles());

                // flag as completed
                hasInLine = true;
            }
        }
    }


    /**
     * Unlike addInLine this never touches hasInLine, so wrappers keep merging even after an inline
     * ad was added.
     */
    private void addWrapper(Vast.WrapperAd wrapperAd) {

        // Add error
        if (wrapperAd.getError() != null && !wrapperAd.getError().isEmpty())
            error.add(wrapperAd.getError());

        // Add impressions
        if (wrapperAd.getImpressions() != null && !wrapperAd.getImpressions().isEmpty())
            impressions.addAll(wrapperAd.getImpressions());

        // Ad tag uri
        adTagUri = wrapperAd.getAdTagUri();

        // Add first creative
        if (wrapperAd.getCreatives() != null && wrapperAd.getCreatives().size() > 0) {
            Vast.Creative creative = wrapperAd.getCreatives().get(0);
            if (creative != null) {

                // Add video clicks
                if (creative.getVideoClicks() != null)
                    videoClicks.addAll(creative.getVideoClicks());

                // Add trackings
                addTrackings(creative.getTrackings());
            }
        }
    }

    /**
     * Trackings with a null or empty URL are skipped. For example, two "start" trackings from a
     * wrapper and one from the inline ad end up in a single "start" list of three.
     */
    private void addTrackings(List<Vast.Tracking> trackings) {
        if (trackings != null && !trackings.isEmpty()) {
            for (Vast.Tracking tracking : trackings) {
                // Ignore trackings with no url
                if (tracking.getUrl() == null || tracking.getUrl().isEmpty())
                    continue;

                // Map by event type
                if (nestedTracking.get(tracking.getEvent()) != null) {
                    nestedTracking.get(tracking.getEvent()).add(tracking);
                } else {
                    List<Vast.Tracking> eventTrackings = new ArrayList<>();
                    eventTrackings.add(tracking);
                    nestedTracking.put(tracking.getEvent(), eventTrackings);
                }
            }
        }
    }

    public boolean hasInLine() {
        return hasInLine;
    }

    public String getAdTagUri() {
        return adTagUri;
    }

    /**
     * Returns null, not an empty list, for an event that has no tracking.
     */
    public List<Vast.Tracking> getTrackings(String event) {
        return nestedTracking.get(event);
    }

    /**
     * The returned list is the holder's own, so changes by the caller change the holder.
     */
    public List<String> getImpressions() {
        return impressions;
    }

    public List<String> getError() {
        return error;
    }

    public List<String> getVideoClicks() {
        return videoClicks;
    }

    public String getClickThrough() {
        return clickThrough;
    }

    public boolean isFallback() {
        return fallback;
    }

    /**
     * Needs a merged inline ad and a media file under the exact key "video/mp4"; a holder with
     * only a "video/webm" entry is not playable.
     */
    public boolean isPlayable() {
        return hasInLine && mediaFiles.size() > 0 && mediaFiles.get("video/mp4") != null;
    }

    /**
     * Null unless the inline creative's media files include a "video/mp4" entry.
     */
    public String getMp4Video() {
        return mediaFiles.get("video/mp4");
    }
}
