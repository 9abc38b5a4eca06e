/*
 * Gson type token subclass capturing Any as its type argument.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common

import com.google.gson.reflect.TypeToken

internal class LoadAssetsFromFileTypeToken : TypeToken<Any>()
