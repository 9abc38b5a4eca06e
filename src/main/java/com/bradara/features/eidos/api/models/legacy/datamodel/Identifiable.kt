/*
 * Marker interface with no members, so implementers only share the type.
 */
package com.bradara.features.eidos.api.models.legacy.datamodel

interface Identifiable
