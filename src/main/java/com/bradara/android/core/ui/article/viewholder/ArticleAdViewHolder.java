/*
 * Wraps a UefaAdView as a list item that shows a medium-rectangle ad inside an article. The
 * constructor prepares the view, and builds the ad view model only when a banner configuration is
 * given. displayAd later hands that model to the view, and does nothing when no configuration was
 * supplied. create builds the view from the parent's context, so callers get a ready holder from
 * one call.
 */
package com.bradara.android.core.ui.article.viewholder;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;
import com.bradara.android.core.R;
import com.bradara.android.core.component.data.sponsor.BannerConfigDataModel;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.view.ad.UefaAdView;
import com.bradara.android.core.ui.view.ad.UefaAdViewModel;
import com.bradara.android.core.ui.view.ad.UefaAdViewModelImpl;

public class ArticleAdViewHolder extends BaseViewHolder {

    @NonNull
    public final UefaAdView adView;

    @Nullable
    public final UefaAdViewModel adViewModel;

    /**
     * One shared size is used for both the view and the view model, so the two always agree.
     */
    public static final AdSize adSize = AdSize.MEDIUM_RECTANGLE;

    public ArticleAdViewHolder(@NonNull final UefaAdView adView, @Nullable final BannerConfigDataModel bannerConfigDataModel) {
        super(adView);

        this.adView = adView;

        // Without a banner configuration there is no ad unit to request, so the model stays null
        // and displayAd does nothing.
        if (bannerConfigDataModel != null) {

            // Adds card padding below the ad and keeps the view's other three paddings as they
            // were.
            int marginBottom = getContext().getResources().getDimensionPixelSize(R.dimen.card_padding);
            adView.setPadding(
                    adView.getPaddingLeft(),
                    adView.getPaddingTop(),
                    adView.getPaddingRight(),
                    marginBottom);
            adView.setAdSize(adSize);
            adViewModel = new UefaAdViewModelImpl(
                    adSize,
                    bannerConfigDataModel.getAdUnitId(),
                    bannerConfigDataModel.getFirstbannerTargetingPos());
        } else {

            adViewModel = null;
        }
    }

    @NonNull
    public static ArticleAdViewHolder create(@NonNull final ViewGroup viewGroup,
                                             @Nullable final BannerConfigDataModel bannerConfigDataModel) {

        final UefaAdView adView = new UefaAdView(viewGroup.getContext());

        return new ArticleAdViewHolder(adView, bannerConfigDataModel);
    }

    public void displayAd() {

        if (adViewModel != null) {
            adView.displayAd(adViewModel);
        }
    }

    @NonNull
    public UefaAdView getAdView() {
        return adView;
    }
}
