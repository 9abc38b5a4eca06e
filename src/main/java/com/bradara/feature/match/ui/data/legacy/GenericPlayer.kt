/*
 * Empty marker interface that player types in this package can implement.
 */
package com.bradara.feature.match.ui.data.legacy

interface GenericPlayer
