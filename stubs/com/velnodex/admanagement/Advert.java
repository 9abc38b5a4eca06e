// Stand-in for the ad-management (SSAI) SDK's Advert, which no registry serves: one advert of an ad break.
package com.velnodex.admanagement;

public class Advert {
}
