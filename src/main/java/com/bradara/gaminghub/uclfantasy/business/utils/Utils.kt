/*
 * Declares the Utils class in the business utils package, with no members.
 */
package com.bradara.gaminghub.uclfantasy.business.utils

class Utils
