/*
 * Composables that draw a transparent top app bar with an optional leading action, a title area
 * and trailing actions, some of which move into an overflow dropdown. ToolbarComponent picks the
 * leading action, copies the rest into a new list and hands both to the main or the regular
 * layout. The regular layout and GlobalToolbarComponent go through BaseToolbarComponent to
 * TopAppBar. ToolbarActions splits the trailing list into inline actions plus a MORE entry and a
 * dropdown, and keeps the dropdown's open state. ToolbarActionComponent chooses the icon, profile,
 * text or caller-supplied renderer from the action's subtype.
 */
package com.bradara.android.core.component.ui.compose.toolbar

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.transform.CircleCropTransformation
import com.bradara.android.core.component.ui.compose.animations.EasyInEasyOut
import com.bradara.android.core.component.ui.compose.conditional
import com.bradara.android.core.component.ui.compose.dropdown.GenericDropdownComponent
import com.bradara.android.core.component.ui.compose.imageRequestBuilder
import com.bradara.android.core.component.ui.compose.toolbar.models.ToolbarAction
import com.bradara.android.core.component.ui.compose.toolbar.models.ToolbarActionBehavior
import com.bradara.android.core.component.ui.compose.toolbar.models.ToolbarActionType
import com.bradara.android.core.component.ui.compose.toolbar.models.ToolbarLeadingType
import com.bradara.android.core.component.ui.compose.toolbar.models.ToolbarType
import com.bradara.feature.core.quanono.compose.UefaTheme
import java.util.Locale

@Composable
fun ToolbarComponent(
    modifier: Modifier = Modifier,
    type: ToolbarType = ToolbarType.MAIN_TOOLBAR,
    leadingType: ToolbarLeadingType = ToolbarLeadingType.AUTO,
    title: String? = null,
    alpha: Float = 1f,
    subtitle: String? = null,
    list: List<ToolbarAction> = emptyList(),
    showLeadingIcon: Boolean = true,
    customActionContent: @Composable (String, Int) -> Unit = { _, _ -> },
    onActionTap: (ToolbarAction) -> Unit,
) {
    // The MAIN toolbar, or any leadingType other than AUTO, uses the first action flagged
    // isLeading, or null if none is flagged. The regular and high-contrast toolbars with AUTO
    // always lead with the HOMEPAGE icon, so an isLeading entry in list then stays among the
    // trailing actions.
    val leading =
        when {
            type == ToolbarType.MAIN_TOOLBAR || leadingType != ToolbarLeadingType.AUTO -> list.find { it.isLeading }
            else -> ToolbarAction.Icon.HOMEPAGE
        }

    // A new list is built on each recomposition, so removing the leading action never changes the
    // caller's list; remove drops only the first equal element.
    val actions = SnapshotStateList<ToolbarAction>().apply { addAll(list) }
    leading?.let { actions.remove(it) }

    when (type) {
        ToolbarType.MAIN_TOOLBAR -> {
            MainToolbarComponent(
                modifier = modifier,
                action = leading,
                title = title,
                actions = actions,
                customActionContent = customActionContent,
                onActionTap = onActionTap,
            )
        }

        // Both variants share one layout, with highContrast as the only difference;
        // showLeadingIcon reaches it as pinned. The MAIN branch ignores alpha, subtitle and
        // showLeadingIcon.
        ToolbarType.REGULAR_TOOLBAR, ToolbarType.HIGH_CONTRAST_TOOLBAR -> {
            RegularToolbarComponent(
                modifier = modifier,
                action = leading,
                title = title,
                alpha = alpha,
                subtitle = subtitle,
                list = actions,
                highContrast = type == ToolbarType.HIGH_CONTRAST_TOOLBAR,
                pinned = showLeadingIcon,
                customActionContent = customActionContent,
                onActionTap = onActionTap,
            )
        }
    }
}

@Composable
fun GlobalToolbarComponent(
    modifier: Modifier,
    list: List<ToolbarAction>,
    showLeadingIcon: Boolean = true,
    customActionContent: @Composable (String, Int) -> Unit = { _, _ -> },
    onActionTap: (ToolbarAction) -> Unit,
) {
    // The leading action always comes from the isLeading flag here, whatever the toolbar type, and
    // the title slot stays empty.
    val leading = list.find { it.isLeading }

    val actions =
        SnapshotStateList<ToolbarAction>().apply {
            addAll(list)
            leading?.let { remove(it) }
        }
    BaseToolbarComponent(
        modifier = modifier,
        navigationIcon = {
            leading?.let {
                ToolbarActionComponent(
                    action = leading,
                    customActionContent = { id -> customActionContent(id, 0) },
                    onActionTap = onActionTap,
                )
            }
        },
        title = { },
        list = actions,
        showLeadingIcon = showLeadingIcon,
        pinned = true,
        elevation = TopAppBarDefaults.TopAppBarExpandedHeight,
        customActionContent = customActionContent,
        onActionTap = onActionTap,
    )
}

/**
 * The elevation argument sets the bar's expandedHeight, so it controls height and not shadow.
 */
@Composable
fun BaseToolbarComponent(
    modifier: Modifier,
    navigationIcon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    list: SnapshotStateList<ToolbarAction>,
    showLeadingIcon: Boolean,
    pinned: Boolean,
    elevation: Dp,
    customActionContent: @Composable (String, Int) -> Unit,
    onActionTap: (ToolbarAction) -> Unit,
) {
    TopAppBar(
        title = title,
        navigationIcon = navigationIcon,
        actions = {
            ToolbarActions(
                list = list,
                pinned = pinned,
                showLeadingIcon = showLeadingIcon,
                customActionContent = customActionContent,
                onActionTap = onActionTap,
            )
        },
        expandedHeight = elevation,
        modifier = modifier,
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
    )
}

/**
 * The leading action is drawn inside the title row next to the text, not in the navigationIcon
 * slot. Trailing actions use the ToolbarActions defaults, so they are always pinned and never
 * drawn in the enabled style.
 */
@Composable
fun MainToolbarComponent(
    modifier: Modifier,
    action: ToolbarAction?,
    title: String?,
    actions: SnapshotStateList<ToolbarAction>,
    customActionContent: @Composable (String, Int) -> Unit,
    onActionTap: (ToolbarAction) -> Unit,
) {
    TopAppBar(
        title = {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                action?.let {
                    ToolbarActionComponent(
                        action = action,
                        customActionContent = { id -> customActionContent(id, 0) },
                        onActionTap = onActionTap,
                    )
                }
                if (title != null) {
                    Text(
                        text = title,
                        color = UefaTheme.colors.palette.onSurface,
                        textAlign = TextAlign.Start,
                        style = UefaTheme.typography.title,
                    )
                }
            }
        },
        actions = {
            ToolbarActions(
                list = actions,
                customActionContent = customActionContent,
                onActionTap = onActionTap,
            )
        },
        modifier = modifier,
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
    )
}

/**
 * highContrast turns on the enabled style for both the leading action and the trailing icons,
 * because it is also passed on as showLeadingIcon.
 */
@Composable
fun RegularToolbarComponent(
    modifier: Modifier,
    action: ToolbarAction?,
    title: String?,
    alpha: Float,
    subtitle: String?,
    list: SnapshotStateList<ToolbarAction>,
    highContrast: Boolean,
    pinned: Boolean,
    elevation: Dp = TopAppBarDefaults.TopAppBarExpandedHeight,
    customActionContent: @Composable (String, Int) -> Unit,
    onActionTap: (ToolbarAction) -> Unit,
) {
    BaseToolbarComponent(
        modifier = modifier,
        navigationIcon = {
            action?.let {
                ToolbarActionComponent(
                    action = action,
                    enabled = highContrast,
                    customActionContent = { id -> customActionContent(id, 0) },
                    onActionTap = onActionTap,
                )
            }
        },
        title = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // alpha fades only the title; the subtitle and the actions stay fully opaque.
                if (title != null) {
                    Text(
                        text = title,
                        modifier = Modifier.alpha(alpha),
                        color = UefaTheme.colors.palette.onSurface,
                        textAlign = TextAlign.Start,
                        style = UefaTheme.typography.headline,
                    )
                }

                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        modifier = Modifier.wrapContentWidth(),
                        color = UefaTheme.colors.palette.onSurfaceVariant,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = UefaTheme.typography.caption,
                    )
                }
            }
        },
        list = list,
        showLeadingIcon = highContrast,
        pinned = pinned,
        elevation = elevation,
        customActionContent = customActionContent,
        onActionTap = onActionTap,
    )
}

/**
 * The inline set is chosen from the action list, a MORE entry opens the dropdown, and the actions
 * left over fill the dropdown. pinned or an open dropdown decides whether the inline actions are
 * shown.
 */
@Composable
fun RowScope.ToolbarActions(
    list: SnapshotStateList<ToolbarAction>,
    pinned: Boolean = true,
    showLeadingIcon: Boolean = false,
    customActionContent: @Composable (String, Int) -> Unit,
    onActionTap: (ToolbarAction) -> Unit,
) {
    // Check if StoryTeller exists
    val hasStoryTeller = list.any { it.type == ToolbarActionType.STORYTELLER }

    // An overflow menu is used when any action is ALWAYS_HIDDEN or when more than two actions are
    // not STORYTELLER. For example, [A, B, C] gives three and needs a menu, while [S, A, B] with S
    // a storyteller gives two and does not.
    val shouldAddMoreMenu =
        list.any { it.behavior == ToolbarActionBehavior.ALWAYS_HIDDEN } ||
            list.filter { it.type != ToolbarActionType.STORYTELLER }.size > 2

    val topPrioritizedActions =
        if (shouldAddMoreMenu) {
            // The actions with the lowest priority values are kept, one slot or two with a
            // storyteller, and then put back in their original list order. For [A(3), B(1), C(2)]
            // with no storyteller, only B is kept and the inline row becomes [B, MORE]. Any MORE
            // already in the list is filtered out, so only one is ever appended.
            list.asSequence()
                .filter { it.type != ToolbarActionType.MORE }
                .sortedBy { it.behavior.priority }
                // One more slot is kept when a storyteller action is present
                .take(if (hasStoryTeller) 2 else 1)
                .sortedBy { list.indexOf(it) }
                .toMutableList()
                .apply { add(ToolbarAction.Icon.MORE) }
        } else {
            // Without a menu, every action is shown inline and no MORE entry is added.
            list
        }

    val listActions =
        SnapshotStateList<ToolbarAction>().apply {
            addAll(topPrioritizedActions)
        }

    // Membership uses equality, so an action equal to one shown inline never appears in the
    // dropdown. The appended MORE is not in list and cannot show up here.
    val remainingActions = list.filter { !listActions.contains(it) }

    val listMoreActions =
        SnapshotStateList<ToolbarAction.Icon>().apply {
            // Only Icon actions can appear in the dropdown; a leftover Profile, Text or Custom
            // action is not shown anywhere.
            addAll(remainingActions.filterIsInstance<ToolbarAction.Icon>())
        }

    // remember keeps the open state across recompositions at this call site, but not across a
    // configuration change.
    var isExpanded by remember { mutableStateOf(false) }

    // Each inline action fades in or out over 300 ms as visibility changes, and custom content
    // receives the action's index within the inline row.
    listActions.forEachIndexed { index, action ->
        AnimatedVisibility(
            visible = pinned || isExpanded,
            enter = fadeIn(tween(300, easing = EasyInEasyOut)),
            exit = fadeOut(tween(300, easing = EasyInEasyOut)),
        ) {
            ToolbarActionComponent(
                action = action,
                enabled = showLeadingIcon,
                customActionContent = { id -> customActionContent(id, index) },
                onActionTap = {
                    when (it.type) {
                        // Tapping MORE only opens the dropdown and is never passed to onActionTap.
                        ToolbarActionType.MORE -> isExpanded = true
                        else -> onActionTap(it)
                    }
                },
            )
        }
    }

    // Picking an entry closes the dropdown before the tap is forwarded; dismissing it just closes
    // it.
    GenericDropdownComponent(
        expanded = isExpanded,
        list = listMoreActions,
        onDismissRequest = {
            isExpanded = false
        },
        width = 220.dp,
        backgroundColor = UefaTheme.colors.palette.surfaceContainer,
        onSelectAction = {
            isExpanded = false
            onActionTap(it)
        },
    )
}

@Composable
fun ToolbarActionComponent(
    action: ToolbarAction,
    enabled: Boolean = false,
    customActionContent: @Composable (String) -> Unit,
    onActionTap: (ToolbarAction) -> Unit,
) {
    // The when covers the Icon, Profile, Text and Custom subtypes. enabled reaches only Icon
    // actions, and a Custom action hands its id to the caller's content.
    when (action) {
        is ToolbarAction.Icon ->
            IconActionComponent(
                model = action,
                enabled = enabled,
                onActionTap = onActionTap,
                accessibilityData = action.accessibilityData,
            )
        is ToolbarAction.Profile -> ProfileActionComponent(model = action, onActionTap = onActionTap)
        is ToolbarAction.Text -> TextActionComponent(model = action, onActionTap = onActionTap)
        is ToolbarAction.Custom -> customActionContent(action.id)
    }
}

@Composable
fun ProfileActionComponent(
    modifier: Modifier = Modifier,
    model: ToolbarAction.Profile,
    size: Dp = UefaTheme.dimensions.sizes.actionSize,
    onActionTap: (ToolbarAction) -> Unit,
) {
    // A non-empty URL is loaded with Coil, cropped to a circle, with the model's placeholder shown
    // while it loads. A null or empty URL falls back to the model's own icon, always without the
    // enabled style.
    val profileImageUrl = model.url
    if (!profileImageUrl.isNullOrEmpty()) {
        val clickableModifier =
            modifier
                .padding(end = UefaTheme.dimensions.sizes.spacing)
                .size(size)
                .clickable { onActionTap(model) }

        Image(
            painter =
                rememberAsyncImagePainter(
                    LocalContext.current.imageRequestBuilder()
                        .data(profileImageUrl)
                        .placeholder(model.placeholder)
                        .transformations(CircleCropTransformation())
                        .build(),
                ),
            contentDescription = stringResource(model.contentDescription),
            modifier = clickableModifier,
        )
    } else {
        IconActionComponent(
            model = model,
            enabled = false,
            onActionTap = onActionTap,
            accessibilityData = model.accessibilityData,
        )
    }
}

@Composable
fun BaseToolbarActionComponent(
    modifier: Modifier,
    @DrawableRes iconRes: Int,
    contentDescriptionRes: Int?,
    enabled: Boolean,
    onActionTap: () -> Unit,
) {
    // In the enabled style the icon sits on a surface-colored box that is actionSize wide with
    // rounded corners of radius actionSize. Because clip comes before background, the rectangular
    // background is cut to that rounded shape.
    val boxModifier =
        if (enabled) {
            Modifier
                .clip(RoundedCornerShape(UefaTheme.dimensions.sizes.actionSize))
                .background(UefaTheme.colors.palette.surface, RectangleShape)
                .width(UefaTheme.dimensions.sizes.actionSize)
        } else {
            Modifier
        }

    // Enabled icons are drawn at spacing plus iconSize; otherwise the separate iconSizeDisabled
    // value is used.
    val iconSize =
        if (enabled) {
            UefaTheme.dimensions.sizes.spacing + UefaTheme.dimensions.sizes.iconSize
        } else {
            UefaTheme.dimensions.sizes.iconSizeDisabled
        }

    IconButton(
        modifier = modifier,
        onClick = { onActionTap() },
    ) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = boxModifier,
        ) {
            // A negative iconRes draws no icon, but the empty IconButton still reacts to taps.
            if (iconRes > -1) {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = contentDescriptionRes?.let { stringResource(it) },
                    modifier = Modifier.size(iconSize),
                    tint = UefaTheme.colors.palette.onSurface,
                )
            }
        }
    }
}

@Composable
fun IconActionComponent(
    modifier: Modifier = Modifier,
    model: ToolbarAction,
    enabled: Boolean,
    onActionTap: (ToolbarAction) -> Unit,
    accessibilityData: ToolbarAction.Icon.AccessabilityData?,
) {
    val context = LocalContext.current

    // With no iconRes nothing is drawn at all, not even a tap target. The flag passed to
    // conditional depends only on whether accessibilityData is present.
    model.iconRes?.let { icon ->
        val isClickable = accessibilityData != null

        val clickableModifier =
            modifier.conditional(
                isClickable,
                { this },
                {
                    semantics {
                        accessibilityData?.let {
                            // The description is read through the Context when composing, so it
                            // comes from the accessibility data's string resource and not from
                            // contentDescriptionRes.
                            contentDescription = context.getString(it.contentDescription)
                        }
                    }
                },
            )

        BaseToolbarActionComponent(
            modifier = clickableModifier,
            iconRes = icon,
            contentDescriptionRes = model.contentDescriptionRes,
            enabled = enabled,
            onActionTap = { onActionTap(model) },
        )
    }
}

@Composable
fun TextActionComponent(
    modifier: Modifier = Modifier,
    model: ToolbarAction.Text,
    onActionTap: (ToolbarAction) -> Unit,
) {
    // fillMaxHeight makes the tap target as tall as the bar, and the end padding separates it from
    // the next action.
    val modifierClickable =
        modifier
            .padding(end = UefaTheme.dimensions.sizes.spacing)
            .fillMaxHeight()
            .clickable { onActionTap(model) }

    Box(
        modifier = modifierClickable,
        contentAlignment = Alignment.Center,
    ) {
        val text: String =
            model.titleRes.let {
                val text = stringResource(it)
                // Locale.ROOT makes the uppercase result the same whatever the device locale is;
                // for example, a Turkish locale would otherwise turn i into a dotted capital İ.
                if (model.isUppercase) text.uppercase(Locale.ROOT) else text
            }

        Text(
            text = text,
            style = UefaTheme.typography.label,
            color = UefaTheme.colors.palette.onSurface,
        )
    }
}
