/*
 * Describes the actions a toolbar can offer. An abstract base holds an icon id, a title id, an
 * action type, a leading flag and a visibility behavior, and four subclasses cover icon buttons, a
 * profile image, a text button and custom slots. Callers read actions through the open getters,
 * and several subclasses override those getters to return fixed values instead of their stored
 * fields. Companion objects hold ready-made instances for the common actions. Icon also implements
 * GenericDropdownOption, so the same objects can serve as dropdown entries.
 */
package com.bradara.feature.common.components.paneka.toolbar.models

import android.content.Context

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.semantics.Role

import com.bradara.commonui.R
import com.bradara.feature.common.datamodels.dropdown.GenericDropdownOption

/**
 * Both annotations let Compose treat instances as stable, so it can skip recomposition when an
 * equal action is passed again; every constructor field is a val.
 */
@Immutable
@Stable
abstract class ToolbarAction(
    private val iconResId: Int?,
    private val titleResId: Int?,
    private val actionType: ToolbarActionType,
    private val isLeading: Boolean,
    private val behavior: ToolbarActionBehavior,
    private val accessabilityData: Icon.AccessabilityData?,
) {

    /**
     * The getters are open so that a subclass can return a fixed value regardless of what it
     * passed to this constructor.
     */
    open fun getActionType(): ToolbarActionType = actionType

    open fun getBehavior(): ToolbarActionBehavior = behavior

    /**
     * Nullable because Text and Custom pass no icon; Profile narrows the return type to a non-null
     * Int.
     */
    open fun getIconResId2(): Int? = iconResId

    open fun getTitleResId(): Int? = titleResId

    open fun isLeading(): Boolean = isLeading

    /**
     * Icon button action. isLeading defaults to false and behavior to DYNAMIC. The accessibility
     * data defaults to a Button role described by the title string, so an icon with a null title
     * gets a null description unless one is passed explicitly.
     */
    data class Icon(
        private val iconResId: Int,
        private val titleResId: Int?,
        private val actionType: ToolbarActionType,
        private val isLeading: Boolean = false,
        private val behavior: ToolbarActionBehavior = ToolbarActionBehavior.DYNAMIC,
        private val accessabilityData: AccessabilityData = AccessabilityData(titleResId),
    ) : ToolbarAction(iconResId, titleResId, actionType, isLeading, behavior, accessabilityData), GenericDropdownOption {

        /**
         * Satisfies GenericDropdownOption with the non-null icon id, which is -1 for the
         * placeholder presets below.
         */
        override fun getIconResId(): Int = iconResId

        /**
         * Resolves the title through the context's resources; a null titleResId yields an empty
         * string, as it does for addFollowingIcon and playIcon.
         */
        override fun getTitle(context: Context): String =
            titleResId?.let { context.resources.getString(it) } ?: ""

        /**
         * backIcon is the only leading preset. It, the two notification icons, addFollowingIcon,
         * playIcon and noActionIcon use ALWAYS_SHOWN.
         */
        companion object {
            val backIcon = Icon(
                iconResId = R.drawable.rt__ic_back,
                titleResId = R.string.rt__back,
                actionType = ToolbarActionType.BACK,
                isLeading = true,
                behavior = ToolbarActionBehavior.ALWAYS_SHOWN
            )
            val shareIcon = Icon(
                iconResId = R.drawable.rt__ic_share,
                titleResId = R.string.rt__share,
                actionType = ToolbarActionType.SHARE
            )
            /**
             * showVideoIcon and hideVideoIcon are a toggle pair with arrow drawables and
             * ALWAYS_HIDDEN behavior; only their action type, drawable and title tell them apart.
             */
            val showVideoIcon = Icon(
                iconResId = R.drawable.ic_arrow_down,
                titleResId = R.string.rt__show_video,
                actionType = ToolbarActionType.SHOW_VIDEO,
                behavior = ToolbarActionBehavior.ALWAYS_HIDDEN
            )
            val hideVideoIcon = Icon(
                iconResId = R.drawable.ic_arrow_up,
                titleResId = R.string.rt__hide_video,
                actionType = ToolbarActionType.HIDE_VIDEO,
                behavior = ToolbarActionBehavior.ALWAYS_HIDDEN
            )
            val moreIcon = Icon(
                iconResId = R.drawable.rt__ic_more,
                titleResId = R.string.rt__more,
                actionType = ToolbarActionType.MORE
            )
            val followIcon = Icon(
                iconResId = R.drawable.rt__ic_add_follow_star,
                titleResId = R.string.rt__favorites_add_to_favorites,
                actionType = ToolbarActionType.FOLLOW
            )
            val unfollowIcon = Icon(
                iconResId = R.drawable.rt__ic_following_star,
                titleResId = R.string.rt__remove,
                actionType = ToolbarActionType.UNFOLLOW
            )
            /**
             * compareIcon and compareAlternateIcon differ only in their drawable. Both carry
             * COMPARE and the same title, so the data classes are not equal, but code that
             * switches on the action type treats them alike.
             */
            val compareIcon = Icon(
                iconResId = R.drawable.rt__ic_compare,
                titleResId = R.string.rt__add_opponent,
                actionType = ToolbarActionType.COMPARE
            )
            val compareAlternateIcon = Icon(
                iconResId = R.drawable.rt__ic_compare_alternate,
                titleResId = R.string.rt__add_opponent,
                actionType = ToolbarActionType.COMPARE
            )
            val enableNotificationsIcon = Icon(
                iconResId = R.drawable.rt__ic_notifications_on,
                titleResId = R.string.rt__turn_notifications_on,
                actionType = ToolbarActionType.ENABLE_NOTIFICATIONS,
                behavior = ToolbarActionBehavior.ALWAYS_SHOWN
            )
            val disableNotificationsIcon = Icon(
                iconResId = R.drawable.rt__ic_notifications_off,
                titleResId = R.string.rt__turn_notifications_off,
                actionType = ToolbarActionType.DISABLE_NOTIFICATIONS,
                behavior = ToolbarActionBehavior.ALWAYS_SHOWN
            )
            val addFollowingIcon = Icon(
                iconResId = R.drawable.rt__ic_add_follow_star,
                titleResId = null,
                actionType = ToolbarActionType.ADD_FOLLOWING,
                behavior = ToolbarActionBehavior.ALWAYS_SHOWN
            )
            val playIcon = Icon(
                iconResId = R.drawable.ic_play,
                titleResId = null,
                actionType = ToolbarActionType.PLAY,
                behavior = ToolbarActionBehavior.ALWAYS_SHOWN
            )
            /**
             * Has no drawable (-1) and no title, so its only description comes from the explicit
             * accessibility data; the default would be built from the null title.
             */
            val audioDescriptiveCommentaryIcon = Icon(
                iconResId = -1,
                titleResId = null,
                actionType = ToolbarActionType.ACCESSABILITY_AUDIO_DESCRIPTIVE_COMMENTARY,
                behavior = ToolbarActionBehavior.DYNAMIC,
                accessabilityData = AccessabilityData(
                    contentDescriptionResId = R.string.rt__audio_comment
                )
            )

            @Suppress("MagicNumber")
            val openInBrowserIcon = Icon(
                iconResId = R.drawable.rt__ic_global,
                titleResId = R.string.rt__open_in_browser,
                actionType = ToolbarActionType.OPEN_IN_BROWSER,
                behavior = ToolbarActionBehavior.ALWAYS_HIDDEN
            )

            @Suppress("MagicNumber")
            val browserCopyLinkIcon = Icon(
                iconResId = R.drawable.rt__ic_copy_link,
                titleResId = R.string.rt__copy_link,
                actionType = ToolbarActionType.BROWSER_COPY_LINK,
                behavior = ToolbarActionBehavior.ALWAYS_HIDDEN
            )

            /**
             * Like the audio commentary icon, it has id -1 and no title, but its behavior is
             * ALWAYS_SHOWN.
             */
            val noActionIcon = Icon(
                iconResId = -1,
                titleResId = null,
                actionType = ToolbarActionType.NO_ACTION,
                behavior = ToolbarActionBehavior.ALWAYS_SHOWN
            )
        }

        /**
         * The private primary constructor fixes the role to Role.Button. The public constructor
         * takes only the description id, which may be null.
         */
        data class AccessabilityData private constructor(
            val role: Role,
            @StringRes val contentDescriptionResId: Int?,
        ) {
            constructor(@StringRes contentDescriptionResId: Int?) : this(Role.Button, contentDescriptionResId)
        }
    }

    /**
     * Profile action built from an image URL. Its type, icon and title getters return fixed values
     * (PROFILE, the placeholder drawable and the profile string) rather than the stored fields. It
     * passes false for isLeading and ALWAYS_SHOWN for behavior to the base.
     */
    data class Profile private constructor(
        private val iconResId: Int,
        private val titleResId: Int,
        private val imageUrl: String?,
        private val actionType: ToolbarActionType,
    ) : ToolbarAction(
        iconResId = iconResId,
        titleResId = titleResId,
        actionType = actionType,
        isLeading = false,
        behavior = ToolbarActionBehavior.ALWAYS_SHOWN,
        accessabilityData = null
    ) {
        constructor(imageUrl: String?) : this(
            R.drawable.ic_profile_placeholder,
            R.string.rt__profile,
            imageUrl,
            ToolbarActionType.PROFILE
        )

        override fun getActionType(): ToolbarActionType {
            return ToolbarActionType.PROFILE
        }

        override fun getIconResId2(): Int {
            return R.drawable.ic_profile_placeholder
        }

        override fun getTitleResId(): Int {
            return R.string.rt__profile
        }
    }

    /**
     * Text-only action with no icon. The one-argument constructor is the only public one, so
     * instances built through it get the skip title, ALWAYS_SHOWN behavior and allCaps false. The
     * getBehavior and getTitleResId overrides return those same fixed values.
     */
    data class Text private constructor(
        private val titleResId: Int,
        private val actionType: ToolbarActionType,
        private val behavior: ToolbarActionBehavior,
        private val allCaps: Boolean,
    ) : ToolbarAction(
        iconResId = null,
        titleResId = titleResId,
        actionType = actionType,
        isLeading = false,
        behavior = behavior,
        accessabilityData = null
    ) {
        constructor(actionType: ToolbarActionType) : this(
            R.string.rt__skip,
            actionType,
            ToolbarActionBehavior.ALWAYS_SHOWN,
            false
        )

        override fun getActionType(): ToolbarActionType {
            return actionType
        }

        override fun getBehavior(): ToolbarActionBehavior {
            return ToolbarActionBehavior.ALWAYS_SHOWN
        }

        override fun getTitleResId(): Int {
            return R.string.rt__skip
        }

        companion object {
            /**
             * The only preset. The public constructor lets any action type be paired with the skip
             * title.
             */
            val skipAction = Text(ToolbarActionType.SKIP)
        }
    }

    /**
     * Slot for an item that has no icon or title, so getIconResId2 and getTitleResId return null,
     * and its behavior is ALWAYS_SHOWN. Only the action type and isLeading vary per instance.
     */
    data class Custom(
        private val actionType: ToolbarActionType,
        private val isLeading: Boolean
    ) : ToolbarAction(
        iconResId = null,
        titleResId = null,
        actionType = actionType,
        isLeading = isLeading,
        behavior = ToolbarActionBehavior.ALWAYS_SHOWN,
        accessabilityData = null
    ) {
        override fun getActionType(): ToolbarActionType {
            return actionType
        }
        override fun isLeading(): Boolean {
            return isLeading
        }
        companion object {
            /**
             * competitionSwitcher is the only leading custom preset; all the other presets pass
             * false.
             */
            val competitionSwitcher = Custom(
                actionType = ToolbarActionType.COMPETITION_SWITCHER,
                isLeading = true
            )
            val storyTeller = Custom(
                actionType = ToolbarActionType.STORYTELLER,
                isLeading = false
            )
            val notifications = Custom(
                actionType = ToolbarActionType.NOTIFICATIONS,
                isLeading = false
            )
            val loading = Custom(
                actionType = ToolbarActionType.LOADING,
                isLeading = false
            )
            val sync = Custom(
                actionType = ToolbarActionType.SYNC,
                isLeading = false
            )
            val uefaTv = Custom(
                actionType = ToolbarActionType.UEFA_TV,
                isLeading = false
            )
        }
    }

}
