/*
 * Shows an editor titled "@payment_keys" with two text fields bound to payment keys in
 * UI.appSettings.
 */
package editor

import androidx.compose.runtime.Composable
import ui.applin.core.UI
import unnamed.Editor
import unnamed.EditorField
import unnamed.EditorType

@Composable
fun EditorPaymentKeys(onDismiss: () -> Unit) {
    Editor(
        "@payment_keys",
        onDismiss = onDismiss) {

        // Each callback stores the edited string back unchanged.
        EditorField("@paymentkey_cafebazaar", UI.appSettings.paymentKeyCafeBazaar, EditorType.Text) { UI.appSettings.paymentKeyCafeBazaar = it }
        EditorField("@paymentkey_myket",      UI.appSettings.paymentKeyMyket,      EditorType.Text) { UI.appSettings.paymentKeyMyket      = it }

    }
}
