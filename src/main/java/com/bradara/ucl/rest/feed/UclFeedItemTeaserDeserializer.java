/*
 * Builds the teaser parsers the feed uses in this app, all set up once in the constructor. Some
 * entries are delegate objects with their own type logic, such as article, placeholder, gaming,
 * video, match, draw, skills group and gallery. Others pair a model class with one or more
 * FeedItemTeaser types whose JSON maps straight onto that class. Live audio support depends on the
 * current language at construction time.
 */
package com.bradara.ucl.rest.feed;

import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.rest.WebLinkTeaser;
import com.bradara.android.core.rest.deserializer.ArticleTeaserDeserializerDelegate;
import com.bradara.android.core.rest.deserializer.DrawTeaserDeserializerDelegate;
import com.bradara.android.core.rest.deserializer.LiveAudioTeaserDerserializerDelegate;
import com.bradara.android.core.rest.deserializer.MatchTeaserDeserializerDelegate;
import com.bradara.android.core.rest.deserializer.MatchV2TeaserDeserializerDelegate;
import com.bradara.android.core.rest.deserializer.SkillsGroupTeaserDeserializerDelegate;
import com.bradara.android.core.rest.deserializer.VideoTeaserDeserializerDelegate;
import com.bradara.android.core.rest.feeditem.AbstractFeedItemTeaserDeserializer;
import com.bradara.android.core.rest.model.AllMatchesTeaser;
import com.bradara.android.core.rest.model.CompetitionWinner;
import com.bradara.android.core.rest.model.FormGuideTeaser;
import com.bradara.android.core.rest.model.GroupStandings;
import com.bradara.android.core.rest.model.HeadToHeadTeaser;
import com.bradara.android.core.rest.model.InjuriesTeaser;
import com.bradara.android.core.rest.model.TopPerformerTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.model.feeditem.type.MatchSummary;
import com.bradara.android.core.rest.model.feeditem.type.MatchdaySummary;
import com.bradara.ucl.rest.model.EmptyItemTeaser;

public class UclFeedItemTeaserDeserializer extends AbstractFeedItemTeaserDeserializer {

    /**
     * This class gives a parser only to the types named in these calls, either directly or through
     * a delegate's own constructor.
     */
    public UclFeedItemTeaserDeserializer() {
        addGalleryDelegate();
        addDelegate(new ArticleTeaserDeserializerDelegate());
        addDelegate(new PlaceholderTeaserDeserializerDelegate());
        addDelegate(new GamingTeaserDeserializerDelegate());
        addDelegate(new VideoTeaserDeserializerDelegate());
        // The V2 and the original match delegates are both added, each bringing its own types from
        // its constructor.
        addDelegate(new MatchV2TeaserDeserializerDelegate());
        addDelegate(new MatchTeaserDeserializerDelegate());
        addDelegate(new DrawTeaserDeserializerDelegate());
        // Class-based entries pair a model class with the types it is read from; for example, a
        // FORM_GUIDE teaser becomes a FormGuideTeaser.
        addDelegate(FormGuideTeaser.class, FeedItemTeaser.Type.FORM_GUIDE);
        addDelegate(HeadToHeadTeaser.class, FeedItemTeaser.Type.HEAD_TO_HEAD);
        addDelegate(GroupStandings.class, FeedItemTeaser.Type.GROUP_STANDINGS);
        addDelegate(InjuriesTeaser.class, FeedItemTeaser.Type.INJURIES_AND_SUSPENSIONS);
        addDelegate(MatchdaySummary.class, FeedItemTeaser.Type.MATCHDAY_SUMMARY);
        addDelegate(MatchSummary.class, FeedItemTeaser.Type.MATCH_SUMMARY);
        addDelegate(CompetitionWinner.class, FeedItemTeaser.Type.COMPETITION_WINNER);
        addDelegate(AllMatchesTeaser.class, FeedItemTeaser.Type.ALL_MATCHES_V2);
        addDelegate(WebLinkTeaser.class, FeedItemTeaser.Type.WEB_LINK);
        // The coefficients card loads its rankings itself.
        addDelegate(EmptyItemTeaser.class, FeedItemTeaser.Type.COEFFICIENTS);
        // One class can serve several types: team and player season stats both produce a
        // TopPerformerTeaser.
        addDelegate(TopPerformerTeaser.class, FeedItemTeaser.Type.TEAM_SEASON_STATS, FeedItemTeaser.Type.PLAYER_SEASON_STATS);
        addDelegate(new SkillsGroupTeaserDeserializerDelegate());

        // The language is checked only here, so switching language later does not add or remove
        // the live audio delegate on an existing instance.
        if (LanguageHelper.isCurrentLanguageEnglish()) {
            addDelegate(new LiveAudioTeaserDerserializerDelegate());
        }
    }
}
