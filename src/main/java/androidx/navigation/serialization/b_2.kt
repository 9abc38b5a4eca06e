/*
 * For each argument, given by index, name and NavType, looks up its string values in argValues and
 * writes them into routeBuilder: either one "/value" segment appended to routeBuilder.c, or one
 * routeBuilder.a(name, item) call per value.
 */
package androidx.navigation.serialization

import androidx.navigation.CollectionNavType
import androidx.navigation.NavType

/**
 * Appends the given arg values to RouteBuilder.
 */
class b_2(
    val argValues: Map<String, Any?>,
    val routeBuilder: RouteBuilder,
) : (Int, String, NavType<Any?>) -> Unit {
    override fun invoke(index: Int, name: String, type: NavType<Any?>) {
        // A name absent from argValues gives null, which this non-null cast rejects by throwing.
        val value: List<String> = argValues[name] as List<String>
        val paramType = getUriPartType(index, type)
        when (paramType) {
            RouteBuilder.ParamType.PATH -> {
                // a path segment takes exactly one value
                require(value.size == 1) {
                    "Expected one value for argument $name, found ${value.size}" + "values instead."
                }
                // Example: c "items" with value ["5"] becomes "items/5".
                routeBuilder.c = routeBuilder.c + "/" + value.first()
            }
            RouteBuilder.ParamType.QUERY -> {
                // An empty list adds nothing; ["a", "b"] makes two calls with the same name.
                for (item in value) {
                    routeBuilder.a(name, item)
                }
            }
        }
    }

    private fun getUriPartType(
        index: Int,
        type: NavType<Any?>,
    ): RouteBuilder.ParamType {
        // Collection types and elements the descriptor marks optional at this index go to the
        // query; all others become path segments.
        return if (type is CollectionNavType ||
            routeBuilder.a.descriptor.isElementOptional(index)
        ) {
            RouteBuilder.ParamType.QUERY
        } else {
            RouteBuilder.ParamType.PATH
        }
    }
}
