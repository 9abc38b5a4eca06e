// Stand-in for the ad-management (SSAI) SDK's Event, which no registry serves: an event and its payload.
package com.velnodex.admanagement;

public class Event {
    public final Object payload;

    public Event(Object payload) {
        this.payload = payload;
    }
}
