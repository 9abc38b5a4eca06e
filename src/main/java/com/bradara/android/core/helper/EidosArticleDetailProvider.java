/*
 * Converts an Eidos article detail response into the app's Article model for the
 * ArticleDetailProvider loads. Both load methods fetch an ArticleDetailModel from EidosRepository
 * and run it through the same mapToArticle transformer, which assembles the body, the football
 * relations and the main media. The model's node map, keyed by content id, is shared by the body
 * and main-media conversions: a link item carries only an id, and the node it points to supplies
 * the image, caption and credits. The class has no fields, so nothing is carried between loads.
 */
package com.bradara.android.core.helper;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.api.eidos.EidosRepository;
import com.bradara.android.core.api.eidos.model.ArticleDetailData;
import com.bradara.android.core.api.eidos.model.ArticleDetailModel;
import com.bradara.android.core.api.eidos.model.ArticleDetailNode;
import com.bradara.android.core.api.eidos.model.ArticleDetailNodeAttributes;
import com.bradara.android.core.api.eidos.model.ContentItem;
import com.bradara.android.core.api.eidos.model.FootballEntity;
import com.bradara.android.core.api.eidos.model.HeadingContentItem;
import com.bradara.android.core.api.eidos.model.InfographicContentItem;
import com.bradara.android.core.api.eidos.model.LinkContenItemType;
import com.bradara.android.core.api.eidos.model.LinkContentItem;
import com.bradara.android.core.api.eidos.model.ListContentItem;
import com.bradara.android.core.api.eidos.model.ParagraphContentItem;
import com.bradara.android.core.api.eidos.model.PhotoContentItem;
import com.bradara.android.core.api.eidos.model.SocialContentItem;
import com.bradara.android.core.api.eidos.model.SocialContentItemAttributes;
import com.bradara.android.core.api.eidos.model.SocialContentItemType;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.rest.feeditem.eidos.EidosContentFeedItemDeserializer;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.rest.model.article.ContentRelation;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;

import io.reactivex.Single;
import io.reactivex.SingleTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EidosArticleDetailProvider implements ArticleDetailProvider {

    /**
     * Picks the article's lead media. A photo item maps straight to a PHOTO entry with no content
     * id. A link item is resolved through the node map and becomes VIDEO or PHOTO_GALLERY, keeping
     * the link id so the target can be opened later. Every other case returns null.
     */
    @Nullable
    private Article.MainMedia convertMainMedia(ArticleDetailModel articleDetailModel) {
        ContentItem mainMedia = articleDetailModel.getData().getMainMedia();
        if (mainMedia instanceof PhotoContentItem) {
            PhotoContentItem photoItem = (PhotoContentItem) mainMedia;
            return new Article.MainMedia(null, photoItem.getWideImageUrl(), photoItem.getCaption(),
                    photoItem.getCredits(), Article.MainMediaType.PHOTO, null, null);
        } else if (mainMedia instanceof LinkContentItem) {
            LinkContentItem linkItem = (LinkContentItem) mainMedia;
            LinkContenItemType type = linkItem.getAttributes().getType();
            final String contentRefId = linkItem.getAttributes().getId();
            // A missing id skips the map lookup. A null node then leads to the null result below
            // instead of a dereference.
            final ArticleDetailNode contentNode = (contentRefId != null) ? articleDetailModel.getNodes().get(contentRefId) : null;
            // All three values are needed. The switch reads the node's media item, and a null type
            // cannot be switched on. Link types other than VIDEO and GALLERY fall out of the
            // switch and return null.
            if (contentNode != null && contentNode.getMediaItem() != null && type != null) {
                switch (type) {
                    case VIDEO:
                        return new Article.MainMedia(contentRefId, contentNode.getMediaItem().getWideImageUrl(),
                                contentNode.getMediaItem().getCaption(), contentNode.getMediaItem().getCredits(),
                                Article.MainMediaType.VIDEO, null, null);
                    case GALLERY:
                        return new Article.MainMedia(contentRefId, contentNode.getMediaItem().getWideImageUrl(),
                                contentNode.getMediaItem().getCaption(),
                                contentNode.getMediaItem().getCredits(), Article.MainMediaType.PHOTO_GALLERY,
                                null, null);
                }
            }
        }
        return null;
    }

    /**
     * Builds the body list in the same order as the content items. Item types without a case here,
     * and link or social items that fail their checks, are left out rather than turned into empty
     * elements. A null item list gives an empty, non-null list.
     */
    @NonNull
    private List<Article.BodyElement> convertBody(@Nullable List<ContentItem> contentItems,
                                                  @NonNull Map<String, ArticleDetailNode> nodes) {
        List<Article.BodyElement> bodyElements = new ArrayList<>();
        Article.BodyElement element;

        if (contentItems != null) {
            for (ContentItem contentItem : contentItems) {
                switch (contentItem.getType()) {
                    case PARAGRAPH:
                        ParagraphContentItem paragraphItem = (ParagraphContentItem) contentItem;
                        element = new Article.BodyElement(paragraphItem.getHtml(),
                                Article.BodyElementType.PARAGRAPH, null, null, null, null,
                                null, null);
                        bodyElements.add(element);
                        break;
                    case HEADING:
                        HeadingContentItem headingItem = (HeadingContentItem) contentItem;
                        element = new Article.BodyElement(headingItem.getHtml(), Article.BodyElementType.PARAGRAPH, null, null, null, null, null, null);
                        bodyElements.add(element);
                        break;
                    case LIST:
                        ListContentItem listItem = (ListContentItem) contentItem;
                        element = new Article.BodyElement(listItem.getHtml(), Article.BodyElementType.LIST, null, null, null, null, null, null);
                        bodyElements.add(element);
                        break;
                    case LINK:
                        LinkContentItem linkItem = (LinkContentItem) contentItem;
                        LinkContenItemType type = linkItem.getAttributes().getType();
                        final String contentRefId = linkItem.getAttributes().getId();
                        // Same node lookup as in convertMainMedia. Only a VIDEO link whose node
                        // has a media item becomes an element; gallery links and unresolved ids
                        // are dropped from the body.
                        final ArticleDetailNode contentNode = (contentRefId != null) ? nodes.get(contentRefId) : null;
                        if (contentNode != null && contentNode.getMediaItem() != null && LinkContenItemType.VIDEO.equals(type)) {
                            PhotoContentItem mediaItem = contentNode.getMediaItem();
                            ArticleDetailNodeAttributes attributes = contentNode.getAttributes();
                            FeedItemTeaser.SubType subType = EidosContentFeedItemDeserializer.mapSubType(attributes.getMain().getSubType());
                            // The link's own text takes precedence over the media caption. For
                            // example, link text "" falls back to the caption stored on the video
                            // node.
                            String caption = TextUtils.isEmpty(linkItem.getText()) ? mediaItem.getCaption() : linkItem.getText();
                            element = new Article.BodyElement(mediaItem.getWideImageUrl(), Article.BodyElementType.VIDEO, mediaItem.getCredits(), caption, contentRefId, null, subType, attributes.getPublicationDate());
                            bodyElements.add(element);
                        }
                        break;
                    case SOCIAL:
                        SocialContentItem socialContentItem = (SocialContentItem) contentItem;
                        SocialContentItemAttributes attributes = socialContentItem.getAttributes();
                        // Only Twitter posts with a numeric id are kept, because the TWEET element
                        // is built from that long id alone.
                        if (SocialContentItemType.TWITTER.equals(attributes.getType()) && attributes.getIdAsLong() != null) {
                            element = new Article.BodyElement(null, Article.BodyElementType.TWEET, null, null, null, attributes.getIdAsLong(), null, null);
                            bodyElements.add(element);
                        }
                        break;
                    case PHOTO:
                        PhotoContentItem photoItem = (PhotoContentItem) contentItem;
                        element = new Article.BodyElement(photoItem.getWideImageUrl(), Article.BodyElementType.PHOTO, photoItem.getCredits(), photoItem.getCaption(), null, null, null, null);
                        bodyElements.add(element);
                        break;
                    case INFOGRAPHIC:
                        InfographicContentItem infoGraphicItem = (InfographicContentItem) contentItem;
                        element = new Article.BodyElement(infoGraphicItem.getImageUrl(), Article.BodyElementType.INFOGRAPHIC, infoGraphicItem.getCredits(), infoGraphicItem.getCaption(), null, null, null, null);
                        bodyElements.add(element);
                        break;
                }
            }
        }
        return bodyElements;
    }

    /**
     * Public and static so it can be used without a provider instance. A null entity list gives an
     * empty list.
     */
    @NonNull
    public static List<ContentRelation> convertRelations(@Nullable List<FootballEntity> entities) {
        List<ContentRelation> relations = new ArrayList<>();
        if (entities != null) {
            for (FootballEntity entity : entities) {
                // The match is checked before the team. An entity that carries both becomes a
                // single MATCH relation, and one that carries neither adds nothing.
                if (entity.getMatch() != null) {
                    relations.add(new ContentRelation(entity.getMatch().getMatchId(), ContentRelation.Type.MATCH));
                } else if (entity.getTeam() != null) {
                    relations.add(new ContentRelation(entity.getTeam().getTeamId(), ContentRelation.Type.TEAM));
                }
            }
        }
        return relations;
    }

    /**
     * Wraps the conversion as a transformer so both load methods share it through compose. The
     * body, relations and main media are derived here, and the remaining Article fields are copied
     * unchanged from the response data.
     */
    @NonNull
    private SingleTransformer<ArticleDetailModel, Article> mapToArticle() {
        return wrapper -> wrapper.map(eidosModel -> {
            final ArticleDetailData data = eidosModel.getData();
            final List<Article.BodyElement> body = convertBody(data.getBody(), eidosModel.getNodes());
            final List<ContentRelation> relations = EidosArticleDetailProvider.convertRelations(eidosModel.getData().getAttributes().getFootballEntities());
            final Article.MainMedia mainMedia = convertMainMedia(eidosModel);
            return new Article(data.getId(), data.getTrackingId(), data.getPublicationDate(),
                    data.getTeaserText(), data.getHeadline(), mainMedia, body, relations,
                    data.getWebReference(), data.getSection(), data.getSubType(), data.getParentId(),
                    data.getCompetitionId(), data.getHideMainPhoto()
            );
        });
    }

    @NonNull
    @Override
    public Single<Article> loadArticleById(@NonNull RequestHelper.CacheControl cacheControl,
                                           @NonNull Context context, @NonNull String contentId) {
        // The article is requested by content id alone; the result goes through the shared
        // mapping.
        return EidosRepository.loadArticleById(context, contentId).compose(mapToArticle());
    }

    @NonNull
    @Override
    public Single<Article> loadArticleByTag(@NonNull RequestHelper.CacheControl cacheControl,
                                            @NonNull Context context, @NonNull String tag) {
        // Tag lookups also pass the current language string, unchanged in case, to the repository.
        return EidosRepository.loadArticleByTag(context, tag, LanguageHelper.getCurrentLanguageString()).compose(mapToArticle());
    }

}
