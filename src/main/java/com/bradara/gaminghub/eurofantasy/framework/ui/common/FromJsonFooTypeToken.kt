/*
 * Gson type token subclass whose captured type argument is Any.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common

import com.google.gson.reflect.TypeToken

internal class FromJsonFooTypeToken: TypeToken<Any>()
