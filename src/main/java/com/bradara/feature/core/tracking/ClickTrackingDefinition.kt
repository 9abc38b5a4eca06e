package com.bradara.feature.core.tracking

/**
 * sectionReference defaults to label, so omitting it reuses the label value.
 */
data class ClickTrackingDefinition(
    val eventName: String,
    val action: String?,
    val label: String?,
    val sectionReference: String? = label,
    val extraMetadata: Map<String, String>? = null,
) : BaseEventTrackingDefinition() {
    /** A click named by its group, interaction and navigation item (the label and section), with its content. */
    constructor(group: String, interaction: String?, navigationItem: String?, content: Map<String, String>?) :
        this(group, interaction, navigationItem, navigationItem, content)
}
