package com.bradara.android.core.component.ui.lineup.helper

/**
 * Positions use a 0 to 1000 scale on each axis and are scaled to pixels.
 */
object FieldCoordinateCalculator {
    const val maxX = 1000
    const val maxY = 1000

    /**
     * Converts a relative x-value into an absolute position on the field.
     * @param availableWidth The available width of the field, in pixels.
     * @param xPosition The relative x position.
     * @param isHomeTeam True if the position is measured from the home team's side; if false, the position
     * is mirrored from the opposite side.
     * @return The absolute viewport x-coordinate of the field.
     */
    @JvmStatic
    fun getRelativeXPosition(
        availableWidth: Float,
        xPosition: Int,
        isHomeTeam: Boolean
    ): Float {
        return if (!isHomeTeam) {
            // Away positions are mirrored: x 200 on a 1000 px width gives 800 px instead of 200
            // px.
            availableWidth - availableWidth / 100 * getXPercentage(xPosition)
        } else {
            availableWidth / 100 * getXPercentage(xPosition)
        }
    }

    /**
     * Converts a relative y-value into an absolute position on the field.
     * @param availableHeight The available height of the field, in pixels.
     * @param yPosition The relative y position.
     * @param isHomeTeam True if the position is measured from the home team's side; if false, the position
     * is mirrored from the opposite side.
     * @return The absolute viewport y-coordinate of the field.
     */
    @JvmStatic
    fun getRelativeYPosition(
        availableHeight: Float,
        yPosition: Int,
        isHomeTeam: Boolean
    ): Float {
        return if (!isHomeTeam) {
            availableHeight - availableHeight / 100 * getYPercentage(yPosition)
        } else {
            availableHeight / 100 * getYPercentage(yPosition)
        }
    }

    private fun getXPercentage(xPosition: Int) = xPosition / (maxX / 100f)
    /**
     * y is halved, so 0 to 1000 covers half the height: y 1000 on 800 px gives 400 px for either
     * team.
     */
    private fun getYPercentage(yPosition: Int) = yPosition / 2f / (maxY / 100f)
}
