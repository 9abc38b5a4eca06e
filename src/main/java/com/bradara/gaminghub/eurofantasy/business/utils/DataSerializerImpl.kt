/*
 * Implements the serializer with one lazily created Gson instance that all four methods share; the
 * first call to any of them creates it.
 */
package com.bradara.gaminghub.eurofantasy.business.utils

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.internal.Streams

import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.Type

import javax.inject.Inject

class DataSerializerImpl @Inject constructor(): DataSerializer {
    /**
     * Kotlin's lazy synchronizes initialization by default, so concurrent first calls still build
     * only one Gson.
     */
    private val gson: Gson by lazy { Gson() }
    override fun <T : Any?> fromJson(json: String?, clazz: Class<T>?): T = gson.fromJson(json,clazz)
    override fun toJson(src: Any?): String = gson.toJson(src)
    override fun <T : Any?> fromJson(json: String?, type: Type?): T = gson.fromJson(json,type)
    /**
     * Writes through a Gson JsonWriter over a StringWriter and rethrows any IOException as Gson's
     * unchecked JsonIOException.
     */
    override fun toJson(src: Any?, typeOfSrc: Type): String {
        val writer = StringWriter()
        try {
            gson.toJson(src, typeOfSrc, gson.newJsonWriter(Streams.writerForAppendable(writer)))
        }catch (e: IOException){
            throw JsonIOException(e)
        }
        return writer.toString()
    }
}
