/*
 * Common read-only view of a match event: a minute label for display, a required type with an
 * optional subtype, auto text, and an optional primary team id.
 */
package com.bradara.android.core.rest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.match.MatchEventSubType;
import com.bradara.android.core.rest.model.match.MatchEventType;

/**
 * Common accessors of a match event.
 */
public interface GenericMatchEvent {

    @NonNull
    String getMinuteDisplayString();

    @Nullable
    MatchEventSubType getSubType();

    @NonNull
    MatchEventType getEventType();

    @NonNull
    String getAutoText();

    @Nullable
    String getPrimaryTeamId();
}
