package ui.applin.studio

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import com.android.apksig.ApkVerifier
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.applin.core.AppDirs
import ui.applin.core.AppState
import ui.applin.core.Post
import ui.applin.core.key
import ui.applin.core.myJson

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ReleaseTest {
    @Before
    fun openProject() {
        System.setProperty("applin.server", server.start(0))
        prefs().edit().putString("ui.applin:email", "cy@example.com").putString(
            "projects",
            """[{"id":"app.shop","ui":{"AppSettings":{"AppID":"app.shop","AppName":"Shop","AppVersion":"1.2","AppVersion.Code":3},
               "AppPages":[{"Name":"Welcome"}]}}]"""
        ).commit()
        startStudio().click("Shop")
    }

    private class Release(val step: MutableIntState, val app: File?, val apk: File?)

    // The new-release sheet's choices: plan 1 Free, 2 Paid; CAMERA kept, RECORD_AUDIO dropped.
    private fun release(plan: Int): Release {
        val app = Ref.ObjectRef<File?>()
        val apk = Ref.ObjectRef<File?>()
        val step = mutableIntStateOf(0)
        runBlocking {
            runReleaseDownload(
                Ref.IntRef().apply { element = 4 }, Ref.ObjectRef(), app,
                mutableStateMapOf("CAMERA" to 2, "RECORD_AUDIO" to 0), apk, step, mutableStateOf("Myket"),
                mutableIntStateOf(plan), mutableStateOf("ApplinSDK-v0.7.5"),
                mutableStateOf(true), mutableStateOf(true), mutableStateOf(true), mutableStateOf(true)
            )
        }
        return Release(step, app.element, apk.element)
    }

    private fun listedReleases(): String {
        runBlocking { Post("item-list-admin", mapOf("app" to "app.shop", "type" to "Release"), "list") }
        return key("list")
    }

    @Test
    fun aFreeReleaseGivesTheAppAndASignedApkOfTheProject() {
        val release = release(1)
        assertEquals(5, release.step.intValue)
        assertEquals(File(AppDirs.releaseDir(), "app.shop-1.2-4.app"), release.app)
        assertEquals(myJson.encodeToString(AppState.UI), release.app!!.readText())
        assertTrue(release.app.readText().contains("\"Name\":\"Welcome\""))

        val apk = release.apk!!
        assertEquals("app.shop-1.2-4.apk", apk.name)
        assertTrue(ApkVerifier.Builder(apk).build().verify().isVerified)
        val badging = ProcessBuilder("aapt", "dump", "badging", apk.path).start().inputStream.bufferedReader().readText()
        assertTrue(badging, badging.contains("package: name='app.shop' versionCode='4' versionName='1.2'"))
        assertTrue(badging.contains("application-label:'Shop'"))
        assertTrue(badging.contains("uses-permission: name='android.permission.CAMERA'"))
        assertFalse(badging.contains("android.permission.RECORD_AUDIO"))
        assertTrue(badging.contains("uses-permission: name='ir.mservices.market.BILLING'"))
        assertTrue(listedReleases().contains("\"Release.Type\":\"Free App\""))
    }

    @Test
    fun aPaidReleaseWithoutBalanceIsRefused() {
        val release = release(2)
        assertEquals(-1, release.step.intValue)
        assertEquals("Please charge your digital wallet", AppState.toast)
        assertNull(release.app)
        assertFalse(File(AppDirs.releaseDir(), "app.shop-1.2-4.app").exists())
        assertEquals("[]", listedReleases())
    }
}
