/*
 * Describes a share event whose name is fixed to "share". The section reference copies the label
 * and the share type copies the action. Equality and hashing cover all five values.
 */
package com.bradara.feature.core.tracking

class ShareTrackingDefinition(
    val action: String,
    val label: String,
) : BaseEventTrackingDefinition() {
    val eventName: String = "share"
    val sectionReference: String = label
    val shareType: String = action

    /**
     * Uses the same five values as equals, so equal definitions hash equal.
     */
    override fun hashCode(): Int {
        var result = eventName.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + sectionReference.hashCode()
        result = 31 * result + shareType.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShareTrackingDefinition(eventName=$eventName, action=$action, label=$label, sectionReference=$sectionReference, shareType=$shareType)"
    }

    /**
     * The other three values derive from action and label, so two definitions are equal exactly
     * when those two match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareTrackingDefinition) return false
        return eventName == other.eventName &&
            action == other.action &&
            label == other.label &&
            sectionReference == other.sectionReference &&
            shareType == other.shareType
    }
}
