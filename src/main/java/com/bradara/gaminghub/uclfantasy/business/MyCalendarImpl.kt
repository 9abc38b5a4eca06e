/*
 * Each read of calendar builds a fresh Calendar at the current moment, default zone and locale.
 */
package com.bradara.gaminghub.uclfantasy.business

import java.util.Calendar

import javax.inject.Inject

class MyCalendarImpl @Inject constructor() : MyCalendar {
    override val calendar: Calendar
        get() = Calendar.getInstance()
}
