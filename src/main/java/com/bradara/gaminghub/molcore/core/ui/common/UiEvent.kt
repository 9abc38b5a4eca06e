package com.bradara.gaminghub.molcore.core.ui.common

/**
 * This represents a specific event that can be triggered.
 * These events are handled specifically and maps to a state change or an effect
 */

interface UiEvent
