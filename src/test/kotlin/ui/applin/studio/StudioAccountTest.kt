/*
 * Runs a studio account through sign-up, logout, login with a wrong and then the right password,
 * and a profile edit ending in deletion, against a local server. Results are read from the screen
 * and from the "ui.applin:email" and "ui.applin:profile" preference keys. The photo upload answers
 * the studio's picker by hand with a content URI that Robolectric serves three bytes for. Both
 * tests start from a fresh sign-up, so they do not depend on each other.
 */
package ui.applin.studio

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.ByteArrayInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StudioAccountTest {
    @Before
    fun server() {
        System.setProperty("applin.server", server.start(0))
    }

    @Test
    fun signUpSignOutAndSignInAgainWithTheRightPassword() {
        val app = startStudio().signUp("ann@example.com", "Ann", "secret-1")
        // The first Logout is the profile entry, and the second confirms it.
        app.openDrawer().click("Edit Profile").click("Logout").click("Logout")
        app.waitFor("Login into your account").openDrawer().click("Login into your account")
        // Login takes the email first, then moves to a password step.
        app.type("Email", "ann@example.com").click("Next")
        // A wrong password keeps the user on the password step with an error.
        app.type("Enter your password", "wrong").click("Login").waitFor("Incorrect entered password")
        app.type("Enter your password", "secret-1").click("Login").waitFor("ann@example.com")
        app.openDrawer().waitFor("Ann")
        // A successful login stores the email in the preferences.
        assertEquals("ann@example.com", prefs().getString("ui.applin:email", ""))
    }

    @Test
    fun changeTheNamePhotoAndPasswordThenDeleteTheAccount() {
        val app = startStudio().signUp("bob@example.com", "Bob", "secret-1")
        app.openDrawer().click("Edit Profile").click("Set Name").type("Bob", "Bobby").click("Save Changes")

        // The photo picked on the device goes up to the server, whose address becomes the profile.
        app.click("Upload Profile").click("Upload Photo")
        val photo = Uri.parse("content://media/photos/bob.png")
        // The content resolver returns these three bytes when the studio opens the URI.
        shadowOf(app.activity.contentResolver).registerInputStream(photo, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        val pick = shadowOf(app.activity).nextStartedActivityForResult
        // The picker's recorded request is answered with RESULT_OK and the photo's URI, as the
        // device's picker would.
        shadowOf(app.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        // The upload runs in the background. This settles up to 40 times until the profile key is
        // filled.
        repeat(40) { if (prefs().getString("ui.applin:profile", "").isNullOrEmpty()) app.settle(1) }
        app.settle(20) // the profile sheet comes back
        // The profile becomes the server's file address: a numeric prefix, a dash and the picked
        // file's name under files/ui.applin.
        assertTrue(prefs().getString("ui.applin:profile", "")!!.matches(Regex("http://127.0.0.1:\\d+/files/ui.applin/\\d+-bob.png")))

        app.click("Change Password")
        app.type("Current Password", "secret-1").type("New Password", "secret-2").type("Confirm Password", "secret-2")
        app.click("Change").waitFor("Your password successfully changed.").closeSheet()
        app.closeSheet().waitFor("Bobby") // the drawer shows the new name once the profile closes

        app.click("Edit Profile").click("Delete Account")
        // After the change the old password is refused, so the account stays.
        app.type("Enter your password", "secret-1").click("Delete Account").waitFor("Incorrect entered password")
        app.retype("secret-2").click("Delete Account").waitFor("Login into your account")
        // Deleting the account clears the stored email, and the drawer offers login again.
        assertEquals("", prefs().getString("ui.applin:email", ""))
    }
}
