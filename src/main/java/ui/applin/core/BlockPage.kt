package ui.applin.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

/**
 * Covers the screen with the suspension notice while the account in [app] is blocked (key
 * "<app>:blocked" is "1").
 */
@Composable
fun BlockPage(app: String) {
    if (key("$app:blocked") != "1") return
    Box(
        Modifier.fillMaxSize().zIndex(2f).background(setColor("white")).clickable {},
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            SetLogo("bi bi-shield-x:danger", 64)
            Br()
            P(str("@suspended"), "dark", 20, "bold")
            P(str("@your_account_has_been_suspended_by_applin_admin"))
        }
    }
}
