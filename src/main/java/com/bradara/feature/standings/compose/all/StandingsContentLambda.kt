/*
 * Builds a single one-argument callback whose role is fixed by the constructor used. The
 * constructor sets `kind` and stores only its own group of captured values, and `invoke` branches
 * on `kind`. For kind 0 it appends to a LazyListScope, in order: an optional title header, an
 * optional group selector, one item per row, an optional ad banner and a closing
 * ScreenContentLambda item. For any other kind it forwards an API.ImageType and every share
 * capture to shareImage and returns that call's result. The caller must pass the argument type
 * that matches the kind, or the cast in `invoke` throws ClassCastException.
 */
package com.bradara.feature.standings.compose.all

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import com.bradara.feature.common.datamodels.standings.FootnoteTextWithLink
import com.bradara.feature.core.ads.models.IAdBannerModel
import com.bradara.feature.draw.result.TitleHeaderContent
import com.bradara.feature.match.ui.match.matchunit.horizontal.HorizontalMatchUnitCallbacks
import com.bradara.feature.standings.compose.all.model.StandingsNavigation
import com.bradara.gaminghub.bracket.core.api.API
import com.bradara.gaminghub.bracket.core.screens.dialogs.ShareData
import com.bradara.gaminghub.bracket.core.screens.dialogs.shareImage
import com.bradara.gaminghub.bracket.core.theme.Params
import com.bradara.gaminghub.bracket.core.ui.ToastDispatcher
import com.bradara.gaminghub.bracket.core.viewmodel.ShareViewModel
import kotlinx.coroutines.CoroutineScope
import app.compose.lambdas.AdBannerContent
import app.compose.lambdas.ScreenContentLambda

// kind 0 fills the standings list; kind 1 shares using the chosen image type.
class StandingsContentLambda : Function1<Any?, Any?> {
    /**
     * Only 0 (list constructor) or 1 (share constructor) is ever stored. `invoke` treats every
     * non-zero value as the share branch.
     */
    val kind: Int

    // kind 0 captures
    val title:         String?
    val groupItems:    List<*>?
    val rows:          List<*>?
    val adBanner:      IAdBannerModel?
    val selGroupCode:  String?
    val onGroupTap:    Function1<*, *>?
    val onRowsNav:     StandingsNavigation?
    val showAd:        androidx.compose.runtime.MutableState<Boolean>?
    val roundGroupRef: String?
    val footnote:      FootnoteTextWithLink?

    // kind 1 captures
    val coroutineScope: CoroutineScope?
    val shareViewModel: ShareViewModel?
    val shareData: ShareData?
    val params: Params?
    val onComplete: Function0<Unit>?
    val toast: ToastDispatcher?
    val shareText: String?
    val clipId: String?
    val appContext: Context?
    val dialogTag: String?

    constructor(
        title: String?,
        groupItems: List<*>?,
        rows: List<*>?,
        adBanner: IAdBannerModel?,
        selGroupCode: String?,
        onGroupTap: Function1<*, *>?,
        onRowsNav: StandingsNavigation?,
        showAd: androidx.compose.runtime.MutableState<Boolean>?,
        roundGroupRef: String?,
        footnote: FootnoteTextWithLink?
    ) {
        this.kind = 0
        this.title = title
        this.groupItems = groupItems
        this.rows = rows
        this.adBanner = adBanner
        this.selGroupCode = selGroupCode
        this.onGroupTap = onGroupTap
        this.onRowsNav = onRowsNav
        this.showAd = showAd
        this.roundGroupRef = roundGroupRef
        this.footnote = footnote
        // Every val must be assigned in each constructor, so the share-only fields are nulled
        // here. The kind-0 branch of `invoke` never reads them.
        coroutineScope=null;shareViewModel=null;shareData=null;params=null;onComplete=null;toast=null;shareText=null;clipId=null;appContext=null;dialogTag=null
    }

    constructor(
        ctx: CoroutineScope, vm: ShareViewModel, data: ShareData,
        params: Params, onComplete: Function0<Unit>, toast: ToastDispatcher,
        shareText: String, clipId: String, appCtx: android.content.Context, dialogTag: String
    ) {
        this.kind = 1
        this.coroutineScope = ctx; this.shareViewModel = vm; this.shareData = data; this.params = params
        this.onComplete = onComplete; this.toast = toast; this.shareText = shareText
        this.clipId = clipId; this.appContext = appCtx; this.dialogTag = dialogTag
        // The list-only fields are nulled for the same reason, and the share branch never reads
        // them.
        title=null;groupItems=null;rows=null;adBanner=null;selGroupCode=null
        onGroupTap=null;onRowsNav=null;showAd=null;roundGroupRef=null
        footnote=null
    }

    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = it as LazyListScope
                val title      = this.title
                val groupItems = this.groupItems
                val rows       = this.rows
                val adBanner   = this.adBanner
                val selectedGroup = this.selGroupCode
                val onGroupTap = this.onGroupTap
                val onItemClick= this.onRowsNav
                val showAd     = this.showAd
                val roundGroupRef = this.roundGroupRef
                val footnote   = this.footnote
                // A null or empty title adds no header. Otherwise the title string doubles as the
                // item key.
                if (!title.isNullOrEmpty()) {
                    scope.item(key = title) { TitleHeaderContent(title) }
                }
                if (!groupItems.isNullOrEmpty()) {
                    // The group list object itself serves as the item key. A null or empty list
                    // skips the selector.
                    scope.item(key = groupItems) {
                        groupItemsContent(groupItems = groupItems, selectedGroup = selectedGroup, onGroupTap = onGroupTap)
                    }
                }
                // `rowKey` is called once per row index to produce that row's stable list key.
                val rowKey = HorizontalMatchUnitCallbacks(28)
                // A null `rows` throws here because of `!!`. An empty list adds no row items but
                // still reaches the trailing items below.
                scope.items(
                    count = rows!!.size,
                    key = { index -> rowKey(rows[index]) },
                    contentType = { null },
                    itemContent = { index -> StandingsItem(rows[index], onItemClick) }
                )
                // `showAd` is read only when a banner exists. So a null `showAd` throws only if
                // `adBanner` is non-null.
                if (adBanner != null && showAd!!.value) {
                    scope.item { AdBannerContent(adBanner = adBanner) }
                }
                // This item has no key and is always appended last. It receives the full row list
                // and the selected group code.
                scope.item { ScreenContentLambda(roundGroupRef, footnote, onItemClick, rows, selectedGroup) }
                Unit
            }
            else -> {
                // The image type chosen by the caller is the only value not captured at
                // construction.
                val imageType = it as API.ImageType
                shareImage(coroutineScope, shareViewModel, shareData, params, onComplete, toast, shareText, clipId, appContext, dialogTag, imageType)
            }
        }
    }
}
