/*
 * Counts down to a future moment and turns the time left into chip data. The date string is parsed
 * once, CountDownTimer recomputes the remaining millis each step and passes days, hours and
 * minutes to a composable callback, which picks a chip or null.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.getTranslation
import com.bradara.gaminghub.eurofantasy.framework.helper.date.CalendarUtils
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getDayHrMin
import kotlinx.coroutines.delay

@Composable
fun CountDownTimer(
    targetTime: Long,
    stepSizeInMillis: Long = 60000L,
    onTimerUpdate: @Composable (Triple<Int, Int, Int>) -> Unit
) {
    // Keyed on targetTime, so a new target resets the countdown instead of keeping the old
    // remainder.
    val remainingTime = remember(targetTime) {  mutableStateOf(targetTime - System.currentTimeMillis()) }
    onTimerUpdate(remainingTime.value.getDayHrMin())
    // Keying on the value restarts the effect after each write, so every update schedules the next
    // one.
    LaunchedEffect(remainingTime.value) {
        delay(stepSizeInMillis)
        remainingTime.value = targetTime - System.currentTimeMillis()
    }
}

@Composable
fun GetTimerChipDataUpdate(futureDateTimeString: String, dateTimeFormat: String, timerChipDataUpdate: @Composable (ChipData?) -> Unit) {
    val futureDateTimeMillis = remember(futureDateTimeString) {
        CalendarUtils.convertDateStringToMillis(futureDateTimeString, dateTimeFormat)
    }

    // A five-second step keeps the minute label close to the clock.
    CountDownTimer(targetTime = futureDateTimeMillis, 5 * 1000L) { (days, hours, minutes) ->
        timerChipDataUpdate(
            when {
                // Since hours is above zero here, only 1 gets the singular "hr left"; 3 shows "3
                // hrs left".
                days == 0 && hours > 0 -> ChipData(if (hours in 0..< 2) "$hours ${getTranslation("ghHourLeft", "hr left")}" else "$hours ${getTranslation("ghHoursLeft", "hrs left")}", labelColor = colorResource(id = R.color.eurofantasy_primary02), chipColor = colorResource(id = R.color.eurofantasy_neutral_mono_00))
                // Any remaining day, or no time left, yields null so no chip is shown.
                days == 0 && hours == 0 && minutes > 0 -> ChipData(if (minutes in 0..< 2) "$minutes ${getTranslation("ghMinLeft", "min left")}" else "$minutes ${getTranslation("ghMinsLeft", "mins left")}", labelColor = colorResource(id = R.color.eurofantasy_support_04), chipColor = colorResource(id = R.color.eurofantasy_neutral_mono_00))
                else -> null
            }
        )
    }
}
