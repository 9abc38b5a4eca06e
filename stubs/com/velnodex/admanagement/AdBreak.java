// Stand-in for the ad-management (SSAI) SDK's AdBreak, which no registry serves: an ad break and its adverts.
package com.velnodex.admanagement;

import java.util.ArrayList;
import java.util.List;

public class AdBreak {
    public final List<Advert> adverts = new ArrayList<>();
}
