package com.bradara.gaminghub.eurofantasy.framework.helper.date

import java.util.Calendar
import javax.inject.Inject

/** The device's clock, in its time zone. */
class MyCalendarImpl @Inject constructor() : MyCalendar {
    override fun getCalendar(): Calendar = Calendar.getInstance()
}
