/*
 * Shows the play hub as a two-column grid of cards whose order and presence come from the enabled
 * items of the PLAY_HUB settings entry. Each time the view is created, buildItemList turns every
 * enabled entry of a known type into a PlayHubItem with its own click action and hands the list to
 * PlayHubAdapter. A click either pushes an in-app fragment through MainActivity or, for fantasy
 * and predictor, launches an installed app with a web fallback. A selfie sticker entry also starts
 * a background download of the favourite team's jersey image.
 */
package com.bradara.ucl.ui.playhub;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.ContextHelper;
import com.bradara.ucl.helper.JerseyHelper;
import com.bradara.ucl.helper.MPSHelper;
import com.bradara.ucl.helper.Preferences;
import com.bradara.ucl.helper.TealiumHelper;
import com.bradara.ucl.rest.model.Settings;
import com.bradara.ucl.ui.MainActivity;
import com.bradara.ucl.ui.base.BaseListFragment;
import com.bradara.ucl.ui.browser.InAppBrowserFragmentBuilder;
import com.bradara.ucl.ui.goaloftheweek.GotwFragmentBuilder;
import com.bradara.ucl.ui.helper.PicassoProvider;
import com.bradara.ucl.ui.helper.SettingsHelper;
import com.bradara.ucl.ui.playeroftheweek.PotwFragmentBuilder;
import com.bradara.ucl.ui.selfiesticker.SelfieStickerFragment;

import java.util.ArrayList;
import java.util.List;

@FragmentWithArgs
public class PlayHubFragment extends BaseListFragment {

    /**
     * Kept across view recreation, so a fragment returning from the back stack reuses its adapter
     * instead of making a new one.
     */
    private PlayHubAdapter adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (adapter == null) {
            adapter = new PlayHubAdapter();
        }

        // The grid's span count is the adapter's constant, which keeps the adapter's column-based
        // margin rules in step with the real layout.
        GridLayoutManager lm = new GridLayoutManager(parentActivity, PlayHubAdapter.MAX_SPAN_COUNT);
        recyclerView.setLayoutManager(lm);
        recyclerView.setAdapter(adapter);

        recyclerView.setBackgroundResource(R.drawable.play_hub_background);

        // The list is rebuilt from the current settings on every view creation, so changes to the
        // enabled items show up the next time the screen is built.
        adapter.setItemList(buildItemList());
    }

    /**
     * Each lookup that fails ends the method silently: no play hub entry, no selfie sticker entry,
     * an empty jersey path, no team list, no favourite team, or a favourite team outside the
     * available teams.
     */
    private void fetchFavTeamJersey() {

        Settings settings = SettingsHelper.getSettings(parentActivity);
        Settings.Content playHubSettings = settings.getContentByType(Settings.Content.Type.PLAY_HUB);

        if (playHubSettings != null) {
            Settings.Content selfieSticker = playHubSettings.getContentByType(Settings.Content.Type.SELFIE_STICKER);

            if (selfieSticker != null) {
                String path = JerseyHelper.getJerseyImagePath(parentActivity, selfieSticker);
                List<String> teamIds = selfieSticker.getAvailableTeams();
                if (!TextUtils.isEmpty(path) && teamIds != null) {
                    String favouriteTeamId = Preferences.getFavouriteTeamId(parentActivity);
                    if (!TextUtils.isEmpty(favouriteTeamId) && teamIds.contains(favouriteTeamId)) {
                        String jerseyImagePath = JerseyHelper.getFinalImageUrl(path, favouriteTeamId);
                        // Picasso's fetch() only downloads the image into its cache and has no
                        // target, so nothing is shown here.
                        PicassoProvider.with(parentActivity).load(jerseyImagePath).fetch();
                    }
                }
            }
        }
    }

    /**
     * Title and screen tracking run on every resume, so returning to this fragment reports the
     * screen again.
     */
    @Override
    public void onResume() {
        super.onResume();
        setTitle(getString(R.string.menu_play_hub));

        String trackingName = getString(R.string.tracking_screen_play_hub);
        TealiumHelper.trackScreenTitle(trackingName);
    }

    /**
     * Cards appear in the order getEnabledItems returns them. If settings hold no PLAY_HUB entry,
     * an empty list comes back and the grid stays empty.
     */
    private List<PlayHubItem> buildItemList() {

        Settings settings = SettingsHelper.getSettings(parentActivity);
        Settings.Content playHubSettings = settings.getContentByType(Settings.Content.Type.PLAY_HUB);
        List<PlayHubItem> items = new ArrayList<>();

        if (playHubSettings != null) {
            List<Settings.Content> content = playHubSettings.getEnabledItems();

            for (final Settings.Content item : content) {

                switch (item.getType()) {
                    case GOTW:
                        addGOTWCard(items);
                        break;

                    case POTW:
                        addPOTWCard(items);
                        break;

                    case FANTASY:
                        addFantasyCard(items, item);
                        break;

                    case PREDICTOR:
                        addPredictorCard(items, item);
                        break;

                    // This is the only card that also triggers work beyond adding itself: the
                    // jersey prefetch.
                    case SELFIE_STICKER:
                        addSelfieStickerCard(items);
                        fetchFavTeamJersey();
                        break;

                    // Entry types without a card here are skipped, so they add no empty slot to
                    // the grid.
                    default:
                        break;
                }
            }
        }

        return items;
    }

    /**
     * Triple-style card. A click opens the goal of the week screen only when a MainActivity can be
     * found from the clicked view; otherwise the click does nothing.
     */
    private void addGOTWCard(List<PlayHubItem> items) {
        items.add(PlayHubItem.create(R.drawable.play_hub_gotw, R.string.play_goal_of_the_week_first_line,
                R.color.play_hub_gotw_color,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        MainActivity mainActivity = ContextHelper.getMainActivity(v);

                        if (mainActivity != null) {
                            Fragment fragment = new GotwFragmentBuilder().build();
                            mainActivity.addContentFragment(fragment);
                        }
                    }
                }, PlayHubItem.Style.TRIPLE));
    }

    /**
     * Same pattern as the goal of the week card, but it opens the player of the week screen.
     */
    private void addPOTWCard(List<PlayHubItem> items) {
        items.add(PlayHubItem.create(R.drawable.play_hub_potw, R.string.play_player_of_the_week_first_line,
                R.color.play_hub_potw_color,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        MainActivity mainActivity = ContextHelper.getMainActivity(v);

                        if (mainActivity != null) {
                            Fragment fragment = new PotwFragmentBuilder().build();
                            mainActivity.addContentFragment(fragment);
                        }
                    }
                }, PlayHubItem.Style.TRIPLE));
    }

    /**
     * The settings entry is captured so that its links are read at click time.
     */
    private void addFantasyCard(List<PlayHubItem> items, final Settings.Content item) {
        items.add(PlayHubItem.create(R.drawable.play_hub_fantasy_football, R.string.play_fantasy,
                R.color.play_hub_fantasy_color,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getLaunchIntentForPackage returns null when no app with that package is
                        // installed, which selects the web fallback below.
                        Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(item.getAppLink());

                        MainActivity mainActivity = ContextHelper.getMainActivity(v);

                        // The installed app wins. Otherwise the web link opens in the in-app
                        // browser with fantasy tracking, and if there is neither a MainActivity
                        // nor a web link the click does nothing.
                        if (intent != null) {
                            getContext().startActivity(intent);
                        } else if (mainActivity != null && !TextUtils.isEmpty(item.getWebLink())) {
                            mainActivity.addContentFragment(new InAppBrowserFragmentBuilder(item.getWebLink()).tracking(getContext().getString(R.string.tracking_screen_fantasy)).build());
                        }
                    }
                }, PlayHubItem.Style.DOUBLE));
    }

    /**
     * Same app-then-web logic as the fantasy card, but with single style and predictor tracking.
     */
    private void addPredictorCard(List<PlayHubItem> items, final Settings.Content item) {
        items.add(PlayHubItem.create(R.drawable.play_hub_predictor, R.string.play_predictor,
                R.color.play_hub_predictor_color,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(item.getAppLink());
                        MainActivity mainActivity = ContextHelper.getMainActivity(v);
                        if (intent != null) {
                            getContext().startActivity(intent);
                        } else if (mainActivity != null && !TextUtils.isEmpty(item.getWebLink())) {
                            mainActivity.addContentFragment(new InAppBrowserFragmentBuilder(item.getWebLink()).tracking(getContext().getString(R.string.tracking_screen_predictor)).build());
                        }
                    }
                }, PlayHubItem.Style.SINGLE));
    }

    private void addSelfieStickerCard(List<PlayHubItem> items) {
        items.add(PlayHubItem.create(R.drawable.play_hub_selfie_sticker, R.string.play_selfie_sticker,
                R.color.general_light_color,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        MainActivity mainActivity = ContextHelper.getMainActivity(v);

                        // The open event is tracked only when navigation can actually happen, and
                        // before the sticker fragment is pushed.
                        if (mainActivity != null) {
                            TealiumHelper.trackSelfieStickerEvent(getContext(),
                                    getContext().getString(R.string.tracking_event_open),
                                    getContext().getString(R.string.tracking_event_fanzone));

                            Fragment fragment = new SelfieStickerFragment();
                            mainActivity.addContentFragment(fragment);
                        }
                    }
                }, PlayHubItem.Style.DOUBLE));
    }


    private static String buildEmbedWebLink(String link) {
        String finalLink = link.replace("{platform}", "android");

        String mpsUserId = MPSHelper.getUserId();
        if(!TextUtils.isEmpty(mpsUserId)){
            finalLink = finalLink.replace("{mpsId}", mpsUserId);
        } else {
            finalLink = finalLink.replace("userId={mpsId}", "");
        }

        if(finalLink.endsWith("&")){
            finalLink = finalLink.substring(0, finalLink.length()-1);
        }

        return finalLink;
    }
}
