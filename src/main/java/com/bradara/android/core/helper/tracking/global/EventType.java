package com.bradara.android.core.helper.tracking.global;

/**
 * Represents an Event / Tracking Event in the App.
 * This is an abstract event. An AppEvent should not be bound to the SDK Event.
 * Therefore the needed parameters must be mapped when you use the Tracking SDK.
 * <p>
 *     This is the mapping supported by the {@link GlobalTracker}:
 *     <ul>
 *         <li>APP_EVENT --> Corresponds to your {@code logEvent()}/{@code logAppEvent()} or similar.</li>
 *         <li>CURRENT_SCREEN --> Corresponds to your {@code setCurrentScreen()} or similar.</li>
 *         <li>USER_PROPERTY --> Corresponds to your {@code setUserProperty()} or similar.</li>
 *     </ul>
 * </p>
 */
public enum EventType {
    /**
     * GlobalTracker switches on these. A new constant needs its own case there, otherwise it
     * reaches no tracker.
     */
    APP_EVENT, CURRENT_SCREEN, USER_PROPERTY
}
