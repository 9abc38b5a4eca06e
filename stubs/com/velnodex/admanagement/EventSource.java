// Stand-in for the ad-management (SSAI) SDK's EventSource, which no registry serves: takes the published
// values; nothing in this build listens to them.
package com.velnodex.admanagement;

public class EventSource {
    public void publish(Object payload) {
    }
}
