/*
 * Hosts the conversations list screen. On creation it reads credentials from the launching intent,
 * obtains messaging through Zendesk, injects its fields from the messaging component and builds
 * the view model. Once the view model exists, two coroutines run while the activity is at least
 * started: one renders each state into the screen view, and one handles navigation events by
 * finishing, opening a conversation or requesting the notification permission. Any setup failure
 * finishes the activity instead of showing the screen.
 */
package zendesk.messaging.android.internal.conversationslistscreen

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import javax.inject.Inject
import kotlinx.coroutines.launch
import zendesk.android.Zendesk
import zendesk.android.ZendeskCredentials
import zendesk.android.ZendeskResult
import zendesk.android.messaging.model.MessagingSettings
import zendesk.android.messaging.model.UserColors
import zendesk.core.android.internal.app.FeatureFlagManager
import zendesk.messaging.android.internal.DefaultMessaging
import zendesk.messaging.android.internal.VisibleScreen
import zendesk.messaging.android.internal.VisibleScreenTracker
import zendesk.messaging.android.internal.conversationscreen.ConversationActivityIntentBuilder
import zendesk.messaging.android.internal.extension.messaging
import zendesk.messaging.android.internal.permissions.RuntimePermission
import zendesk.ui.android.Renderer
import zendesk.messaging.R as MessagingR

internal class ConversationsListActivity : AppCompatActivity() {

    @Inject
    lateinit var conversationsListScreenViewModelFactory: ConversationsListScreenViewModelFactory

    @Inject
    lateinit var messagingSettings: MessagingSettings

    @Inject
    lateinit var userLightColors: UserColors

    @Inject
    lateinit var userDarkColors: UserColors

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    internal lateinit var conversationsListScreenViewModel: ConversationsListScreenViewModel

    private lateinit var conversationListScreen: Renderer<ConversationsListScreenRendering>

    /**
     * Created with the activity, so the same instance serves every request and can later be
     * cancelled.
     */
    private val runtimePermission = RuntimePermission(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(MessagingR.layout.zma_screen_conversations_list)

        conversationListScreen =
            findViewById(MessagingR.id.zma_conversations_list_screen)

        lifecycleScope.launch {
            setupConversationsListScreenViewModel()
            // Setup may finish the activity without assigning the view model. Reading the
            // uninitialized lateinit property would then throw, so collection is skipped.
            if (!::conversationsListScreenViewModel.isInitialized) return@launch
            // Both collectors are cancelled when the activity drops below STARTED and relaunched
            // when it returns, so nothing renders or navigates while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Navigation events and screen state are collected concurrently
                launch { navigationEvents() }
                launch { renderConversationsListScreen() }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Reports the list screen as hidden to the shared tracker each time the activity stops.
        VisibleScreenTracker.setHiddenScreen(VisibleScreen.ConversationListScreen)
    }

    /**
     * Notification permission is a runtime permission only from API 33 (TIRAMISU). On older
     * versions the list is empty, so no request is made.
     */
    private fun getPermissionsList(): List<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(
                Manifest.permission.POST_NOTIFICATIONS,
            )
        } else {
            emptyList()
        }

    private fun errorHandler() {
        finish()
    }

    /**
     * Ends one of two ways: the view model is assigned, or errorHandler finishes the activity
     * because credentials are null, messaging fails, or the result is not a DefaultMessaging. Only
     * the success path injects the fields above.
     */
    private suspend fun setupConversationsListScreenViewModel() {
        val credentials = ZendeskCredentials.a(intent.getCredentials())
        if (credentials != null) {
            when (val messaging = Zendesk.messaging(this, credentials)) {
                is ZendeskResult.Failure -> {
                    errorHandler()
                }

                is ZendeskResult.Success -> {
                    val defaultMessaging = messaging.value
                    if (defaultMessaging !is DefaultMessaging) {
                        errorHandler()
                        return
                    }
                    // Injection must come before the factory field is read on the next step.
                    // ViewModelProvider then keeps the same view model across configuration
                    // changes.
                    defaultMessaging.getMessagingComponent()
                        .conversationsListActivityComponent()
                        .create(this)
                        .inject(this)

                    conversationsListScreenViewModel =
                        ViewModelProvider(
                            this,
                            conversationsListScreenViewModelFactory,
                        )
                            .get(
                                ConversationsListScreenViewModel::class.java,
                            )
                }
            }
        } else {
            errorHandler()
        }
    }

    private suspend fun navigationEvents() {
        conversationsListScreenViewModel.navigationChannel.collect { events ->
            when (events) {
                is ConversationsListScreenNavigationEvents.NavigateBack -> finish()
                is ConversationsListScreenNavigationEvents.MessagingScreen -> openMessagingScreen()
                is ConversationsListScreenNavigationEvents.NotificationPermissions -> requestNotificationPermissions()
                is ConversationsListScreenNavigationEvents.ConversationScreen -> openMessagingScreen(events.conversationId)
                else -> {}
            }
        }
    }

    private suspend fun renderConversationsListScreen() {
        // Each emitted state replaces only the state of the current rendering and keeps its other
        // settings.
        conversationsListScreenViewModel.conversationsListScreenStateFlow.collect { state ->
            conversationListScreen.render { rendering ->
                rendering.toBuilder()
                    .state(state)
                    .build()
            }
        }
    }

    private suspend fun requestNotificationPermissions() {
        if (getPermissionsList().isNotEmpty()) {
            // Collects the permission results. When a result for the first listed permission,
            // POST_NOTIFICATIONS, arrives, cancel is called on the request.
            runtimePermission
                .requestRuntimePermission(getPermissionsList())
                .collect { runtimePermissions ->
                    runtimePermissions.firstOrNull {
                        it.permission == getPermissionsList()[0]
                    }?.let {
                        if (it.permission == Manifest.permission.POST_NOTIFICATIONS) {
                            runtimePermission.cancel()
                        }
                    }
                }
        } else {
            // NO-OP
        }
    }

    /**
     * Called with no id for the messaging screen and with an id for a specific conversation.
     * Credentials are read again from this activity's intent, and if they are null the activity
     * finishes instead.
     */
    fun openMessagingScreen(conversationId: String? = null) {
        val credentials = ZendeskCredentials.a(intent.getCredentials())
        credentials?.let {
            val intent =
                ConversationActivityIntentBuilder(
                    this,
                    it,
                    conversationId,
                )
                    .withFlags(messagingScreenFlags)
                    .build()
            startActivity(intent)
        } ?: errorHandler()
    }

    private companion object
}
