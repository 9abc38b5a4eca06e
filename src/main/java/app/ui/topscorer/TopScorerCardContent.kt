/*
 * Draws a top-scorer card as a Compose lambda, or calls back into the card composable, depending
 * on mode. In mode 0 it emits an outer layout node built with a ColumnKt policy and, inside it, a
 * node built with a BoxKt policy. The inner node shows either an image or a video, then the rank
 * text, and a footer is placed inside that node or after it depending on the video format. Each
 * node gets its measure policy, composition locals, key hash and modifier written in that order
 * before its children are composed. Mode 1 passes item, label and onSelect back to TopScorerCard.
 */
package app.ui.topscorer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.bradara.android.videoplayer.VideoFormat
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.topscorer.TopScorerCardFooterKt
import com.bradara.feature.topscorer.TopScorerCardItem
import com.bradara.feature.topscorer.TopScorerInnerImageKt
import com.bradara.feature.topscorer.TopScorerScreenKt
import com.bradara.ucl.ui.onboarding.permissions.PermissionsFunctionDispatcher
import unnamed.ComposeNodeHelper

/**
 * mode picks the body in invoke. The private constructor is reached only through the two public
 * ones, which set mode 0 or 1.
 */
class TopScorerCardContent private constructor(val mode: Int, val item: TopScorerCardItem, val label: String, val onSelect: (Any?) -> Unit) : Function2<Composer, Int, Unit> {

    /**
     * Sets mode 0, the path that emits the card's nodes directly.
     */
    constructor(item: TopScorerCardItem, onSelect: (Any?) -> Unit, label: String) : this(0, item, label, onSelect)

    /**
     * Sets mode 1, the path that calls TopScorerCard again with the same values.
     */
    constructor(item: TopScorerCardItem, label: String, onSelect: (Any?) -> Unit, changed: Int) : this(1, item, label, onSelect)

    override operator fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                val playersVideo = item.video
                val player = item.player
                // The body runs only when composer.A returns true. Its arguments are bit 0 of
                // changed and whether the low two bits differ from 2, so changed = 2 passes false
                // as the second argument. A false result goes to composer.l() at the end.
                if (composer.A(changed and 1, (changed and 3) != 2)) {
                    val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    // The key hash and locals are read before the node is emitted so they can be
                    // written into it below.
                    val columnKeyHash = composer.d().hashCode()
                    val columnLocals = composer.f()
                    val columnModifier = ComposedModifierKt.d(composer, Modifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    // A node can only be emitted when an applier is present
                    if (composer.x() == null) {
                        ComposablesKt.b()
                        throw java.lang.NullPointerException()
                    }
                    composer.k()
                    // The node factory is used only when composer.v() is true; otherwise
                    // composer.g() runs instead.
                    if (composer.v()) composer.K(nodeFactory) else composer.g()
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    Updater.b(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.Companion.e
                    Updater.b(composer, columnLocals, setLocalMap)
                    val setKeyHash = ComposeUiNode.Companion.g
                    // The key hash is written only when composer.v() is true or composer.G()
                    // differs from columnKeyHash, so an unchanged hash is not rewritten.
                    if (composer.v() || composer.G() != columnKeyHash) {
                        ComposeNodeHelper.applyCompositeKeyHash(setKeyHash, columnKeyHash, composer, columnKeyHash)
                    }
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.b(composer, columnModifier, setModifier)
                    // The inner node repeats the outer node's sequence and reuses the factory and
                    // setters fetched above, so both nodes are written in the same order.
                    val boxPolicy = BoxKt.d(Alignment.Companion.g, false)
                    val boxKeyHash = composer.d().hashCode()
                    val boxLocals = composer.f()
                    val boxModifier = ComposedModifierKt.d(composer, Modifier)
                    if (composer.x() == null) {
                        ComposablesKt.b()
                        throw java.lang.NullPointerException()
                    }
                    composer.k()
                    if (composer.v()) composer.K(nodeFactory) else composer.g()
                    Updater.b(composer, boxPolicy, setMeasurePolicy)
                    Updater.b(composer, boxLocals, setLocalMap)
                    if (composer.v() || composer.G() != boxKeyHash) {
                        ComposeNodeHelper.applyCompositeKeyHash(setKeyHash, boxKeyHash, composer, boxKeyHash)
                    }
                    Updater.b(composer, boxModifier, setModifier)
                    // The image path is taken when showVideo is false or there is no video; a
                    // video is shown only when both allow it.
                    if (!item.showVideo || playersVideo == null) {
                        composer.q(-213148531)
                        // A non-null imageUrl is shown alone with an empty second value; otherwise
                        // the player photo and team logo are used. For example, imageUrl = "x"
                        // gives ("x", "") whatever the player holds.
                        val imageUrl = item.imageUrl
                        TopScorerInnerImageKt.TopScorerInnerImage((if (imageUrl != null) Pair(imageUrl, "") else Pair(player.photoUrl, player.teamLogoUrl)).first, (if (imageUrl != null) Pair(imageUrl, "") else Pair(
                            player.photoUrl, player.teamLogoUrl
                        )).second, player.playerId, onSelect, composer, 0)
                        composer.n()
                    } else {
                        val asset = playersVideo.asset
                        composer.q(-213815465)
                        // The click lambda is rebuilt and stored only when itemChanged is true or
                        // the stored value equals Composer.Companion.a. Otherwise the lambda
                        // stored on an earlier pass is reused.
                        val itemChanged = composer.I(item)
                        var onVideoClick = composer.G()
                        if (itemChanged || onVideoClick == Composer.Companion.a) {
                            onVideoClick = PermissionsFunctionDispatcher(item, 19)
                            composer.B(onVideoClick)
                        }
                        TopScorerScreenKt.TopScorerVideo(playersVideo, onVideoClick as () -> Unit, composer, 8)
                        // Portrait and Square videos get the footer inside the inner node, aligned
                        // with Alignment.Companion.h; any other format leaves it out there.
                        if (asset.format == VideoFormat.Portrait || asset.format == VideoFormat.Square) {
                            composer.q(131663960)
                            TopScorerCardFooterKt.TopScorerCardFooter(BoxScopeInstance.g(Modifier, Alignment.Companion.h), player, onSelect, composer, 0, 0)
                            composer.n()
                        } else {
                            composer.q(-222538059)
                            composer.n()
                        }
                        composer.n()
                    }
                    val rank = item.rank
                    // Rank 1 gets the label appended, so rank 1 with label "Top" reads "#1 Top".
                    // Every other rank goes through ComposeNodeHelper.prefixed with "#" and no
                    // label.
                    TextKt.b((if (rank == 1) "#".plus(rank).plus(" ").plus(label) else ComposeNodeHelper.prefixed(rank, "#")), BoxScopeInstance.g(
                        PaddingKt.f(
                            SizeKt.z(Modifier, null,
                                3
                            ), UefaTheme.dimensions(composer).spacing.medium
                        ), Alignment.Companion.a
                    ), UefaTheme.colors(composer).content.primary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, UefaTheme.typography(
                        composer
                    ).titleSmall, composer, 0, 0, 65528)
                    composer.h()
                    // The footer after the inner node is added when showVideo is false or the
                    // format is Wide. With showVideo true and no video, null differs from Wide, so
                    // the image is shown with no footer. A Portrait or Square video already got
                    // its footer inside the inner node.
                    if (item.showVideo && playersVideo?.asset?.format != VideoFormat.Wide) {
                        composer.q(1293728815)
                    } else {
                        composer.q(-512110109)
                        TopScorerCardFooterKt.TopScorerCardFooter(null, player, onSelect, composer, 0, 1)
                    }
                    composer.n()
                    composer.h()
                    return
                }
                composer.l()
                return
            }
            1 -> {
                // Calls TopScorerCard with the stored item, label and onSelect. The last argument
                // comes from RecomposeScopeImplKt.a(1), not from the changed value passed to
                // invoke.
                TopScorerScreenKt.TopScorerCard(
                    item,
                    label,
                    onSelect,
                    composer,
                    RecomposeScopeImplKt.a(
                        1
                    )
                )
                return
            }
        }
    }
}
