package com.bradara.gaminghub.eurofantasy.framework.ui.common

/**
 * The text decoded from a hex string, or why it could not be decoded.
 */
sealed class HexConverterResult {
    data class Success(val plainText: String) : HexConverterResult()
    data class Error(val throwable: Throwable) : HexConverterResult()
}
