/*
 * A suspend block for a liveData builder. Each time it runs, it builds the skill error message map
 * from the view model's store and emits it once.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.lifecycle.LiveDataScope
import com.bradara.gaminghub.eurofantasy.framework.ui.getSkillErrorMessage

private class SkillErrorMessageEmitter(val viewModel: TransferTeamViewModel) :
    suspend (LiveDataScope<HashMap<Int, Pair<Int, String>>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<HashMap<Int, Pair<Int, String>>>) {
        val skillErrorMessage = getSkillErrorMessage(viewModel.store)
        scope.emit(skillErrorMessage)
    }
}
