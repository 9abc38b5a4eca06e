/*
 * Supplies a Calendar, so time-based code can get one through an injectable seam.
 */
package com.bradara.gaminghub.uclfantasy.framework.helper.date

import java.util.Calendar

interface MyCalendar {

    fun getCalendar(): Calendar

}
