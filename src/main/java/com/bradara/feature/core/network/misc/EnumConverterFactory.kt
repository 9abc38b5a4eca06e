package com.bradara.feature.core.network.misc

import com.squareup.moshi.Json
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Writes enum values of request parameters (@Query, @Path) as their Moshi @Json name, or as the
 * constant's name when it has none.
 */
class EnumConverterFactory : Converter.Factory() {

    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        if (type !is Class<*> || !type.isEnum) return null
        return Converter<Enum<*>, String> { value ->
            value.javaClass.getField(value.name).getAnnotation(Json::class.java)?.name ?: value.name
        }
    }
}
