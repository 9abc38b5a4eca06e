package androidx.navigation.serialization

import androidx.navigation.CollectionNavType
import androidx.navigation.NavType

/**
 * Appends the placeholder of the given arg to RouteBuilder.
 */
class a_2(
    val routeBuilder: RouteBuilder,
) : (Int, String, NavType<Any?>) -> Unit {

    override fun invoke(index: Int, name: String, type: NavType<Any?>) {
        when (getUriPartType(index, type)) {
            RouteBuilder.ParamType.PATH -> {
                // route segment
                val arg = "/${navArg(name)}"
                // Path args are appended in call order, so args id then tab produce "/{id}/{tab}"
                // after the existing route.
                routeBuilder.c = routeBuilder.c + arg
            }
            RouteBuilder.ParamType.QUERY -> {
                // query param
                routeBuilder.a(name, "{$name}")
            }
        }
    }

    private fun getUriPartType(
        index: Int,
        type: NavType<Any?>,
    ): RouteBuilder.ParamType {
        // collection types and optional args go into the query part,
        // all other args become a path segment
        return if (type is CollectionNavType ||
            routeBuilder.a.descriptor.isElementOptional(index)
        ) {
            RouteBuilder.ParamType.QUERY
        } else {
            RouteBuilder.ParamType.PATH
        }
    }

    private fun navArg(arg: String) = "{$arg}"
}
