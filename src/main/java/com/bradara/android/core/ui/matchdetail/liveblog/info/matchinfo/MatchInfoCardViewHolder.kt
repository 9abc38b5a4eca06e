/*
 * Shows a match-information card in a list: stadium, weather, referees, round name and kick-off
 * date. The constructor colours the card once from the competition theme, and bindViewModel then
 * fills each section from the match data. bindViewModel hides the views of any section whose data
 * is absent and records which sections are present, so the dividers can be shown only between
 * sections that appear. The extra officials are joined into one styled text through
 * appendRefereeSection and filterByRole, and tapping the content layout shows or hides that text.
 * The open-or-closed state is a field of the holder, so it stays the same across later binds.
 */
package com.bradara.android.core.ui.matchdetail.liveblog.info.matchinfo

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.graphics.toArgb
import androidx.core.widget.ImageViewCompat
import com.bradara.android.core.R
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.component.eidosliveblog.matchinfo.MatchInfoViewModel
import com.bradara.android.core.databinding.CardMatchInfoBinding
import com.bradara.android.core.helper.ContextStringUtil
import com.bradara.android.core.helper.UiHelper
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.android.core.ui.base.BaseViewHolder
import com.bradara.android.core.component.data.PersonRoleModel
import com.bradara.android.core.component.data.RefereeDataModel
import com.bradara.android.core.component.data.WeatherConditionModel
import com.bradara.android.core.helper.language.LanguageHelper
import com.bradara.android.core.picasso.PicassoProvider
import com.bradara.android.core.theme.Font
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.text.SimpleDateFormat

/**
 * Built through create, which chooses the competition theme. titleColor and subtitleColor are
 * fixed in init because the referee spans built during binding reuse them.
 */
class MatchInfoCardViewHolder(
    private val binding: CardMatchInfoBinding,
    private val competitionTheme: CompetitionTheme,
) : BaseViewHolder(binding.root) {

    /**
     * Shown or hidden as a group, but the image alone can be hidden afterwards when the stadium
     * has no image URL.
     */
    private val stadiumViews: List<View> =
        listOf(binding.infoStadiumName, binding.infoStadiumCity, binding.infoStadiumImage)
    /**
     * Shown as a group first; the temperature and the condition line can then be hidden one by one
     * when their values are missing.
     */
    private val weatherViews: List<View> =
        listOf(
            binding.infoWeatherIcon,
            binding.infoWeatherTemperature,
            binding.infoWeatherDescription,
            binding.infoWeatherCondition
        )
    /**
     * Shown together only when at least one official has the REFEREE role; the arrow and the
     * other-officials text are then hidden again when no other official is listed.
     */
    private val refereeViews: List<View> =
        listOf(
            binding.infoRefereeImage,
            binding.infoRefereeTitle,
            binding.infoRefereeName,
            binding.infoRefereeCountry,
            binding.infoRefereeOtherRefrees,
            binding.refereeArrow
        )
    /**
     * Not reset in bindViewModel: each bind applies the current value, and only the click listener
     * changes it.
     */
    private var expanded: Boolean = false

    private val titleColor: Int
    private val subtitleColor: Int

    init {
        val competitionColorPack = competitionTheme.theme

        binding.root.setBackgroundColor(competitionColorPack.colors.background.surface.toArgb())
        val density = context.resources.displayMetrics
        // Converts 4dp to pixels for the stadium image corners; for example, a density of 2.0
        // gives 8px corners.
        val sizeInPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, density)
        val shapeAppearanceModel = binding.infoStadiumImage.shapeAppearanceModel.toBuilder()
            .setAllCornerSizes(sizeInPx)
            .build()
        binding.infoStadiumImage.shapeAppearanceModel = shapeAppearanceModel
        // The content is null, so the ripple has no fill of its own, and the black ColorDrawable
        // serves only as the mask that bounds the ripple to the layout.
        val rippleDrawable = RippleDrawable(
            ColorStateList.valueOf(competitionColorPack.colors.accent.ripple.toArgb()),
            null,
            ColorDrawable(Color.BLACK)
        )
        binding.contentLayout.background = rippleDrawable

        val pureColorPack = competitionColorPack.colors.neutral
        titleColor = pureColorPack.textPrimary.toArgb()
        subtitleColor = pureColorPack.textSecondary.toArgb()
        val buttonColor = pureColorPack.textTertiary.toArgb()
        val itemDividerColor = pureColorPack.divider.toArgb()
        val tintColor = pureColorPack.icon.toArgb()
        // Uses the same secondary text colour as subtitleColor; it is applied to both the round
        // text and its icon.
        val iconTintColor = pureColorPack.textSecondary.toArgb()
        binding.extraText2.setTextColor(titleColor)
        binding.infoStadiumName.setTextColor(subtitleColor)
        binding.infoStadiumCity.setTextColor(subtitleColor)
        binding.infoWeatherDivider.setBackgroundColor(itemDividerColor)
        binding.infoMatchDivider.setBackgroundColor(itemDividerColor)
        binding.infoRefereeDivider.setBackgroundColor(itemDividerColor)
        binding.separatorTop.setBackgroundColor(itemDividerColor)
        binding.infoWeatherTemperature.setTextColor(titleColor)
        binding.infoWeatherDescription.setTextColor(titleColor)
        binding.infoWeatherCondition.setTextColor(subtitleColor)
        binding.infoRefereeTitle.setTextColor(subtitleColor)
        binding.infoRefereeName.setTextColor(titleColor)
        binding.infoRefereeCountry.setTextColor(subtitleColor)
        binding.infoRefereeOtherRefrees.setTextColor(subtitleColor)
        ImageViewCompat.setImageTintList(binding.refereeArrow, ColorStateList.valueOf(tintColor))
        // subtitleText later holds the round name in titleColor, and titleText holds the date in
        // subtitleColor.
        binding.subtitleText.setTextColor(titleColor)
        binding.titleText.setTextColor(subtitleColor)
        binding.roundText.apply {
            setTextColor(iconTintColor)
            // Only the first compound drawable, the start or left one, is tinted; firstOrNull
            // returns null when that slot has no drawable, and then nothing is tinted.
            compoundDrawables.firstOrNull()?.setTint(iconTintColor)
        }
    }

    /**
     * Appends a heading and one "name  country" line for each official whose role is among roles;
     * it appends nothing when none match. A blank line (two newlines) goes before the heading only
     * when the builder already has text, so the first section starts at the top. For example, two
     * assistants give "Assistant referees\nA  X\nB  Y".
     */
    private fun appendRefereeSection(
        context: Context,
        refereeTextBuilder: SpannableStringBuilder,
        sectionTitle: String,
        referees: List<RefereeDataModel>?,
        vararg roles: PersonRoleModel,
    ) {
        val filteredList = filterByRole(referees, *roles)
        if (filteredList.isNotEmpty()) {
            if (refereeTextBuilder.isNotEmpty()) {
                refereeTextBuilder.append("\n").append("\n")
            }
            // A single role uses the referee's own role title when it has one
            val title = referees?.let {
                // Falls back to sectionTitle when there are several roles, or when the matching
                // official's roleDisplayName is null.
                if (roles.size == 1) {
                    roles.first().let { referee ->
                        it.firstOrNull { item -> item.role == referee }?.roleDisplayName
                    }
                } else {
                    null
                }
            } ?: sectionTitle
            refereeTextBuilder.append(title).append("\n")
            // The name is bold in titleColor and the country is in subtitleColor, with two spaces
            // between them. A newline is added after every line except the last, so the next
            // section's two newlines leave exactly one blank line.
            filteredList.forEachIndexed { index, refereeDataModel ->
                refereeTextBuilder.append(
                    SpannableString(refereeDataModel.displayName).apply {
                        setSpan(
                            Font.ROBOTO_BOLD.span(context),
                            0,
                            length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(ForegroundColorSpan(titleColor), 0, length, DEFAULT_FLAG)
                    }).append(" ")
                    .append(" ")
                    .append(
                        SpannableString(refereeDataModel.countryCodeDisplayString).apply {
                            setSpan(ForegroundColorSpan(subtitleColor), 0, length, DEFAULT_FLAG)
                        }
                    )
                if (index < filteredList.size - 1) {
                    refereeTextBuilder.append("\n")
                }
            }
        }
    }

    /**
     * Rebinds every part of the card. Each section sets its own visibility, including the
     * re-showing done by forEach, so a recycled holder does not keep views hidden by an earlier
     * match. The three has-flags drive the dividers at the end.
     */
    fun bindViewModel(viewModel: MatchInfoViewModel) {
        val matchData = viewModel.match.matchData

        val stadiumDataModel = matchData.getStadium()
        val hasStadiumModel = if (stadiumDataModel != null) {
            stadiumViews.forEach { it.visibility = View.VISIBLE }
            binding.infoStadiumName.text = stadiumDataModel.displayName
            binding.infoStadiumCity.text = stadiumDataModel.cityDisplayName
            val url = stadiumDataModel.imageUrl

            // A null or empty URL hides only the image; the name and city stay, and the stadium
            // still counts as present for the dividers.
            if (!TextUtils.isEmpty(url)) {
                // The theme placeholder is used both while loading and on error; fit and
                // centerCrop scale the image to the view's measured size.
                PicassoProvider.with(context)
                    .load(url)
                    .apply {
                        error(competitionTheme.images.placeholderRes)
                        placeholder(competitionTheme.images.placeholderRes)
                        fit()
                        centerCrop()
                    }
                    .into(binding.infoStadiumImage, null)
            } else {
                binding.infoStadiumImage.visibility = View.GONE
            }
            true
        } else {
            stadiumViews.forEach { it.visibility = View.GONE }
            false
        }

        val matchConditions = matchData.getCondition()
        val weatherConditionModel = matchConditions?.weatherCondition
        val hasWeatherModel = if (weatherConditionModel != null && matchConditions != null) {
            weatherViews.forEach { it.visibility = View.VISIBLE }
            // Conditions not listed map to null, which clears the icon. CLOUDY_NIGHT reuses the
            // plain cloudy icon, while PARTLY_CLOUDY_NIGHT has its own night icon.
            val iconResource = when (weatherConditionModel) {
                WeatherConditionModel.SUNNY -> R.drawable.uefa_icon_weather_sunny
                WeatherConditionModel.FOGGY -> R.drawable.uefa_icon_weather_foggy
                WeatherConditionModel.SNOW -> R.drawable.uefa_icon_weather_snow
                WeatherConditionModel.RAIN -> R.drawable.uefa_icon_weather_rain
                WeatherConditionModel.STORMY -> R.drawable.uefa_icon_weather_stormy
                WeatherConditionModel.CLEAR_NIGHT -> R.drawable.uefa_icon_weather_clear_night
                WeatherConditionModel.CLOUDY_NIGHT -> R.drawable.uefa_icon_weather_cloudy
                WeatherConditionModel.CLOUDY -> R.drawable.uefa_icon_weather_cloudy
                WeatherConditionModel.PARTLY_CLOUDY_NIGHT -> R.drawable.uefa_icon_weather_cloudy_night
                WeatherConditionModel.PARTLY_CLOUDY -> R.drawable.uefa_icon_weather_partly_cloudy
                else -> null
            }?.let {
                AppCompatResources.getDrawable(context, it)
            }
            binding.infoWeatherIcon.setImageDrawable(iconResource)
            binding.infoWeatherDescription.text = matchConditions.weatherConditionDisplayName
            matchConditions.temperature.let {
                if (it != null) {
                    // Formats the value as an integer followed by the masculine ordinal sign as a
                    // degree mark, so 18 shows as "18º".
                    binding.infoWeatherTemperature.text =
                        String.format(LanguageHelper.getLocale(), "%d\u00ba", it)
                } else {
                    binding.infoWeatherTemperature.visibility = View.GONE
                }
            }
            // Builds up to three lines: wind direction, humidity and wind speed. A newline is
            // added before a line only when text already exists. Null, zero or negative humidity
            // and wind speed are skipped. For example, humidity 65 and wind 12 give the humidity
            // label with "65%" in bold, then a new line with the wind label and "12km/h" in bold,
            // with no space before the unit.
            SpannableStringBuilder().also { weatherTextBuilder ->
                matchConditions.windDirection.takeUnless { it.isNullOrEmpty() }?.let {
                    weatherTextBuilder.append(
                        String.format(
                            LanguageHelper.getLocale(),
                            context.getString(R.string.uefa_label_wind_direction),
                            it
                        )
                    )
                }
                matchConditions.humidity?.takeIf { it > 0 }?.let {
                    if (weatherTextBuilder.isNotEmpty()) {
                        weatherTextBuilder.append("\n")
                    }
                    weatherTextBuilder.append(context.getString(R.string.uefa_label_humidity))
                        .append(" ")
                        .append(
                            UiHelper.getRobotoBoldSpannable(
                                context,
                                TextUtils.concat(it.toString(), "%").toString()
                            )
                        )
                }
                matchConditions.windSpeed?.takeIf { it > 0 }?.let {
                    if (weatherTextBuilder.isNotEmpty()) {
                        weatherTextBuilder.append("\n")
                    }
                    weatherTextBuilder.append(context.getString(R.string.uefa_label_wind))
                        .append(" ")
                        .append(
                            UiHelper.getRobotoBoldSpannable(
                                context,
                                TextUtils.concat(it.toString(), "km/h").toString()
                            )
                        )
                }
            }.let { description ->
                binding.infoWeatherCondition.let {
                    // When wind direction, humidity and wind speed are all missing, the condition
                    // line is hidden, but the weather section still counts as present.
                    if (description.isNotEmpty()) {
                        it.text = description
                    } else {
                        it.visibility = View.GONE
                    }
                }
            }
            true
        } else {
            weatherViews.forEach { it.visibility = View.GONE }
            false
        }

        // The referee section needs at least one official with the REFEREE role. Officials with
        // other roles alone do not show the section.
        val referees = matchData.getReferees()
        val refereeListFiltered = filterByRole(referees, PersonRoleModel.REFEREE)
        val hasRefereeModel =
            referees?.takeIf { refereeListFiltered.isNotEmpty() }?.let { refList ->
                refereeViews.forEach { it.visibility = View.VISIBLE }

                // Only the first REFEREE-role entry fills the header row. Any further REFEREE
                // entries appear nowhere, because none of the sections below include that role.
                refereeListFiltered[0].apply {
                    PicassoProvider
                        .with(context)
                        .load(imageUrl)
                        .placeholder(R.drawable.uefa_icon_shirt_default)
                        .transform(PicassoProvider.CircleTransformation())
                        .fit()
                        .centerInside()
                        .into(binding.infoRefereeImage, null)
                    binding.infoRefereeTitle.text = roleDisplayName
                    binding.infoRefereeName.text = displayName
                    binding.infoRefereeCountry.text = countryCodeDisplayString
                }

                // The sections are appended in a fixed order: assistants, fourth official, video
                // assistant, and then the assistant video assistants.
                SpannableStringBuilder().also {
                    appendRefereeSection(
                        context,
                        it,
                        context.getString(R.string.uefa_assistant_referees),
                        refList,
                        PersonRoleModel.ASSISTANT_REFEREE_ONE,
                        PersonRoleModel.ASSISTANT_REFEREE_TWO
                    )
                    appendRefereeSection(
                        context,
                        it,
                        context.getString(R.string.uefa_label_fourth_official),
                        refList,
                        PersonRoleModel.FOURTH_OFFICIAL
                    )
                    appendRefereeSection(
                        context,
                        it,
                        context.getString(R.string.uefa_label_video_assistant),
                        refList,
                        PersonRoleModel.VIDEO_ASSISTANT_REFEREE
                    )
                    // Four roles share one heading. Because more than one role is passed, the
                    // heading is always this resource string and never an official's role name.
                    appendRefereeSection(
                        context,
                        it,
                        context.getString(R.string.uefa_label_assistant_video_assistant),
                        refList,
                        *arrayOf(
                            PersonRoleModel.ASSISTANT_VIDEO_ASSISTANT_REFEREE,
                            PersonRoleModel.ASSISTANT_VIDEO_ASSISTANT_REFEREE_ONE,
                            PersonRoleModel.ASSISTANT_VIDEO_ASSISTANT_REFEREE_TWO,
                            PersonRoleModel.ASSISTANT_VIDEO_ASSISTANT_REFEREE_THREE
                        )
                    )
                }.let { builder ->
                    val isValidText = builder.isNotEmpty()
                    if (isValidText) {
                        binding.infoRefereeOtherRefrees.text = builder
                        // Applies the stored state: the arrow is at 0° when open and turned to
                        // 180° when closed.
                        if (expanded) {
                            binding.infoRefereeOtherRefrees.visibility = View.VISIBLE
                            binding.refereeArrow.rotation = 0f
                        } else {
                            binding.infoRefereeOtherRefrees.visibility = View.GONE
                            binding.refereeArrow.rotation = 180f
                        }

                        // Set again on every bind, which replaces the listener from the previous
                        // match. The listener toggles the same field that later binds read.
                        binding.contentLayout.setOnClickListener {
                            expanded = !expanded
                            binding.infoRefereeOtherRefrees.visibility =
                                if (expanded) View.VISIBLE else View.GONE
                            binding.refereeArrow.rotation = if (expanded) 0f else 180f
                        }
                    } else {
                        // With no other officials, the list and the arrow are hidden, and the
                        // listener is removed so the row cannot be tapped.
                        binding.infoRefereeOtherRefrees.visibility = View.GONE
                        binding.refereeArrow.visibility = View.GONE
                        binding.contentLayout.setOnClickListener(null)
                    }
                    true
                }
            } ?: run {
                // With no REFEREE-role official, the whole section is hidden and the row is made
                // untappable.
                refereeViews.forEach { it.visibility = View.GONE }
                binding.contentLayout.setOnClickListener(null)
                false
            }
        // The margins change only when the item's layout params support margins. Assigning the
        // params back makes the view request a new layout with the new margins.
        val itemParams = itemView.layoutParams as? ViewGroup.MarginLayoutParams
        itemParams?.apply {
            val margin =
                if (viewModel.hasVerticalSpacing) context.resources.getDimensionPixelSize(R.dimen.uefa_spacing_32) else 0
            topMargin = margin
            bottomMargin = margin
            itemView.layoutParams = itemParams
        }

        val leg = matchData.getLegNumber()
        // The round, leg and match day are joined with ", ". An empty result hides the subtitle,
        // and a non-empty one shows it again after an earlier hide.
        val roundName = ContextStringUtil.buildRoundName(context, matchData.getRound(), leg, matchData.getMatchDay(), ", ")
        if (TextUtils.isEmpty(roundName)) {
            binding.subtitleText.visibility = View.GONE
        } else {
            binding.subtitleText.text = roundName
            binding.subtitleText.visibility = View.VISIBLE
        }

        // Formats the full weekday name, the day of the month without padding, the short month
        // name and the four-digit year in the app's locale.
        val matchDetailDateQuery = buildString {
            append(
                SimpleDateFormat(
                    "EEEE, d MMM yyyy",
                    LanguageHelper.getLocale()
                ).format(viewModel.match.matchDateTime)
            )
            // The time is taken from the match date, in 24-hour form, but is added only when the
            // match has a kick-off time.
            if (matchData.hasMatchTime()) {
                append(" - ")
                append(SimpleDateFormat("HH:mm", LanguageHelper.getLocale()).format(viewModel.match.matchDateTime))
            }
        }
        binding.titleText.text = matchDetailDateQuery

        // The weather divider needs both stadium and weather, and the referee divider needs
        // referees plus either of them. For example, with no stadium but with weather and
        // referees, the weather divider is hidden while the referee and match dividers are shown.
        binding.infoWeatherDivider.visibility =
            if (hasStadiumModel && hasWeatherModel) View.VISIBLE else View.GONE
        binding.infoRefereeDivider.visibility =
            if (hasRefereeModel && (hasStadiumModel || hasWeatherModel)) View.VISIBLE else View.GONE
        binding.infoMatchDivider.visibility =
            if (hasStadiumModel || hasWeatherModel || hasRefereeModel) View.VISIBLE else View.GONE
    }

    companion object {
        /** The card inflated for [parent], in the theme of the app's current competition. */
        @JvmStatic
        fun create(parent: ViewGroup): MatchInfoCardViewHolder {
            // attachToRoot is false because the list attaches the item view itself; the parent is
            // passed only to resolve the layout params.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.card_match_info, parent, false)
            // The holder is created without injection, so the theme factory is read from the
            // application's singleton component through the Themes entry point.
            val themes = EntryPointAccessors.fromApplication(parent.context.applicationContext, Themes::class.java)
            // When there is no current competition, the factory receives an empty ID.
            val competitionId = UefaCoreConfiguration.get().currentCompetition?.competitionId.orEmpty()
            return MatchInfoCardViewHolder(CardMatchInfoBinding.bind(view), themes.competitionThemeFactory().create(competitionId))
        }

        /**
         * Keeps the officials whose role is in roles, in the order of the list. A null list, or a
         * call with no roles, gives an empty list. Duplicate entries are kept.
         */
        fun filterByRole(
            list: List<RefereeDataModel>?, vararg roles: PersonRoleModel
        ): List<RefereeDataModel> {
            return list?.filter { roles.toList().contains(it.role) } ?: emptyList()
        }

        private val DEFAULT_FLAG = 0
    }
}

/** The competitions' themes, for the cards that the older adapters create without injection. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface Themes {
    /**
     * Read by create through EntryPointAccessors; the factory's create takes the competition ID
     * and returns the theme that colours the card.
     */
    fun competitionThemeFactory(): CompetitionTheme.Factory
}
