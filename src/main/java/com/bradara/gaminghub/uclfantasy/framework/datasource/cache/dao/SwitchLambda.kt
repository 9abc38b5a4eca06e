/*
 * Packs an integer selector and up to three captured values into one Function1, so a single class
 * can serve as many different callbacks: Room queries on PlayerDao_Impl, click and paging
 * handlers, focus and dialog handlers, view-model factories, LiveData observation, and lazy list
 * or grid content. There are sixteen branches, 0 through 14 plus a fallback. The selector is fixed
 * at construction and chooses one branch on every invoke. Each branch casts the captures and the
 * argument to the types it expects, so callers must put captures of the matching types in the
 * matching slots.
 */
package com.bradara.gaminghub.uclfantasy.framework.datasource.cache.dao

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.livedata.`LiveDataAdapterKt$observeAsState$lambda$4$lambda$3$$inlined$onDispose$1`
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.b_2
import androidx.paging.PagingData
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection
import com.bradara.android.core.component.ui.compose.eventcompanionscreen.guides.EventCompanionGuidesStateModel
import com.bradara.android.core.component.ui.compose.playerlist.ItemState
import com.bradara.android.core.component.ui.compose.playerlist.ListItemModel
import com.bradara.android.core.component.ui.compose.verticalmediacard.VerticalMediaCardModel
import com.bradara.feature.core.quanono.compose.Theme
import com.bradara.feature.permissions.compose.NotificationPermissionModel
import com.bradara.feature.permissions.compose.PermissionDialogData
import com.bradara.feature.permissions.data.NotificationSettingsScreenData
import com.bradara.feature.permissions.temp.`NotificationSettingsScreenKt$NotificationSettingsScreen$lambda$1$1$0$$inlined$items$default$3`
import com.bradara.feature.permissions.temp.`NotificationSettingsScreenKt$NotificationSettingsScreen$lambda$1$1$0$$inlined$items$default$4`
import com.bradara.feature.permissions.viewModel.ILocationPermissionViewModel
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.game.GameSwitchLambda
import com.bradara.gaminghub.uclfantasy.business.domain.gameplay.gamercard.PlayerDetail
import com.bradara.gaminghub.uclfantasy.business.domain.overview.Card
import com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.viewholders.TopPerformerViewHolder
import com.bradara.gaminghub.uclfantasy.framework.ui.searchfilter.TransferSearchFilterFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.searchfilter.adapter.PlayersNameAdapter
import com.bradara.gaminghub.uclfantasy.framework.ui.searchfilter.adapter.PlayersStatsAdapter
import com.bradara.gaminghub.uclfantasy.framework.ui.transfer.TransferTeamViewModel
import com.bradara.gaminghub.ui.rail.onSponsorLoaded
import com.bradara.ucl.ui.eventCompanion.guides.EventCompanionGuidesViewModel
import com.bradara.ucl.ui.eventCompanion.matches.EventCompanionMatchesViewModel
import com.bradara.ucl.ui.profile.`ProfileScreenKt$ProfileItemsComponent$lambda$0$0$0$0$$inlined$items$default$3`
import com.bradara.ucl.ui.profile.`ProfileScreenKt$ProfileItemsComponent$lambda$0$0$0$0$$inlined$items$default$4`
import com.bradara.ucl.ui.profile.ProfileScreenState
import com.bradara.ucl.ui.profile.ProfileScreenViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import kotlin.jvm.internal.Ref

/**
 * Single-argument function object that runs one of several captured actions, chosen by [selector].
 */
public class SwitchLambda(
    val selector: Int,
    capture1: Any?,
    capture2: Any?,
    capture3: Any?,
) : Function1<Any?, Any?> {
  /**
   * Captures are stored as Any? and get a concrete type only inside the branch the selector picks.
   */
  val capture1: Any?

  val capture2: Any?

  val capture3: Any?

  init {
    this.capture1 = capture1
    this.capture2 = capture2
    this.capture3 = capture3
  }

  /**
   * Takes the same values in a different order, with capture1 typed as String, and forwards them
   * to the primary constructor; for example (a, "id", c, 7) stores selector 7, capture1 "id",
   * capture2 a and capture3 c.
   */
  constructor(capture2: Any?, capture1: String?, capture3: Any?, selector: Int) :
      this(selector, capture1, capture2, capture3)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(argument: Any?): Any? {
    // Any selector outside 0 to 14, negative ones included, falls to the else branch. A capture of
    // the wrong type throws ClassCastException in its branch; branches 0 to 5 accept null values,
    // while later branches cast to non-null types and throw on null.
    when (selector) {
      // Branches 0 to 5 delegate to a static helper, passing the three captures and then the
      // argument in that order, and return whatever the helper returns.
      0 -> return PlayerDao_Impl.queryWithList(
          capture1 as String?, capture2 as List<*>?, capture3 as PlayerDao_Impl?, argument as SQLiteConnection?)
      1 -> return PlayerDao_Impl.queryRaw(
          capture1 as String?, capture2 as RoomRawQuery?, capture3 as PlayerDao_Impl?, argument as SQLiteConnection?)
      2 -> return TopPerformerViewHolder.onPlayerClick(
          capture1 as PlayerDetail?, capture2 as TopPerformerViewHolder?, capture3 as Card?, argument as View?)
      3 -> return TransferSearchFilterFragment.onPagingData(
          capture1 as PlayersNameAdapter?, capture2 as TransferSearchFilterFragment?,
          capture3 as PlayersStatsAdapter?, argument as PagingData<*>?)
      4 -> return TransferTeamViewModel.onSourceChanged(
          capture1 as Ref.IntRef?, capture2 as MediatorLiveData<*>?, capture3 as Ref.BooleanRef?, argument as Int?)
      5 -> return onSponsorLoaded(
          capture1 as JSONObject?, capture2 as Context?, capture3 as Bundle?, argument as Boolean?)
      6 -> {
        val onValueChange = capture1 as (TextFieldValue) -> Any?
        val value = capture2 as TextFieldValue
        val focused = capture3 as MutableState<Boolean>
        val state = argument as FocusState
        // The focus flag is written before it is read, so the check below sees the new state;
        // losing focus only clears the flag and leaves the text as it is.
        focused.value = state.isFocused
        // For the text "abc" the new value gets TextRange(0, 3), covering all three characters;
        // empty text gives TextRange(0, 0).
        if (focused.value) {
          // Select the whole text once the field gains focus
          onValueChange(value.copy(selection = TextRange(0, value.text.length)))
        }
        return Unit
      }
      7 -> {
        // Returns a new instance from the factory, built from the captured id and state flow; the
        // argument is ignored.
        val factory = capture2 as EventCompanionGuidesViewModel.Factory
        val id = capture1 as String
        val stateFlow = capture3 as MutableStateFlow<*>
        return factory.create(id, stateFlow)
      }
      8 -> {
        // Works like branch 7, but with the matches factory.
        val factory = capture2 as EventCompanionMatchesViewModel.Factory
        val id = capture1 as String
        val stateFlow = capture3 as MutableStateFlow<*>
        return factory.create(id, stateFlow)
      }
      9 -> {
        val state = capture1 as ProfileScreenState
        val viewModel = capture2 as ProfileScreenViewModel
        val theme = capture3 as Theme
        val scope = argument as LazyListScope
        val items = state.items
        // The count comes from the state captured when this object was built, so a later state
        // needs a new object; an empty list adds no items.
        val size = items.size
        val contentType =
            `ProfileScreenKt$ProfileItemsComponent$lambda$0$0$0$0$$inlined$items$default$3`(items)
        val itemContent =
            `ProfileScreenKt$ProfileItemsComponent$lambda$0$0$0$0$$inlined$items$default$4`(
                items, viewModel, theme, state)
        // Items are added with a null key, so the list tells them apart by position; the content
        // type and the item body come from objects that hold the same items list.
        scope.items(
            size,
            null,
            contentType,
            composableLambdaInstance(802480018, true, itemContent) as (@Composable LazyItemScope.(Int) -> Unit))
        return Unit
      }
      10 -> {
        val factory = capture2 as ProfileScreenViewModel.Factory
        val id = capture1 as String
        val launcher = capture3 as ActivityResultLauncher<*>
        // Works like branch 7, with an activity result launcher in place of the state flow.
        return factory.create(id, launcher)
      }
      11 -> {
        val liveData = capture1 as LiveData<Any?>
        val owner = capture2 as LifecycleOwner
        val state = capture3 as MutableState<*>
        // The observer is built from the captured state; the argument is ignored.
        val observer = b_2(state, 4)
        liveData.observe(owner, observer)
        // The returned object holds both the LiveData and the exact observer registered above, so
        // both remain reachable after invoke returns.
        return `LiveDataAdapterKt$observeAsState$lambda$4$lambda$3$$inlined$onDispose$1`(liveData, observer)
      }
      12 -> {
        val stateModel = capture1 as EventCompanionGuidesStateModel
        val modifier = capture2 as Modifier
        val onClick = capture3 as Function1<*, *>
        val scope = argument as LazyGridScope
        // Adds one grid item per card, in list order; the cards are cast to
        // List<VerticalMediaCardModel>, and zero cards add nothing.
        for (model in stateModel.cards as List<VerticalMediaCardModel>) {
          // Each item's content is another selector-based function object, built with selector 15
          // from the captured modifier, the current card and the click handler.
          val content = GameSwitchLambda(modifier, model, onClick, 15)
          scope.item(
              content = composableLambdaInstance(828230544, true, content) as (@Composable LazyGridItemScope.() -> Unit))
        }
        return Unit
      }
      13 -> {
        val showDialog = capture1 as MutableState<Boolean>
        val viewModel = capture2 as ILocationPermissionViewModel
        val context = capture3 as Context
        val action = argument as PermissionDialogData.Action
        // The dialog flag is cleared first, whatever the action, so the dialog closes on both
        // paths.
        showDialog.value = false
        // Only the SETTTINGS action opens the app settings; every other action dismisses the
        // dialog through the view model.
        if (action == PermissionDialogData.Action.SETTTINGS) {
          viewModel.openAppSettings(context)
        } else {
          viewModel.dismissPermissionDialog()
        }
        return Unit
      }
      14 -> {
        val screenData = capture1 as State<NotificationSettingsScreenData>
        val modifier = capture2 as Modifier
        val permissionModel = capture3 as NotificationPermissionModel
        val scope = argument as LazyListScope
        // Reads screenData.value at invoke time, so each call lists the items current at that
        // moment; zero items add nothing.
        val items = screenData.value.items
        val size = items.size
        val contentType =
            `NotificationSettingsScreenKt$NotificationSettingsScreen$lambda$1$1$0$$inlined$items$default$3`(items)
        val itemContent =
            `NotificationSettingsScreenKt$NotificationSettingsScreen$lambda$1$1$0$$inlined$items$default$4`(
                items, modifier, permissionModel)
        scope.items(
            size,
            null,
            contentType,
            composableLambdaInstance(802480018, true, itemContent) as (@Composable LazyItemScope.(Int) -> Unit))
        return Unit
      }
      else -> {
        // The fallback flips the selected flag and copies the new value into the model, so true
        // becomes false and false becomes true on each call.
        val selected = capture1 as MutableState<Boolean>
        val model = capture2 as ListItemModel
        val itemState = capture3 as ItemState
        selected.value = !selected.value
        model.isSelected = selected.value
        itemState as ItemState.Selectable
        selected.value
        return Unit
      }
    }
  }
}
