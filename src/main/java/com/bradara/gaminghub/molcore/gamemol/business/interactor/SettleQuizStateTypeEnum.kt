/*
 * Gives each way of leaving a quiz the integer code sent when settling it.
 */
package com.bradara.gaminghub.molcore.gamemol.business.interactor

enum class SettleQuizStateTypeEnum (val type:Int){
    KILLED_APP(0),
    EXIT_FROM_APP(1),
}
