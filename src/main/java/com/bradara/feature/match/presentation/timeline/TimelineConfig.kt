/*
 * Declares an empty marker interface with no members to implement.
 */
package com.bradara.feature.match.presentation.timeline

interface TimelineConfig
