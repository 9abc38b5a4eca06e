/*
 * Holds what a theme gives to Compose content: colours, typography, sizes, placeholder images and
 * Lottie resource ids. Every UefaColors parameter has a default, so UefaColors() alone is a
 * complete palette. Its role groups (text, background, ...) only rename palette colours through
 * UefaRoleColors. UefaTypography builds each text style when it is read, from the sizes and
 * colours it holds, so a copy with other sizes or colours changes every style. The theme provider
 * fills the images and raw resources for each theme by looking up resource names for its tags.
 */
package com.bradara.feature.core.quanono.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Colour a role takes when its palette leaves it out.
 */
val DefaultColor: Color = Color(0xFF00004B)

/**
 * Everything a UefaTheme provides to its content: colours, typography, sizes, images and raw
 * (Lottie) resources of one competition theme.
 */
data class Theme(
	val colors: UefaColors,
	val typography: UefaTypography,
	val sizes: UefaSizes,
	val images: UefaImages,
	val raw: UefaRaw,
)

/**
 * The colour groups of a theme; the groups without defaults of their own get the base palette.
 */
data class UefaColors(
	val brand: UefaBrandColors = UefaBrandColors(),
	val neutral: UefaNeutralColors = UefaNeutralColors(
		text01 = Color(0xFF000000),
		text02 = Color(0xFF3C3C3C),
		text03 = Color(0xFF6E6E6E),
		text04 = Color(0xFF9B9B9B),
		text05 = Color(0xFFC8C8C8),
		textInverse = Color(0xFFFFFFFF),
		ui00 = Color(0xFFFFFFFF),
		ui01 = Color(0xFFF5F5F5),
		ui02 = Color(0xFFEBEBEB),
		ui03 = Color(0xFFDCDCDC),
		ui04 = Color(0xFFC8C8C8),
		ui05 = Color(0xFF9B9B9B),
		ui06 = Color(0xFF6E6E6E),
	),
	val support: UefaSupportColors = UefaSupportColors(
		support01 = Color(0xFF00A651), support01A = Color(0xFF5CC98F), support01B = Color(0xFFCCEDDB),
		support02 = Color(0xFFE4002B), support02A = Color(0xFFEE5C77), support02B = Color(0xFFF9CCD5),
		support03 = Color(0xFFFFB400), support03A = Color(0xFFFFCF5C), support03B = Color(0xFFFFF0CC),
		support04 = Color(0xFF0072CE), support04A = Color(0xFF5CA6E2), support04B = Color(0xFFCCE3F5),
		support05 = Color(0xFF7F7F7F), support05A = Color(0xFFB0B0B0), support05B = Color(0xFFE5E5E5),
	),
	val data: UefaDataColors = UefaDataColors(
		data01 = Color(0xFF0072CE),
		data02 = Color(0xFFE4002B),
		data03 = Color(0xFF00A651),
		data04 = Color(0xFFFFB400),
	),
	val elevation: UefaElevationColors = UefaElevationColors(
		background = Color(0xFFF5F5F5),
		elevation01 = Color(0xFFFFFFFF),
		elevation02 = Color(0xFFFFFFFF),
		elevation03 = Color(0xFFFFFFFF),
	),
	val component: UefaComponentColors = UefaComponentColors(
		navigationBar = DefaultColor,
		bottomNavigationBg = DefaultColor,
		simulatorBg = DefaultColor,
	),
) {
	// Each of the nine groups builds a new UefaRoleColors over this palette on every read, so they
	// all give the same colour for a role name. For example, text.primary, surface.primary and
	// graph.primary are all neutral.text01.
	val text: UefaRoleColors get() = UefaRoleColors(this)
	val background: UefaRoleColors get() = UefaRoleColors(this)
	val palette: UefaRoleColors get() = UefaRoleColors(this)
	val accent: UefaRoleColors get() = UefaRoleColors(this)
	val content: UefaRoleColors get() = UefaRoleColors(this)
	val surface: UefaRoleColors get() = UefaRoleColors(this)
	val action: UefaRoleColors get() = UefaRoleColors(this)
	val border: UefaRoleColors get() = UefaRoleColors(this)
	val graph: UefaRoleColors get() = UefaRoleColors(this)
}

/**
 * Text sizes follow [sizes], text colours [colors].
 */
data class UefaTypography(
	val sizes: UefaSizes,
	val colors: UefaColors,
) {
	/**
	 * Each style is built again on every read, using multiWeightFontFamily and neutral.text01
	 * unless a colour is passed. For example, headline is fontSizes.xl at lineHeights.xl_110 in
	 * Bold.
	 */
	val headline: TextStyle get() = style(sizes.fontSizes.xl, sizes.lineHeights.xl_110, FontWeight.Bold)
	val title: TextStyle get() = style(sizes.fontSizes.l, sizes.lineHeights.l_110, FontWeight.Bold)
	val subtitle: TextStyle get() = style(sizes.fontSizes.m, sizes.lineHeights.m_130, FontWeight.SemiBold)
	/**
	 * This is an alias and not a separate style, so a change to subtitle also changes
	 * sectionTitle.
	 */
	val sectionTitle: TextStyle get() = subtitle
	val body: TextStyle get() = style(sizes.fontSizes.m, sizes.lineHeights.m_150, FontWeight.Normal)
	val bodyBaseRegular: TextStyle get() = body
	val bodyMedium: TextStyle get() = style(sizes.fontSizes.s, sizes.lineHeights.s_150, FontWeight.Medium)
	val bodySmall: TextStyle get() = style(sizes.fontSizes.xs, sizes.lineHeights.xs_150, FontWeight.Normal)
	/**
	 * Among these styles, caption is drawn in neutral.text02 instead of the default text01.
	 */
	val caption: TextStyle get() = style(sizes.fontSizes.xs, sizes.lineHeights.xs_130, FontWeight.Normal, colors.neutral.text02)
	val label: TextStyle get() = style(sizes.fontSizes.s, sizes.lineHeights.s_130, FontWeight.SemiBold)
	val tabLabel: TextStyle get() = label
	val button: TextStyle get() = style(sizes.fontSizes.s, sizes.lineHeights.s_110, FontWeight.Bold)
	/**
	 * Uses brand.interaction, the same colour that the link and highlight roles give.
	 */
	val link: TextStyle get() = style(sizes.fontSizes.s, sizes.lineHeights.s_130, FontWeight.SemiBold, colors.brand.interaction)
	val sectionLink: TextStyle get() = link
}

/**
 * Every group has a default instance, so UefaSizes() is a full set of font sizes, line heights,
 * corners, spacing and component sizes.
 */
data class UefaSizes(
	val fontSizes: UefaFontSizes = UefaFontSizes(),
	val lineHeights: UefaLineHeightSizes = UefaLineHeightSizes(),
	val roundCorners: UefaRoundCornersSizes = UefaRoundCornersSizes(),
	val spacing: UefaSpacingSizes = UefaSpacingSizes(),
	val components: UefaComponentSizes = UefaComponentSizes(),
) {
	/**
	 * Both corners and cornerRadius return the same roundCorners object, under other names.
	 */
	val corners: UefaRoundCornersSizes get() = roundCorners
	val cornerRadius: UefaRoundCornersSizes get() = roundCorners
}

/**
 * ResourcesThemeProvider.resolve fills this with the placeholder drawables it finds for the
 * theme's tags.
 */
data class UefaImages(
	val placeholders: PlaceHolders,
)

/**
 * The provider fills this with the goal-celebration raw resources it finds for the theme's tags.
 */
data class UefaRaw(
	val lottie: Lottie,
)

/**
 * Raw resource ids of the goal celebration animations; 0 when the theme has none.
 */
data class Lottie(
	@androidx.annotation.RawRes val goalCelebrationFront: Int,
	@androidx.annotation.RawRes val goalCelebrationBack: Int,
)
