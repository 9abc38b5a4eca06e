/*
 * Builds sponsor impression events and logs each one as a "view_item" event through
 * GlobalTrackerHelper. The home feed banner uses a fixed item id, while presented-by placements
 * derive their item id from the sponsor id. Both view-model overloads reduce to the string
 * overload, and every path ends in trackSponsor.
 */
package com.bradara.android.core.helper;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bradara.android.core.component.data.sponsor.SponsorBarConfigDataModel;
import com.bradara.android.core.helper.tracking.global.GlobalTrackerHelper;
import com.bradara.android.core.ui.view.sponsor.SponsorBarViewModel;

import java.util.ArrayList;

public class PresentedByTrackingHelper {
    public final static String SEPARATOR = "-";

    @NonNull
    public static String buildSrpId() {
        return "srp-main-sponsor";
    }

    public static void trackHomeFeedSRP() {
        trackSponsor(buildSrpId(), "srp", "srp", "smartphone_bottom");
    }

    /**
     * Joins the parts with SEPARATOR, so sponsorId "x" and prepend "top" give
     * "x-top-presented-by".
     */
    @NonNull
    public static String buildSponsoredById(@NonNull String sponsorId, @NonNull String prepend) {
        return new StringBuilder(sponsorId)
                .append(SEPARATOR)
                .append(prepend)
                .append(SEPARATOR)
                .append("presented-by")
                .toString();
    }

    public static void trackPresentedBy(@NonNull SponsorBarViewModel sponsorModel) {
        trackPresentedBy(sponsorModel.getTrackingName());
    }

    public static void trackPresentedBy(@NonNull SponsorBarConfigDataModel sponsorModel) {
        trackPresentedBy(sponsorModel.getTrackingName());
    }

    /**
     * The sponsor id serves both as the item name and as the prefix of the item id, always in the
     * "top" slot.
     */
    public static void trackPresentedBy(@NonNull String sponsorId) {
        trackSponsor(
                buildSponsoredById(sponsorId, "top"),
                sponsorId,
                "presented-by",
                "top"
        );
    }

    public static void trackSponsor(@NonNull String itemId,
                                    @NonNull String itemName,
                                    @NonNull String creativeName,
                                    @NonNull String creativeSlot) {
        Bundle item = new Bundle();
        item.putString("item_id", itemId);
        item.putString("item_name", itemName);
        item.putString("creative_name", creativeName);
        item.putString("creative_slot", creativeSlot);

        // The single promotion is sent as a one-element list under the "promotions" key.
        ArrayList<Bundle> promotions = new ArrayList<>();
        promotions.add(item);

        Bundle params = new Bundle();
        params.putParcelableArrayList("promotions", promotions);

        GlobalTrackerHelper.logEvent("view_item", params);
    }
}
