package com.bradara.gaminghub.molcore.core.ui.common

/**
 * This represents side-effects of state changes.
 * These are one time use in the form of callbacks, mapped to the event.
 */
interface UiEffect
