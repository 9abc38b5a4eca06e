package com.bradara.gaminghub.eurofantasy.framework.ui.common

/**
 * Represents a one-time event that should be used to communicate with the UI. For example it can
 * be used to show ad, navigation to a page etc.
 */
interface UiEffect
