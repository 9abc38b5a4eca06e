/*
 * Sealed base for entries that each carry a Date and an integer order.
 */
package com.bradara.feature.match.ui.match.data

import java.util.Date

sealed class Item(open val date: Date, open val order: Int)
