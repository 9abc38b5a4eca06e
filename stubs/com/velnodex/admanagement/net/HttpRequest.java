// Stand-in for the ad-management (SSAI) SDK's proxy HttpRequest, which no registry serves.
package com.velnodex.admanagement.net;

public class HttpRequest {
}
