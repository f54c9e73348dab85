/*
 * Walks the app user's sign-in for ann of app.one against the local server. The login helper opens
 * the screen in studio mode, switches the shared AppState and UI to the app, and shows that Next
 * is refused until the terms switch is on. The test signs up, is refused once for mismatched
 * passwords, and lands on the app's Main page. After the stored email and name are wiped, the same
 * address signs in, fails once with a wrong password, and then succeeds.
 */
package ui.applin.ui

import android.widget.Switch
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ui.applin.AppDriver
import ui.applin.R
import ui.applin.core.AppState
import ui.applin.core.UI
import ui.applin.core.UiConfig
import ui.applin.core.key
import ui.applin.core.myJson
import ui.applin.ui.single.Login

/** The app user's sign-in screen of the old runtime (ui/single/Login.kt) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LoginViewTest {
    /**
     * Before each test this starts a fresh server and puts its address in the applin.server system
     * property.
     */
    @Before
    fun app() {
        System.setProperty("applin.server", server.start(0))
    }

    /** Back to the studio's own state, which the other screens' tests start from. */
    @After
    fun studio() {
        AppState.mode = 0
        AppState.app = "ui.applin"
    }

    /**
     * This returns the driver after the second Next with the terms accepted. The screen that
     * follows is Create Account for an unknown email and the password step for a known one.
     */
    private fun login(email: String): AppDriver {
        val app = AppDriver.start(Login::class.java).waitFor("Login into your account")
        // A user of the app app.one, running it.
        AppState.mode = 1
        AppState.app = "app.one"
        // Only one page, of type Main, is configured, which is why the finished sign-up starts
        // ui.applin.ui.page.Main.
        UI = myJson.decodeFromString(UiConfig.serializer(), """{"AppSettings":{"AppID":"app.one"},"AppPages":[{"@Type":"Main"}]}""")
        app.type("Email Address", email).click("Next")
        assertEquals("Please accept the terms before login.", ShadowToast.getTextOfLatestToast())
        app.activity.findViewById<Switch>(R.id.terms).isChecked = true
        return app.click("Next")
    }

    @Test
    fun newUserMakesAnAccountThenSignsInWithItsPassword() {
        val signUp = login("ann@app.one").waitFor("Create Account")
        signUp.type("Password", "secret12").type("Confirm Password", "secret1").type("Name", "Ann").click("Next")
        assertEquals("Passwords not match.", ShadowToast.getTextOfLatestToast())
        signUp.type("Password", "secret12").type("Confirm Password", "secret12").click("Next")
        // Saving is asynchronous, so this polls up to 40 × 50 ms until app.one:email is filled.
        repeat(40) { if (key("app.one:email").isEmpty()) { signUp.settle(1); Thread.sleep(50) } }
        assertEquals("Ann", key("app.one:name"))
        // The app's main page is opened, in place of the sign-in.
        assertEquals("ui.applin.ui.page.Main", shadowOf(signUp.activity).nextStartedActivity.component?.className)
        assertEquals(true, signUp.activity.isFinishing)

        // Clearing both keys signs Ann out on the device while her account stays on the server, so
        // this login reaches the password step instead of Create Account.
        AppDriver.keys("app.one:email" to "", "app.one:name" to "")
        val signIn = login("ann@app.one")
        repeat(40) { if (!signIn.activity.findViewById<android.view.View>(R.id.password).isShown) { signIn.settle(1); Thread.sleep(50) } }
        signIn.type("Password", "wrong-one").click("Next")
        repeat(40) { if (ShadowToast.getTextOfLatestToast() != "Incorrect entered password") { signIn.settle(1); Thread.sleep(50) } }
        assertEquals("Incorrect entered password", ShadowToast.getTextOfLatestToast())
        signIn.activity.findViewById<android.widget.EditText>(R.id.password).setText("secret12")
        signIn.click("Next")
        repeat(40) { if (key("app.one:email").isEmpty()) { signIn.settle(1); Thread.sleep(50) } }
        assertEquals("ann@app.one", key("app.one:email"))
        assertEquals("Ann", key("app.one:name"))
    }
}
