/*
 * Wraps a failure with an optional prefix that the message getter puts before the base message;
 * when the prefix is absent, the message reads "null: ...".
 */
package com.bradara.idp.exception

public class IdpException(message: String, public val prefix: String?, e: Throwable?) : Exception(message, e) {

  public constructor(message: String) : this(message, null, null)

  override val message: String
    get() = "${this.prefix}: ${super.message}"
}
