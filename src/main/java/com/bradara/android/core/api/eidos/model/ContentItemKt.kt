@file:JvmName("ContentItemKt")

package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

// Unknown "_type" values fall back to UnsupportedContentItem.
val contentItemAdapterFactory: PolymorphicJsonAdapterFactory<ContentItem> = PolymorphicJsonAdapterFactory.of(ContentItem::class.java, "_type")
    .withSubtype(HeadingContentItem::class.java, ContentItem.Type.HEADING.name)
    .withSubtype(ParagraphContentItem::class.java, ContentItem.Type.PARAGRAPH.name)
    .withSubtype(ListContentItem::class.java, ContentItem.Type.LIST.name)
    .withSubtype(PhotoContentItem::class.java, ContentItem.Type.PHOTO.name)
    .withSubtype(LinkContentItem::class.java, ContentItem.Type.LINK.name)
    .withSubtype(SocialContentItem::class.java, ContentItem.Type.SOCIAL.name)
    .withSubtype(InfographicContentItem::class.java, ContentItem.INFOGRAPHIC_JSON_NAME)
    .withSubtype(LiveBlogLinkContentItem::class.java, ContentItem.LIVEBLOG_LINK_JSON_NAME)
    .withSubtype(SummaryContentItem::class.java, ContentItem.Type.SUMMARY.name)
    .withDefaultValue(UnsupportedContentItem())
