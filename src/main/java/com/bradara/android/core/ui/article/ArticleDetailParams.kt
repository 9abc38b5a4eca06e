/*
 * Carries what an article detail screen is opened with: an article id, a tag or a full Article,
 * plus display flags. Parceler builds it through the annotated constructor, and the companion
 * wrapper writes its fields in constructor order. Builder supplies the defaults and returns null
 * from build() when none of id, tag or article is present, so callers must handle a null result.
 */
package com.bradara.android.core.ui.article

import android.text.TextUtils
import com.bradara.android.core.rest.model.article.Article
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
class ArticleDetailParams @ParcelConstructor constructor(
        val articleId: String?,
        val article: Article?,
        val tag: String?,
        val displayPublicationDate: Boolean,
        val hideBanner: Boolean,
        val showSharingIcon: Boolean,
        val showHeader: Boolean,
        val fromDeepLink: Boolean) {

    /**
     * Only the Builder uses this constructor, copying its current values one to one.
     */
    private constructor(builder: Builder) : this(
            builder.articleId,
            builder.article,
            builder.tag,
            builder.displayPublicationDate,
            builder.hideBanner,
            builder.showSharingIcon,
            builder.showHeader,
            builder.fromDeepLink
    )

    /**
     * Defaults show the publication date, sharing icon and header, do not hide the banner, and
     * treat the screen as not opened from a deep link.
     */
    class Builder {
        var articleId: String? = null
        var article: Article? = null
        var tag: String? = null
        var displayPublicationDate: Boolean = true
        var hideBanner: Boolean = false
        var showSharingIcon: Boolean = true
        var showHeader: Boolean = true
        var fromDeepLink: Boolean = false

        fun articleId(articleId: String?) : Builder {
            this.articleId = articleId
            return this
        }

        fun article(article: Article?) : Builder {
            this.article = article
            return this
        }

        fun tag(tag: String?) : Builder {
            this.tag = tag
            return this
        }

        fun displayPublicationDate(displayPublicationDate: Boolean): Builder {
            this.displayPublicationDate = displayPublicationDate
            return this
        }

        fun hideBanner(hideBanner: Boolean): Builder {
            this.hideBanner = hideBanner
            return this
        }

        fun showSharingIcon(showSharingIcon: Boolean): Builder {
            this.showSharingIcon = showSharingIcon
            return this
        }

        fun showHeader(showHeader: Boolean): Builder {
            this.showHeader = showHeader
            return this
        }

        fun fromDeepLink(fromDeepLink: Boolean): Builder {
            this.fromDeepLink = fromDeepLink
            return this
        }

        // Example: tag set alone to "news" with articleId and article left null yields an
        // instance, while leaving all three unset yields null.
        fun build(): ArticleDetailParams?  {
            // TextUtils.isEmpty treats null and empty strings alike, so a blank id or tag counts
            // as missing.
            return if (TextUtils.isEmpty(articleId) && TextUtils.isEmpty(tag) && article == null) {
                null
            } else ArticleDetailParams(this)
        }
    }
}
