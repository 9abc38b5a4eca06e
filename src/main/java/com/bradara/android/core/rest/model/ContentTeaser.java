/*
 * A content teaser model that holds a title, image, duration, publication date, web link, subtype
 * and related content, and is marked for Parceler. Static factories fill a new teaser from one of
 * several source objects, copying only the fields each source offers and leaving the rest at their
 * defaults. Two of them go through shared update methods that subclasses can reuse. The list
 * helpers keep only ContentTeaser entries that have an id. The subtype is stored as a raw string
 * and turned into a FeedItemTeaser.SubType only when read through getSubType. A teaser counts as
 * valid only when its title is non-empty.
 */
package com.bradara.android.core.rest.model;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.api.eidos.datamodel.EditorialItem;
import com.bradara.android.core.api.eidos.model.ContentData;
import com.bradara.android.core.api.eidos.model.VideoDetailData;
import com.bradara.android.core.helper.EditorialSubtypeParseHelper;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.rest.feeditem.eidos.EidosContentFeedItem;
import com.bradara.android.core.rest.liveblog.model.EditorialPost;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.rest.model.article.ContentRelation;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ContentTeaser extends BaseTeaser implements Validatable {

    /**
     * isValid requires this to be non-empty.
     */
    public String title;
    public String imageUrl;
    /**
     * Seconds; the default 0 means no duration, and getDurationInMinutes then returns an empty
     * string.
     */
    public int duration;
    public Date publicationDate;
    public String webReference;

    /**
     * Raw subtype text; setSubType stores an enum's name here and getSubType maps the text back to
     * an enum.
     */
    @Nullable
    public String subType;

    public List<ContentRelation> relations;

    /**
     * Only the fields Article offers are set: duration stays 0, relations stay null, and imageUrl
     * is set only when the article has main media.
     */
    public static ContentTeaser fromArticle(Article article) {
        ContentTeaser teaser = new ContentTeaser();

        teaser.id = article.getId();
        teaser.title = article.getHeadline();
        teaser.webReference = article.getWebReference();
        teaser.publicationDate = article.getPublicationDate();
       teaser.subType = article.getSubTypeString();

        if (article.getMainMedia() != null) {
            teaser.imageUrl = article.getMainMedia().getImageUrl();
        }

        return teaser;
    }

    /**
     * Delegates to updateWithContentData so subclasses can apply the same mapping to their own
     * instances.
     */
    @NonNull
    public static ContentTeaser fromContentData(@NonNull ContentData contentData) {
        ContentTeaser teaser = new ContentTeaser();
        updateWithContentData(teaser, contentData);

        return teaser;
    }

    @NonNull
    public static ContentTeaser fromEditorialItem(@NonNull EditorialItem editorialItem) {
        ContentTeaser teaser = new ContentTeaser();

        teaser.id = editorialItem.getId();
        teaser.title = editorialItem.getTitle();
        teaser.imageUrl = editorialItem.getImageUrl();
        teaser.webReference = editorialItem.getWebUrl();
        teaser.publicationDate = editorialItem.getPublicationDate();
        teaser.subType = editorialItem.getSubType();

        // The duration is boxed and may be null; the check avoids an unboxing NullPointerException
        // and leaves duration at 0.
        if (editorialItem.getDuration() != null) {
            teaser.duration = editorialItem.getDuration();
        }

        return teaser;
    }

    @NonNull
    public static ContentTeaser fromEditorialPost(@NonNull EditorialPost editorialPost) {
        ContentTeaser teaser = new ContentTeaser();

        teaser.id = editorialPost.getContentId();
        teaser.title = editorialPost.getTitle();
        teaser.imageUrl = editorialPost.getImageUrl();
        teaser.webReference = editorialPost.getWebReference();
        teaser.duration = editorialPost.getDuration();
        teaser.publicationDate = editorialPost.getSourcePublicationDate();

        // The enum's name is stored; with no subtype the field stays null.
        if (editorialPost.getSubType() != null) {
            teaser.subType = editorialPost.getSubType().name();
        }

        return teaser;
    }

    @NonNull
    public static ContentTeaser fromEidosContent(@NonNull EidosContentFeedItem contentFeedItem) {
        ContentTeaser teaser = new ContentTeaser();

        updateWithEidosContent(teaser, contentFeedItem);

        return teaser;
    }

    @NonNull
    public static ContentTeaser fromEidosHighlights(VideoDetailData highlightContent) {
        ContentTeaser teaser = new ContentTeaser();

        teaser.id = highlightContent.getId();
        teaser.title = highlightContent.getTitle();
        teaser.imageUrl = highlightContent.getImageUrl();
        // Reads the duration through the attributes and media info chain of the video data.
        teaser.duration = highlightContent.getAttributes().getMediaInfo().getDuration();
        teaser.publicationDate = highlightContent.getPublicationDate();
        // The subtype is always set to FREE_HIGHLIGHTS_INT whatever the source says, and
        // webReference is left null.
        teaser.setSubType(FeedItemTeaser.SubType.FREE_HIGHLIGHTS_INT);

        return teaser;
    }

    /**
     * Returns the same teaser objects, not copies, in input order, skipping other BaseTeaser types
     * and teasers with a null id; a null input gives an empty list.
     */
    @NonNull
    public static ArrayList<ContentTeaser> listFromBaseTeasers(@Nullable List<BaseTeaser> teaserList) {
        ArrayList<ContentTeaser> resultList = new ArrayList<>();
        if (teaserList != null) {
            for (BaseTeaser baseTeaser : teaserList) {
                if (baseTeaser instanceof ContentTeaser) {
                    ContentTeaser teaser = (ContentTeaser) baseTeaser;

                    if (teaser.getId() != null) {
                        resultList.add(teaser);
                    }
                }
            }
        }

        return resultList;
    }

    @NonNull
    public static ArrayList<ContentTeaser> listFromFeedItemTeasers(@Nullable List<FeedItemTeaser> teaserList) {
        ArrayList<ContentTeaser> resultList = new ArrayList<>();
        if (teaserList != null) {
            for (FeedItemTeaser feedItemTeaser : teaserList) {
                // Each feed item wraps one teaser; items whose teaser is not a ContentTeaser are
                // skipped.
                BaseTeaser baseTeaser = feedItemTeaser.getTeaser();

                if (baseTeaser instanceof ContentTeaser) {
                    ContentTeaser teaser = (ContentTeaser) baseTeaser;

                    if (teaser.getId() != null) {
                        // The feed item's subtype takes precedence over the teaser's own
                        if (feedItemTeaser.getSubTypeAsString() != null) {
                            // This changes the shared teaser object in place, so the new subtype
                            // is visible wherever that teaser is referenced.
                            teaser.setSubTypeAsString(feedItemTeaser.getSubTypeAsString());
                        }

                        resultList.add(teaser);
                    }
                }
            }
        }

        return resultList;
    }

    /**
     * Overwrites id, title, image, date, web link and subtype, including with nulls from the
     * source; duration keeps its earlier value when the source has none, and relations are
     * untouched.
     */
    public static <T extends ContentTeaser> void updateWithContentData(@NonNull T contentTeaser, @NonNull ContentData contentData) {
        contentTeaser.id = contentData.getId();
        contentTeaser.title = contentData.getTitle();
        contentTeaser.imageUrl = contentData.getImageUrl();
        contentTeaser.publicationDate = contentData.getPublicationDate();
        contentTeaser.webReference = contentData.getWebReference();
        contentTeaser.subType = contentData.getSubType();

        if (contentData.getDuration() != null) {
            contentTeaser.duration = contentData.getDuration();
        }
    }

    /**
     * Unlike updateWithContentData, this leaves subType and relations as they were.
     */
    public static <T extends ContentTeaser> void updateWithEidosContent(@NonNull T contentTeaser, @NonNull EidosContentFeedItem contentFeedItem) {
        contentTeaser.id = contentFeedItem.getId();
        contentTeaser.title = contentFeedItem.getTitle();
        contentTeaser.imageUrl = contentFeedItem.getImageUrl();
        contentTeaser.webReference = contentFeedItem.getWebReference();

        if (contentFeedItem.getDuration() != null) {
            contentTeaser.duration = contentFeedItem.getDuration();
        }

        contentTeaser.publicationDate = contentFeedItem.getPublicationDate();
    }

    /** Formats the duration, given in seconds, as "mm:ss". */
    @NonNull
    public String getDurationInMinutes() {
        // Zero or negative durations give an empty string. For example, 95 seconds becomes
        // "01:35"; minutes keep counting past 59.
        if (duration > 0) {
            // The locale from LanguageHelper decides how the digits are written.
            return String.format(LanguageHelper.getLocale(), "%02d:%02d", duration / 60, duration % 60);
        }

        return "";
    }

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    @Nullable
    public Date getPublicationDate() {
        return publicationDate;
    }

    @NonNull
    public List<ContentRelation> getRelations() {
        // Returns the result of Validator.buildValidList on the field rather than the field
        // itself.
        return Validator.buildValidList(relations);
    }

    @Nullable
    public FeedItemTeaser.SubType getSubType() {
        // Unrecognised or null text can yield null, so callers must handle a missing subtype.
        return EditorialSubtypeParseHelper.mapEidosSubTypeToFeedItemTeaserSubtype(subType);
    }

    @Nullable
    public String getSubTypeAsString() {
        return subType;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getWebReference() {
        return webReference;
    }

    /**
     * Subclasses that add their own checks must call this, so the title rule always applies.
     */
    @Override
    @CallSuper
    public boolean isValid() {
        return Validator.nonEmpty(title);
    }

    public void setSubType(@NonNull FeedItemTeaser.SubType subType) {
        this.subType = subType.name();
    }

    /**
     * Stores the text unchanged; null clears the subtype.
     */
    public void setSubTypeAsString(@Nullable String subTypeAsString) {
        this.subType = subTypeAsString;
    }

}
