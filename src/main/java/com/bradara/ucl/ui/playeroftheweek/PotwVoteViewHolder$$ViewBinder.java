/*
 * Fills the view and resource fields of a PotwVoteViewHolder from an inflated layout, and later
 * clears those view fields again. bind lets the parent binder handle the inherited fields first,
 * then resolves each child by its id through the finder and stores it on the target, builds two
 * ordered lists over the stats rows, and reads a border colour and size from the layout's
 * resources. unbind runs the parent's unbind and then nulls every view field bind assigned.
 * PotwVoteViewHolder reads these fields directly, so bind must run before it displays content.
 */
package com.bradara.ucl.ui.playeroftheweek;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.d_2;

import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder$$ViewBinder;
import com.bradara.ucl.ui.view.PercentCircleView;

/**
 * The type bound on T lets bind write the holder's package-private fields directly; the parent
 * binder's type parameter takes the same T, so one call chain fills both the inherited and the own
 * fields.
 */
public class PotwVoteViewHolder$$ViewBinder<T extends PotwVoteViewHolder> extends FeedItemTeaserCardViewHolder$$ViewBinder<T> {
    /**
     * Finds and binds the views in the given view to the given target.
     *
     * @param finder The finder to use to find the views
     * @param target The target object the views will be bound to
     * @param source The view that the finder must use to find the target's views
     */
    @Override
    public void bind(final d_2 finder, final T target, Object source) {
        // The parent runs first so the teaser card fields inherited by the holder are set before
        // the subclass fields, and a caller only needs to call this one method.
        super.bind(finder, target, source);

        View headerLayout;
        View titleEvent;
        View content;
        View percentView;
        View percentText;
        View playerName;
        View vTeamName;
        View playerImage;
        View videoImage;
        View playerDescription;
        View playButton;
        View stats1text;
        View stats1value;
        View stats2text;
        View stats2value;
        View stats3text;
        View stats3value;
        View stats4text;
        View stats4value;
        View stats1;
        View stats2;
        View stats3;
        View stats4;

        // Unlike every other field, headerLayout goes through finder.b with a null description
        // instead of finder.a with a field description. PotwVoteViewHolder checks headerLayout for
        // null before using it, so the holder treats this view as one that may be absent.
        headerLayout = finder.b(source, 2131755272, null);
        target.headerLayout = finder.a(headerLayout, 2131755272, "field 'headerLayout'");
        // Each field uses the same pattern: look up the View under its id in source, then pass it
        // through finder.a again with the same id and description before assigning it to the
        // target field.
        titleEvent = finder.a(source, 2131755160, "field 'titleEvent'");
        target.titleEvent = finder.a(titleEvent, 2131755160, "field 'titleEvent'");
        content = finder.a(source, 2131755506, "field 'content'");
        target.content = finder.a(content, 2131755506, "field 'content'");
        percentView = finder.a(source, 2131755401, "field 'percentView'");
        target.percentView = finder.a(percentView, 2131755401, "field 'percentView'");
        percentText = finder.a(source, 2131755402, "field 'percentText'");
        target.percentText = finder.a(percentText, 2131755402, "field 'percentText'");
        playerName = finder.a(source, 2131755397, "field 'playerName'");
        target.playerName = finder.a(playerName, 2131755397, "field 'playerName'");
        vTeamName = finder.a(source, 2131755398, "field 'vTeamName'");
        target.vTeamName = finder.a(vTeamName, 2131755398, "field 'vTeamName'");
        playerImage = finder.a(source, 2131755395, "field 'playerImage'");
        target.playerImage = finder.a(playerImage, 2131755395, "field 'playerImage'");
        videoImage = finder.a(source, 2131755507, "field 'videoImage'");
        target.videoImage = finder.a(videoImage, 2131755507, "field 'videoImage'");
        playerDescription = finder.a(source, 2131755509, "field 'playerDescription'");
        target.playerDescription = finder.a(playerDescription, 2131755509, "field 'playerDescription'");
        // playButton is declared as a plain View on the holder, so the looked-up View is stored
        // as-is without the second finder.a step.
        playButton = finder.a(source, 2131755508, "field 'playButton'");
        target.playButton = playButton;
        stats1text = finder.a(source, 2131755580, "field 'stats1text'");
        target.stats1text = finder.a(stats1text, 2131755580, "field 'stats1text'");
        stats1value = finder.a(source, 2131755581, "field 'stats1value'");
        target.stats1value = finder.a(stats1value, 2131755581, "field 'stats1value'");
        stats2text = finder.a(source, 2131755583, "field 'stats2text'");
        target.stats2text = finder.a(stats2text, 2131755583, "field 'stats2text'");
        stats2value = finder.a(source, 2131755584, "field 'stats2value'");
        target.stats2value = finder.a(stats2value, 2131755584, "field 'stats2value'");
        stats3text = finder.a(source, 2131755586, "field 'stats3text'");
        target.stats3text = finder.a(stats3text, 2131755586, "field 'stats3text'");
        stats3value = finder.a(source, 2131755587, "field 'stats3value'");
        target.stats3value = finder.a(stats3value, 2131755587, "field 'stats3value'");
        stats4text = finder.a(source, 2131755589, "field 'stats4text'");
        target.stats4text = finder.a(stats4text, 2131755589, "field 'stats4text'");
        stats4value = finder.a(source, 2131755590, "field 'stats4value'");
        target.stats4value = finder.a(stats4value, 2131755590, "field 'stats4value'");
        // These four ids are the row containers, not the text views. They are gathered in row
        // order, so statsViews index 0 to 3 matches the stats1 to stats4 pairs that
        // getTextViewPair hands out in the holder.
        stats1 = finder.a(source, 2131755579, "field 'statsViews'");
        stats2 = finder.a(source, 2131755582, "field 'statsViews'");
        stats3 = finder.a(source, 2131755585, "field 'statsViews'");
        stats4 = finder.a(source, 2131755588, "field 'statsViews'");
        target.statsViews = d_2.a(
                stats1,
                stats2,
                stats3,
                stats4
        );
        // The ids here repeat the eight stats text and value ids used above. The list alternates
        // title and value for rows 1 to 4, and the holder clears all of these texts through this
        // list on each reset.
        TextView statsTitle1 = finder.a(source, 2131755580, "field 'statsTitleAndValueViews'");
        TextView statsValue1 = finder.a(source, 2131755581, "field 'statsTitleAndValueViews'");
        TextView statsTitle2 = finder.a(source, 2131755583, "field 'statsTitleAndValueViews'");
        TextView statsValue2 = finder.a(source, 2131755584, "field 'statsTitleAndValueViews'");
        TextView statsTitle3 = finder.a(source, 2131755586, "field 'statsTitleAndValueViews'");
        TextView statsValue3 = finder.a(source, 2131755587, "field 'statsTitleAndValueViews'");
        TextView statsTitle4 = finder.a(source, 2131755589, "field 'statsTitleAndValueViews'");
        TextView statsValue4 = finder.a(source, 2131755590, "field 'statsTitleAndValueViews'");
        target.statsTitleAndValueViews = d_2.a(
                statsTitle1,
                statsValue1,
                statsTitle2,
                statsValue2,
                statsTitle3,
                statsValue3,
                statsTitle4,
                statsValue4
        );
        // The colour and size are read once per bind from the resources of the source's context.
        // The holder passes them to the circle transformation for the player photo, so they must
        // be set before any statistics are shown.
        Resources resources = finder.a(source).getResources();
        target.borderColor = resources.getColor(2131624131);
        target.borderRadius = resources.getDimensionPixelSize(2131427608);
    }

    /**
     * Unbinds views that were bound to the given target previously.
     *
     * @param target The target to be unbound
     */
    @Override
    public void unbind(T target) {
        // The parent's unbind runs first, mirroring bind, so the inherited fields are released as
        // well.
        super.unbind(target);

        // Only view references are nulled. borderColor and borderRadius are ints and keep their
        // last values until the next bind.
        target.headerLayout = null;
        target.titleEvent = null;
        target.content = null;
        target.percentView = null;
        target.percentText = null;
        target.playerName = null;
        target.vTeamName = null;
        target.playerImage = null;
        target.videoImage = null;
        target.playerDescription = null;
        target.playButton = null;
        target.stats1text = null;
        target.stats1value = null;
        target.stats2text = null;
        target.stats2value = null;
        target.stats3text = null;
        target.stats3value = null;
        target.stats4text = null;
        target.stats4value = null;
        target.statsViews = null;
        target.statsTitleAndValueViews = null;
    }
}
