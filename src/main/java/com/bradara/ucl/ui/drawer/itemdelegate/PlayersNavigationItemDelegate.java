/*
 * Drawer entry for players that picks one of three screens in priority order. It shows the players
 * hub when the performance zone setting is on, otherwise an article detail found by the Content's
 * article tag, and otherwise the plain players list. Both players fragments are built without
 * bottom navigation.
 */
package com.bradara.ucl.ui.drawer.itemdelegate;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.ui.article.ArticleDetailParams;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.settings.model.Content;
import com.bradara.ucl.ui.helper.SettingsHelper;
import com.bradara.ucl.ui.players.PlayersFragmentBuilder;
import com.bradara.ucl.ui.players.PlayersHubFragmentBuilder;

public class PlayersNavigationItemDelegate extends NavigationItemDelegate {

    public PlayersNavigationItemDelegate(@NonNull Content content) {
        super(content);
    }

    @Override
    public int getAutomationTestViewId() {
        return R.id.automation_navigation_players;
    }

    @Override
    public int getImageResource() {
        return R.drawable.ic_drawer_players;
    }

    @Nullable
    @Override
    public Fragment getFragment(@NonNull Context context) {
        // This setting takes precedence even when the Content also carries an article tag.
        if (SettingsHelper.isPerformanceZoneEnabled(context)) {
            return new PlayersHubFragmentBuilder().hasBottomNavigation(false).build();
        } else if (!TextUtils.isEmpty(getContent().getArticleTag())) {
            // Unlike the final entry, the article is looked up by tag rather than by id.
            ArticleDetailParams params = new ArticleDetailParams.Builder()
                    .tag(getContent().getArticleTag())
                    .build();
            return UefaCoreConfiguration.get().getArticleDetailOpener().getArticleDetail(params);
        } else {
            return new PlayersFragmentBuilder().hasBottomNavigation(false).build();
        }
    }

}
