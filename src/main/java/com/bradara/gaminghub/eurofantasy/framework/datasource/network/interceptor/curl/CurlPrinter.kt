/*
 * Writes a message to Logger at info level, framed between two divider lines, under a tag that
 * callers can change.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.network.interceptor.curl

import com.bradara.gaminghub.eurofantasy.framework.Logger

object CurlPrinter {
    private const val SINGLE_DIVIDER = "\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500"
    private var sTag = "CURL"

    private fun log(message: String) {
          Logger.i(sTag, message)
    }

    fun print(tag: String?, url: String, msg: String) {
        // A non-null tag replaces sTag for this and every later call, since the object is shared;
        // passing null keeps whatever tag was last set.
        if (tag != null) sTag = tag
        val builder = StringBuilder()
        // The leading blank lines separate the framed block from earlier log output.
        builder.append("\n\n")
            .append(SINGLE_DIVIDER)
            .append("\n")
            .append(msg)
            .append("  \n")
            .append(SINGLE_DIVIDER)
            .append(" \n ")

        log(builder.toString())
    }
}
