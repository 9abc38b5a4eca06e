/*
 * ContentItem of type UNSUPPORTED that has no fields and carries no payload.
 */
package com.bradara.android.core.api.eidos.model

class UnsupportedContentItem : ContentItem(type = Type.UNSUPPORTED)
