/*
 * Exercises Post and LoginEmailCheck against a test server whose address goes into the
 * applin.server system property before each test. The post helper runs one call to completion and
 * hands back the reply text, so the tests can assert on the server's answers: "1", "0", a user's
 * name, or a ::…:: marker. LoginEmailCheck raises exactly one of its two flags, depending on
 * whether the email already has an account. A Post given a key stores its reply where key reads it
 * back, and a failed call changes neither the stored reply nor the callback.
 */
package ui.applin.core

import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.applin.AppController

@RunWith(RobolectricTestRunner::class)
class PostTest {
    @Before
    fun start() {
        // The address that the started server returns becomes the base URL that every Post in the
        // test sends to.
        System.setProperty("applin.server", server.start(0))
        f = AppController(Robolectric.buildActivity(ComponentActivity::class.java).setup().get())
    }

    private fun post(link: String, vararg fields: Pair<String, String>): String {
        // Stays "no reply" if the callback never runs, so a call that fails shows up plainly in
        // the assertion.
        var reply = "no reply"
        // runBlocking waits for the suspending call, so the reply is already set by the time it is
        // returned.
        runBlocking { Post(link, mapOf(*fields)) { reply = it } }
        return reply
    }

    @Test
    fun loginCheckSendsUnknownToSignUpAndKnownToLoginAndLoginRefusesAWrongPassword() {
        val email = mutableStateOf("ann@example.com")
        val login = mutableStateOf(false)
        val signUp = mutableStateOf(false)
        // ann has no account yet, so only the sign-up flag is raised.
        runBlocking { LoginEmailCheck(email, login, signUp).invoke() }
        assertTrue(signUp.value)
        assertFalse(login.value)

        // Registering her makes the next check raise login and clear sign-up.
        assertEquals("1", post("login-create", "email" to "ann@example.com", "password" to "pw", "name" to "Ann"))
        runBlocking { LoginEmailCheck(email, login, signUp).invoke() }
        assertTrue(login.value)
        assertFalse(signUp.value)

        // A wrong password gets "0"; the right password gets the user's name back.
        assertEquals("0", post("login", "email" to "ann@example.com", "password" to "wrong"))
        assertEquals("Ann", post("login", "email" to "ann@example.com", "password" to "pw"))
    }

    @Test
    fun createRefusesAnUnknownUserAndATakenId() {
        val project = arrayOf("id" to "My.App", "name" to "My app", "email" to "bob@example.com", "core" to "{}")
        // A project for an email with no account is refused with the not-found marker.
        assertEquals("::not-found-user::", post("create", *project))
        post("login-create", "email" to "bob@example.com", "password" to "pw", "name" to "Bob")
        assertEquals("1", post("create", *project))
        // Ids are kept lower-cased, as the studio stores them.
        assertEquals("::found-app::", post("create", "id" to "my.app", "name" to "Other", "email" to "bob@example.com", "core" to "{}"))
    }

    @Test
    fun theReplyIsCachedUnderItsKeyAndAFailedCallLeavesTheCache() {
        runBlocking { Post("login-check", mapOf("email" to "cy@example.com"), "check") }
        assertEquals("0", key("check"))

        // Binding port 0 takes a free port, and use closes the socket at once, so nothing listens
        // there and the next Post cannot connect.
        val closed = ServerSocket(0).use { it.localPort }
        System.setProperty("applin.server", "http://127.0.0.1:$closed/")
        var called = false
        runBlocking { Post("login-check", mapOf("email" to "cy@example.com"), "check") { called = true } }
        assertFalse(called)
        assertEquals("0", key("check"))
    }
}
