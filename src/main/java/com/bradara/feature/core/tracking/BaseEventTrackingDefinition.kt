package com.bradara.feature.core.tracking

/**
 * Common type of the event definitions (click, swipe, share, audio...) handed to the tracker.
 */
abstract class BaseEventTrackingDefinition
