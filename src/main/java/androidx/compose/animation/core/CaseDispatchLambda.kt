/*
 * Runs one of thirty lambda bodies against a captured object, picked once by the integer passed at
 * construction: indexes 0 to 28 each have their own branch, and every other index, negative ones
 * included, takes the final branch. Each call casts the captured target, and usually the argument,
 * to the types its branch expects. The branches share no state with one another; whatever state a
 * body touches lives in its target. Bodies that only cause effects return Unit, and the rest
 * return the value they compute, such as a scroll amount, a rectangle, a list, a string or a
 * modifier.
 */
package androidx.compose.animation.core

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.layout.u
import androidx.compose.foundation.lazy.`LazyListKt$rememberLazyListMeasurePolicy$1$1$measuredItemProvider$1`
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScrollPosition
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.contextmenu.provider.`BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$8$lambda$7$$inlined$onDispose$1`
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RectKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutCoordinatesKt
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.datastore.core.CorruptionException
import androidx.savedstate.SavedStateReader

import coil.disk.DiskLruCache

import coil3.transform.Transformation

import com.google.accompanist.permissions.MutablePermissionState
import com.google.firebase.sessions.SessionData
import com.google.firebase.sessions.SessionDataSerializer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.bradara.android.core.helper.convertMatchItem
import com.bradara.android.core.history.components.HistoryComponentsDispatchLambda
import com.bradara.android.core.history.presentation.hub.HistoryHubViewModel
import com.bradara.android.core.ui.matches.data.ItemRepository
import com.bradara.feature.audiodescriptive.AudioDescriptiveViewModel
import com.bradara.feature.audiodescriptive.ui.models.LiveAudioDescriptiveGroupUiModel
import com.bradara.feature.browser.InAppBrowserViewModel
import com.bradara.android.core.component.ui.ComposeStringBuilder
import com.bradara.feature.common.components.paneka.toolbar.models.ToolbarActionType
import com.bradara.feature.common.components.snackbar.SnackbarData
import com.bradara.feature.common.components.snackbar.SnackbarDuration
import com.bradara.feature.common.datamodels.competition.Competition
import com.bradara.feature.core.ads.service.SponsorsService
import com.bradara.feature.core.navigation.links.TrackingParams
import com.bradara.feature.core.quanono.compose.UefaRoundCornersSizes
import com.bradara.feature.core.utils.connectivity.ConnectionState
import com.bradara.feature.eidos.gallery.screen.`GalleryScreenKt$GalleryScreen$lambda$1$1$0$$inlined$itemsIndexed$default$2`
import com.bradara.feature.eidos.gallery.screen.`GalleryScreenKt$GalleryScreen$lambda$1$1$0$$inlined$itemsIndexed$default$3`
import com.bradara.feature.eidos.gallery.screen.GalleryViewModel
import com.bradara.feature.match.ui.match.data.MatchItem
import com.bradara.ucl.ui.hospitality.HospitalityComposeFragment

import kotlin.KotlinNothingValueException
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

import kotlinx.coroutines.channels.ProducerScope

/**
 * Single-argument function that runs one of several lambda bodies, chosen by [caseIndex],
 * against the captured [target].
 */
class CaseDispatchLambda(@JvmField val target: Any?, @JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * The branch is fixed by caseIndex for the life of the instance, so the same object always
     * runs the same body; a target or argument of the wrong runtime type fails with
     * ClassCastException when its branch casts it.
     */
    override fun invoke(argument: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Passes the scope's e value and the single float component of its f vector to the
                // captured u; the cast to AnimationVector1D fails for any vector type other than
                // one-dimensional.
                val animationScope = argument as AnimationScope<*, *>
                (target as u).invoke(animationScope.e.value, (animationScope.f as AnimationVector1D).a)
                Unit
            }
            1 -> {
                // Cases 1 to 4 hand the argument unchanged to a helper on the target type and
                // return its result; the casts are to nullable types, so a null argument gets
                // through the cast itself.
                LazyListMeasuredItemProvider.d(
                    target as `LazyListKt$rememberLazyListMeasurePolicy$1$1$measuredItemProvider$1`,
                    argument as Int?,
                )
            }
            2 -> LazyListState.d(target as LazyListState, argument as Float?)
            3 -> (target as LazyGridSpanLayoutProvider).c(argument as Int?)
            4 -> LazyGridState.d(target as LazyGridState, argument as Float?)
            5 -> {
                // Takes a float delta, tries to apply its negation to the staggered grid and
                // returns the part that was applied, in the argument's own sign; a null argument
                // fails the non-null Float cast.
                val lazyStaggeredGridState = target as LazyStaggeredGridState
                var floatValue = -(argument as Float)
                var consumed = 0.0f
                val layoutInfoState = lazyStaggeredGridState.d
                // A negative value needs canScrollForward and a positive one needs
                // canScrollBackward, while zero always passes; when refused, consumed stays 0 and
                // the call returns -0.0. For example an argument of 10 becomes -10 and is applied
                // only if canScrollForward is true.
                if ((!(floatValue < 0.0f) || lazyStaggeredGridState.canScrollForward) &&
                    (!(floatValue > 0.0f) || lazyStaggeredGridState.canScrollBackward)
                ) {
                    // This check on m runs before the new value is added to it, so it sees only
                    // what is left over from earlier calls.
                    if (!(abs(lazyStaggeredGridState.m) <= 0.5f)) {
                        InlineClassHelperKt.c("entered drag with non-zero pending scroll")
                    }
                    lazyStaggeredGridState.m += floatValue
                    // Values of magnitude 0.5 or less build up in m across calls without any
                    // remeasure; only once the total passes 0.5 is a shifted result attempted.
                    if (abs(lazyStaggeredGridState.m) > 0.5f) {
                        val pendingScroll = lazyStaggeredGridState.m
                        // The shift is whole units, for example an m of -10.4 rounds to -10.
                        val roundedDelta = pendingScroll.roundToInt()
                        // Asks the current layout value for a copy shifted by the rounded amount;
                        // a null answer means no shift was possible and the fallback branch runs.
                        var measureResult = (layoutInfoState.value as LazyStaggeredGridMeasureResult)
                            .a(roundedDelta, !lazyStaggeredGridState.a)
                        if (measureResult != null) {
                            val approachResult = lazyStaggeredGridState.b
                            if (approachResult != null) {
                                // When b is set it must shift as well; if its shift fails, the
                                // main result is dropped too, so neither is stored and the
                                // fallback branch runs.
                                val shiftedApproachResult = approachResult.a(roundedDelta, true)
                                if (shiftedApproachResult != null) {
                                    lazyStaggeredGridState.b = shiftedApproachResult
                                } else {
                                    measureResult = null
                                }
                            }
                        }
                        if (measureResult != null) {
                            val lookahead = lazyStaggeredGridState.a
                            val scrollPosition = lazyStaggeredGridState.c
                            if (!lookahead && lookahead) {
                                lazyStaggeredGridState.b = measureResult
                            } else {
                                if (lookahead) {
                                    lazyStaggeredGridState.a = true
                                }
                                val firstArray = measureResult.a
                                val secondArray = measureResult.b
                                // After this, m holds the old total minus the result's c, for
                                // example -10.4 minus -10 leaves -0.4.
                                lazyStaggeredGridState.m -= measureResult.c
                                layoutInfoState.value = measureResult
                                // The scroll position takes the result's b array, and its int
                                // state is set to the index that LazyStaggeredGridScrollPosition.b
                                // derives from that array and scrollPosition.b.
                                scrollPosition.d = secondArray
                                val index = LazyStaggeredGridScrollPosition.b(scrollPosition.b, secondArray)
                                (scrollPosition.e as SnapshotMutableIntStateImpl).h(index)
                                // g becomes true when the first entry of array a is non-zero or
                                // the first entry of array b is positive.
                                lazyStaggeredGridState.g.value = firstArray[0] != 0 || secondArray[0] > 0
                                lazyStaggeredGridState.f.value = measureResult.f
                                if (lookahead) {
                                    lazyStaggeredGridState.s.a(measureResult.e, measureResult.k, measureResult.t)
                                }
                            }
                            // This runs on both sides of the branch above, and then a() receives
                            // how much m dropped during this call, pendingScroll minus the new m,
                            // with the new result.
                            ObservableScopeInvalidator.b(lazyStaggeredGridState.q)
                            lazyStaggeredGridState.a(pendingScroll - lazyStaggeredGridState.m, measureResult)
                        } else {
                            // No shifted result: h, if set, gets d() called, and a() receives the
                            // unchanged layout value; m has not changed in this path, so the
                            // amount passed is zero.
                            lazyStaggeredGridState.h?.d()
                            lazyStaggeredGridState.a(
                                pendingScroll - lazyStaggeredGridState.m,
                                layoutInfoState.value as LazyStaggeredGridMeasureResult,
                            )
                        }
                    }
                    // Any remainder still above 0.5 is taken out of the value and m is cleared.
                    // For example, in the fallback with -10 pending, the value becomes 0 and the
                    // call returns -0.0, while a successful shift leaving -0.4 in m returns the
                    // full 10.4.
                    if (!(abs(lazyStaggeredGridState.m) <= 0.5f)) {
                        floatValue -= lazyStaggeredGridState.m
                        lazyStaggeredGridState.m = 0.0f
                    }
                    consumed = floatValue
                }
                -consumed
            }
            6 -> {
                // Returns a new dispose object that wraps the captured context menu provider;
                // nothing else is done here.
                `BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$8$lambda$7$$inlined$onDispose$1`(
                    target as BasicTextContextMenuProvider,
                )
            }
            7 -> {
                // Always throws a NullPointerException.
                throw NullPointerException()
            }
            8 -> {
                // Builds a rectangle from the selection state and returns it in the space of the
                // argument coordinates, or Rect.e when no usable state or coordinates exist.
                val textFieldSelectionManager = target as TextFieldSelectionManager
                val layoutCoordinates = argument as LayoutCoordinates
                var textFieldState = textFieldSelectionManager.d
                var visibleRect = Rect.e
                // A state whose p flag is set is treated as absent, so the selection rectangle
                // falls back to Rect.e.
                if (textFieldState != null && textFieldState.p) {
                    textFieldState = null
                }
                val selectionRect = if (textFieldState != null) {
                    val offsetMapping = textFieldSelectionManager.b
                    val selection = textFieldSelectionManager.p().b
                    // The selection packs two Ints into one Long, high 32 bits first and low 32
                    // bits second; for 0x0000000300000007 this yields 3 and 7, each then mapped
                    // through offsetMapping.b.
                    val startOffset = offsetMapping.b((selection shr 32).toInt())
                    val endOffset = textFieldSelectionManager.b.b((textFieldSelectionManager.p().b and 0xffffffffL).toInt())
                    // Each result is a packed pair of floats, x in the high 32 bits and y in the
                    // low 32 bits; when coordinates are missing the fallback 0L unpacks as (0, 0).
                    val startHandlePosition =
                        textFieldSelectionManager.d?.c()?.C(textFieldSelectionManager.n(true)) ?: 0L
                    val endHandlePosition =
                        textFieldSelectionManager.d?.c()?.C(textFieldSelectionManager.n(false)) ?: 0L
                    val startCoordinates = textFieldSelectionManager.d?.c()
                    val startTop = if (startCoordinates != null) {
                        val layoutResult = textFieldState.d()
                        val cursorTop = if (layoutResult != null) layoutResult.a.c(startOffset).b else 0.0f
                        // Packs the pair (0, cursorTop), transforms it with C and keeps only the
                        // low 32 bits, so just the transformed y is used.
                        Float.fromBits(
                            (
                                startCoordinates.C(
                                    (0.0f.toRawBits().toLong() shl 32) or (cursorTop.toRawBits().toLong() and 0xffffffffL),
                                ) and 0xffffffffL
                                ).toInt(),
                        )
                    } else {
                        0.0f
                    }
                    val endCoordinates = textFieldSelectionManager.d?.c()
                    val endTop = if (endCoordinates != null) {
                        val layoutResult = textFieldState.d()
                        val cursorTop = if (layoutResult != null) layoutResult.a.c(endOffset).b else 0.0f
                        // Same packing as above with the two halves written in the other order;
                        // the Long built is the same.
                        Float.fromBits(
                            (
                                endCoordinates.C(
                                    (cursorTop.toRawBits().toLong() and 0xffffffffL) or (0.0f.toRawBits().toLong() shl 32),
                                ) and 0xffffffffL
                                ).toInt(),
                        )
                    } else {
                        0.0f
                    }
                    val startX = Float.fromBits((startHandlePosition shr 32).toInt())
                    val endX = Float.fromBits((endHandlePosition shr 32).toInt())
                    // Left and right are the smaller and larger handle x values, top is the
                    // smaller of the two transformed tops, and bottom is the larger handle y.
                    val left = min(startX, endX)
                    val right = max(startX, endX)
                    val top = min(startTop, endTop)
                    val bottom = max(
                        Float.fromBits((startHandlePosition and 0xffffffffL).toInt()),
                        Float.fromBits((endHandlePosition and 0xffffffffL).toInt()),
                    )
                    // The bottom edge is pushed down by 25 times the density, for example by 50 at
                    // a density of 2.
                    Rect(left, top, right, textFieldState.a.g.density * 25 + bottom)
                } else {
                    visibleRect
                }
                // Required even when the selection rectangle already fell back; a null value
                // reports the message and throws KotlinNothingValueException, so this branch never
                // returns null.
                val textCoordinates = textFieldSelectionManager.d?.c()
                if (textCoordinates == null) {
                    InlineClassHelperKt.d("Required value was null.")
                    throw KotlinNothingValueException()
                }
                // Only when j() is true for both coordinate objects is the rectangle moved: its
                // f() point is mapped by G from the text coordinates into the argument coordinates
                // and combined with e(); otherwise Rect.e is returned.
                if (textCoordinates.j() && layoutCoordinates.j()) {
                    visibleRect = RectKt.b(
                        layoutCoordinates.G(LayoutCoordinatesKt.c(textCoordinates), selectionRect.f()),
                        selectionRect.e(),
                    )
                }
                visibleRect
            }
            9 -> {
                val pullRefreshState = target as PullRefreshState
                val graphicsLayerScope = argument as GraphicsLayerScope
                // Passes to g the float read from state e minus the low 32 bits of c() read as a
                // float.
                graphicsLayerScope.g(
                    (pullRefreshState.e as SnapshotMutableFloatStateImpl).a() -
                        Float.fromBits((0xffffffffL and graphicsLayerScope.c()).toInt()),
                )
                Unit
            }
            10 -> {
                val floatProducer = target as FloatProducer
                val semanticsPropertyReceiver = argument as SemanticsPropertyReceiver
                // Sets progress info only for a value above zero, so 0 and negative values add
                // nothing; the producer runs twice, and the second value is the one stored, with a
                // range of 0 to 1.
                if (floatProducer.invoke() > 0.0f) {
                    SemanticsPropertiesKt.n(
                        semanticsPropertyReceiver,
                        ProgressBarRangeInfo(floatProducer.invoke(), 0.0f..1.0f),
                    )
                }
                Unit
            }
            11 -> {
                val fontFamilyResolver = target as FontFamilyResolverImpl
                val typefaceRequest = argument as TypefaceRequest
                // Resolves a copy of the request whose first field is null and whose other four
                // fields are kept, and returns the resolved value.
                fontFamilyResolver.b(
                    TypefaceRequest(null, typefaceRequest.b, typefaceRequest.c, typefaceRequest.d, typefaceRequest.e),
                ).value
            }
            12 -> {
                val bundle = target as Bundle
                val str = argument as String
                // Returns the negation of what SavedStateReader.a reports for the key in the
                // bundle.
                SavedStateReader.a(bundle, str).not()
            }
            13 -> {
                val fragment = target as HospitalityComposeFragment
                val matchItem = argument as MatchItem
                // Converts the clicked match item with the constant 3 before handing it to the
                // view model's handler.
                fragment.viewModel.matchItemHandler.handle(convertMatchItem(matchItem, 3))
                Unit
            }
            14 -> {
                (target as DiskLruCache).k = true
                Unit
            }
            15 -> {
                (target as coil3.disk.DiskLruCache).l = true
                Unit
            }
            16 -> {
                val ref = target as Ref.IntRef
                val transformation = argument as Transformation
                "${ref.element++}:${transformation.a()}"
            }
            17 -> {
                (target as MutablePermissionState).d()
                Unit
            }
            18 -> {
                val serializer = target as SessionDataSerializer
                val exception = argument as CorruptionException
                // Logs the corruption as a warning, then returns a new SessionData built from
                // serializer.a.a(null) and two nulls instead of rethrowing.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception)
                SessionData(serializer.a.a(null), null, null)
            }
            19 -> {
                val listener = target as YouTubePlayerListener
                val player = argument as YouTubePlayer
                // Hands the captured listener to the player's d method; the player comes from the
                // argument, not the target.
                player.d(listener)
                Unit
            }
            20 -> {
                (target as HistoryHubViewModel).onIndexSelected(argument as Int)
                Unit
            }
            21 -> {
                val intent = target as Intent
                val activity = argument as AppCompatActivity
                // Starts the captured intent from the activity passed as the argument.
                activity.startActivity(intent)
                Unit
            }
            22 -> {
                val repository = target as ItemRepository
                val competition = argument as Competition
                // Returns the competition's id alone, or followed by the invitee's id when the
                // resolved configuration names an invitee.
                val invitee = repository.competitionProvider.resolveCompetition(competition).configuration.invitee
                if (invitee != null) {
                    listOf(competition.competitionId, invitee.competitionId)
                } else {
                    listOf(competition.competitionId)
                }
            }
            23 -> {
                val audioDescriptiveViewModel = target as AudioDescriptiveViewModel
                val item = argument as LiveAudioDescriptiveGroupUiModel
                audioDescriptiveViewModel.onItemClick(item)
                Unit
            }
            24 -> {
                val inAppBrowserViewModel = target as InAppBrowserViewModel
                val navigator = inAppBrowserViewModel.navigator
                val context = inAppBrowserViewModel.context
                // Only BACK, OPEN_IN_BROWSER and BROWSER_COPY_LINK cause an action; every other
                // toolbar action is ignored and the branch still returns Unit.
                when (argument as ToolbarActionType) {
                    ToolbarActionType.BACK -> navigator.navigateBack()
                    ToolbarActionType.OPEN_IN_BROWSER -> {
                        val url = inAppBrowserViewModel.url
                        // The link is opened only when a url is present; with no url nothing
                        // happens for this action.
                        if (url != null) {
                            inAppBrowserViewModel.linkNavigationHandler.openLink(
                                url,
                                TrackingParams(url, context.getString(2132017581)),
                            )
                        }
                    }
                    ToolbarActionType.BROWSER_COPY_LINK -> {
                        // "clipboard" is the platform's clipboard service name; after the copy a
                        // short snackbar is shown, with the label and message taken from string
                        // resources.
                        val clipboardManager = context.getSystemService("clipboard") as ClipboardManager
                        val label = inAppBrowserViewModel.resourceProvider.context.getString(2132018157)
                        clipboardManager.setPrimaryClip(ClipData.newPlainText(label, inAppBrowserViewModel.url))
                        navigator.showSnackbar(
                            SnackbarData(ComposeStringBuilder(2132017579), SnackbarDuration.SHORT),
                        )
                    }
                    else -> {}
                }
                Unit
            }
            25 -> {
                val sizes = target as UefaRoundCornersSizes
                val modifier = argument as Modifier
                val cornerSize = sizes.bottomCornerSize
                // Passes 0 for the first two corner sizes and the bottom size for the last two,
                // then returns the clipped modifier.
                modifier.clip(RoundedCornerShapeKt.d(0.0f, 0.0f, cornerSize, cornerSize, 3))
            }
            26 -> {
                val color = target as Color?
                val modifier = argument as Modifier
                // The target may be a null Color, and then the non-null assertion throws
                // NullPointerException.
                modifier.background(color!!, RectangleShape)
            }
            27 -> {
                val sponsorsService = target as SponsorsService
                val str = argument as String
                // Returns a two-element list: the argument string, then the id of the main
                // competition from the sponsors service.
                listOf(
                    str,
                    sponsorsService.getCompetition(SponsorsService.CompetitionSource.MAIN_COMPETITION).competitionId,
                )
            }
            28 -> {
                @Suppress("UNCHECKED_CAST")
                (target as ProducerScope<ConnectionState>).g(argument as ConnectionState)
                Unit
            }
            else -> {
                // Adds gallery content to the lazy list: a sponsor item first when sponsor data
                // exists, keyed by its key, then one item per gallery entry.
                val galleryViewModel = target as GalleryViewModel
                val lazyListScope = argument as LazyListScope
                val sponsorBarData = galleryViewModel.sponsorBarData
                if (sponsorBarData != null) {
                    val key = sponsorBarData.key
                    val sponsorBarContent = HistoryComponentsDispatchLambda(sponsorBarData, 7)
                    LazyListScope.d(lazyListScope, key, ComposableLambdaImpl(1636016846, sponsorBarContent, true), 2)
                }
                // The content type provider and the item content both get this same list, so the
                // item count, the types and the content all come from one snapshot of the items.
                val list = galleryViewModel.items as List<*>
                val listSize = list.size
                val contentTypeProvider =
                    `GalleryScreenKt$GalleryScreen$lambda$1$1$0$$inlined$itemsIndexed$default$2`(list)
                val itemContent =
                    `GalleryScreenKt$GalleryScreen$lambda$1$1$0$$inlined$itemsIndexed$default$3`(list, galleryViewModel)
                lazyListScope.b(listSize, null, contentTypeProvider, ComposableLambdaImpl(2039820996, itemContent, true))
                Unit
            }
        }
    }
}
