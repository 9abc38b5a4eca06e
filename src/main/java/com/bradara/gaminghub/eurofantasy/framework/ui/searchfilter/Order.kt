/*
 * Sort direction with two values, ascending and descending.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

enum class Order {
    ASC, DESC
}
