/*
 * An empty marker interface: it declares no members, so any class can implement it with no extra
 * code.
 */
package com.bradara.gaminghub.core.library

interface GamingHubBaseListener
