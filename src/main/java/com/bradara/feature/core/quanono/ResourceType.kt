package com.bradara.feature.core.quanono

/**
 * Resource types looked up by name; the lowercase name is the resource type of the lookup.
 */
enum class ResourceType {
    DRAWABLE,
    RAW,
    FONT,
    COLOR,
    MIPMAP
}
