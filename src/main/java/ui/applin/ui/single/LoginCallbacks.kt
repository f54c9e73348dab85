/*
 * Reply handlers for the login page's steps. The e-mail check moves the page to step 2 or step 3.
 * A successful password or a new account stores the user's name under app-id keys. signedIn then
 * stores the e-mail, resets the wallet and orders, sends a notice in the background and opens the
 * main page.
 */
package ui.applin.ui.single

import kotlinx.coroutines.launch
import ui.applin.R
import ui.applin.core.AppScope
import ui.applin.core.UI
import ui.applin.core.ptNewAccount
import ui.applin.core.ptNewLogin
import ui.applin.core.sendTel

/** The server's answer to the e-mail of step 1: "1" a known account (the password next), "0" a new one. */
class CheckEmailCallback(private val page: Login) : (String) -> Unit {
    override fun invoke(reply: String) {
        // Any other reply leaves the step as it is.
        when (reply) {
            "1" -> page.setStep(2)
            "0" -> page.setStep(3)
        }
    }
}

/** The answer to the password: "0" a wrong one, else "<name>::<profile>" of the user, now signed in. */
class LoginNewCallback(private val page: Login) : (String) -> Unit {
    override fun invoke(reply: String) {
        if (reply.isEmpty()) return
        if (reply == "0") return page.app.toast(R.string.incorrect_entered_password)
        // A reply without "::" keeps the whole reply as the name and stores no profile.
        val parts = reply.split("::")
        page.app.setKey(page.app.AppID() + ":name", parts[0])
        parts.getOrNull(1)?.let { page.app.setKey(page.app.AppID() + ":profile", it) }
        signedIn(page, ptNewLogin)
    }
}

/** The account is made (the answer itself says nothing more): the user is signed in with it. */
class CreateAccountCallback(private val page: Login) : (String) -> Unit {
    override fun invoke(reply: String) {
        // The name is read from the form, not from the reply, before signedIn finishes the page.
        page.app.setKey(page.app.AppID() + ":name", page.findViewById<android.widget.EditText>(R.id.name).text.toString().trim())
        signedIn(page, ptNewAccount)
    }
}

/** Keeps the user's e-mail, starts their wallet and orders anew, tells the app's owner and opens the app's main page. */
private fun signedIn(page: Login, notice: String) {
    val f = page.app
    f.setKey(f.AppID() + ":email", page.findViewById<android.widget.EditText>(R.id.email).text.toString().trim())
    f.zeroWallet(f.AppID())
    f.setKey(f.AppID() + ":orders", "[]")
    // The notice is sent in the background, so the main page opens without waiting for it.
    AppScope.scope.launch { sendTel(notice) }
    f.startPage(UI.appSettings.mainPage)
    page.finish()
}
