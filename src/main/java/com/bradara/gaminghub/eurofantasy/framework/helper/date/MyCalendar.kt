/*
 * Supplies the Calendar that the formatter treats as the current moment.
 */
package com.bradara.gaminghub.eurofantasy.framework.helper.date

import java.util.Calendar

interface MyCalendar {
    fun getCalendar(): Calendar
}
