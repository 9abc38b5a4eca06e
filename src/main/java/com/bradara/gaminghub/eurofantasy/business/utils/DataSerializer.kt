/*
 * Declares two-way JSON conversion using either a Class or a reflected Type; the Type overloads
 * can describe generic types such as lists.
 */
package com.bradara.gaminghub.eurofantasy.business.utils

import java.lang.reflect.Type

interface DataSerializer {
    fun <T : Any?> fromJson(json: String?, clazz: Class<T>?): T
    fun toJson(src: Any?): String
    fun <T : Any?> fromJson(json: String?, type: Type?): T
    fun toJson(src: Any?, typeOfSrc: Type): String
}
