/*
 * Shows an article item as a static map card with fixed title and subtitle strings, and opens the
 * article's target URL when tapped. display sets the click listener and the labels, and also the
 * map image when an API key is configured. create inflates the map layout. The map's coordinates
 * are constants, so the article supplies only the link.
 */
package com.bradara.android.core.ui.article.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.helper.LinkHelper;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.view.GoogleStaticMapView;

public class ArticleMapViewHolder extends BaseViewHolder {

    @BindView(R.id.article_map_static_map) public GoogleStaticMapView mapView;
    @BindView(R.id.article_map_title) public TextView titleView;
    @BindView(R.id.article_map_subtitle) public TextView subtitleView;

    public ArticleMapViewHolder(@NonNull final View view) {
        super(view);
    }

    @NonNull
    public static ArticleMapViewHolder create(@NonNull final ViewGroup parent) {

        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_map, parent, false);

        return new ArticleMapViewHolder(view);
    }

    public void display(@NonNull final Article article) {

        // The activity is looked up from the tapped view at click time, and the link opens only if
        // an activity is found.
        itemView.setOnClickListener(v -> {

            final BaseActivity activity = ContextHelper.getBaseActivity(v);
            if (activity != null) {
                LinkHelper.openLink(activity, article.getTargetUrl());
            }
        });

        // Labels
        titleView.setText(R.string.article_map_title_id);
        subtitleView.setText(R.string.article_map_subtitle_id);

        // Map, centred on a fixed location
        final String googleMapsApiKey = UefaCoreConfiguration.get().getGoogleMapsApiKey();
        // With no API key configured, the map view is left untouched and no map is requested.
        if (!TextUtils.isEmpty(googleMapsApiKey)) {
            mapView.displayLocation(googleMapsApiKey, 40.416775, -3.703790);
        }
    }
}
