/*
 * Sets the receiver's contentDescription to the stored description. Both variant branches do the
 * same, so variant does not change the result.
 */
package app.ui.cards

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsDescriptionAction(
    val description: String,
    val variant: Int
) : (SemanticsPropertyReceiver) -> Unit{
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (variant) {
            0 -> {
                receiver.contentDescription = description
            }
            else -> {
                receiver.contentDescription = description
            }
        }
    }
}
