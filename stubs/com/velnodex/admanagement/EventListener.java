// Stand-in for the ad-management (SSAI) SDK's EventListener, which no registry serves.
package com.velnodex.admanagement;

public interface EventListener {
    void handle(Event event);
}
