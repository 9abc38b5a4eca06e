/*
 * Holds Android text: a heading, two subheadings, an image version and a link that can be switched
 * off.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.config

data class Android(
    val heading: String,
    val imgVersion: Double,
    val linkText: String,
    val showLink: Boolean,
    val subHeading1: String,
    val subHeading2: String,
    val uri: String
)
