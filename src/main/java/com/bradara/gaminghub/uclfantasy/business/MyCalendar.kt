/*
 * Supplies the Calendar used as "now", so time-dependent formatting can be substituted.
 */
package com.bradara.gaminghub.uclfantasy.business

import java.util.Calendar

interface MyCalendar {
    val calendar: Calendar
}
