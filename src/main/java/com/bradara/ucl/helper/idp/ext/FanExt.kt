/*
 * Turns a nullable number list into truncated integer strings; null gives an empty list.
 */
package com.bradara.ucl.helper.idp.ext

fun List<Number>?.numbersToStrings(): List<String> {
    return this?.map { it.toInt().toString() } ?: emptyList()
}
