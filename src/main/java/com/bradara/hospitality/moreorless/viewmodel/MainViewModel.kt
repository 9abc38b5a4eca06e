/*
 * Holds one game round as LiveData: the session, the question items, the vote submission, the
 * points and the user-facing messages. requestQuestions fetches only when no questions are loaded,
 * addVote appends votes and recomputes points, and doSubmit sends the collected votes and then
 * resets the round. A server-side error also resets the round, but a thrown request failure keeps
 * the votes.
 */
package com.bradara.hospitality.moreorless.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.core.library.GamingHubAuthManager
import com.bradara.hospitality.moreorless.api.BackendInterface
import com.bradara.hospitality.moreorless.api.model.Items
import com.bradara.hospitality.moreorless.api.model.Session
import com.bradara.hospitality.moreorless.api.model.Submit
import com.bradara.hospitality.moreorless.api.model.Vote
import com.bradara.hospitality.moreorless.fragments.SubmitCallback
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {

    private val fanSource by lazy { MutableLiveData<Any?>() }

    val sessionData by lazy { MutableLiveData<Session?>() }

    val itemsData by lazy { MutableLiveData<Items?>() }

    val submitData by lazy { MutableLiveData<Submit?>() }

    /**
     * Starts at 0 and is recomputed by addVote as the vote count times pointsPerVote.
     */
    val pointsData by lazy { MutableLiveData(0) }

    /**
     * Holds message text, a string resource id and a flag that is true for errors and false for
     * the confirmation.
     */
    val messageData by lazy { MutableLiveData<Triple<String?, Int?, Boolean>?>() }

    /**
     * -1 means unset, and reset restores both this and ratio to that value.
     */
    var selectedIndex = -1
    var ratio = -1f

    fun requestQuestions(api: BackendInterface) {
        val items = itemsData.value?.questions
        // Already-loaded questions are kept, so a fetch happens only when the list is null or
        // empty.
        if (items.isNullOrEmpty()) {
            viewModelScope.launch {
                requestQuestionsRequest(api, this@MainViewModel)
            }
        }
    }

    /**
     * Clears only round state, leaving sessionData and messageData untouched.
     */
    fun reset() {
        submitData.value = null
        pointsData.value = 0
        itemsData.value = null
        selectedIndex = -1
        ratio = -1f
    }

    fun addVote(x: Vote?) {
        val user = if (GamingHubAuthManager.isLoggedIn) {
            GamingHubAuthManager.getUser().value
        } else {
            null
        }
        val tmp = submitData.value
        // Reuses the existing list so earlier votes carry over, while each new Submit takes the
        // current user, with a null refId when logged out.
        val data = tmp?.votes ?: mutableListOf()
        submitData.value = Submit(
            votes = data,
            refId = user?.refId,
            username = user?.username
        ).also {
            if (x != null) {
                it.votes.add(x)
            }
        }
        // For example, 3 votes at 10 pointsPerVote gives 30, and a missing session gives 0.
        pointsData.value = ((submitData.value?.votes?.size ?: 0) * (sessionData.value?.pointsPerVote ?: 0))
    }

    fun doSubmit(
        api: BackendInterface,
        callback: SubmitCallback?
    ) {
        // Returns silently without a user refId or an item id, which the !! dereferences below
        // rely on.
        if (submitData.value?.refId.isNullOrBlank() || itemsData.value?.id.isNullOrBlank()) {
            return
        }
        viewModelScope.launch {
            val resp = try {
                api.submit(
                    itemsData.value!!.id!!,
                    submitData.value!!
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // A failed request keeps the votes and points and shows the error message.
                messageData.value = Triple(e.message, null, true)
                return@launch
            }
            try {
                val error = resp.error
                if (error != null) {
                    messageData.value = Triple(error.message, null, true)
                } else {
                    // Only the score changes, and a null session stays null.
                    sessionData.value = sessionData.value?.copy(
                        score = resp.data?.result?.score ?: 0
                    )
                    // A callback replaces the confirmation message.
                    if (callback != null) {
                        callback.invoke()
                    } else {
                        // string resource id of the confirmation message
                        messageData.value = Triple(null, 2132019191, false)
                    }
                }
                reset()
            } catch (e: Exception) {
                e.printStackTrace()
                reset()
            }
        }
    }

    /**
     * Returns null when the ratio is unset (-1) or zero.
     */
    fun ratioOrNull() = ratio.takeIf { it > 0f }

    fun initSession(
        api: BackendInterface,
        sp: SharedPreferences
    ) {
        viewModelScope.launch {
            initSessionRequest(api, this@MainViewModel, sp)
        }
    }

    companion object
}
