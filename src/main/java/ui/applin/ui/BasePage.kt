package ui.applin.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import ui.applin.AppContextWrapper
import ui.applin.AppController

open class BasePage : AppCompatActivity() {
    lateinit var f: AppController

    /** The same controller, under the name some screens use. */
    val app: AppController get() = f

    /**
     * A null base context stays null. Otherwise the wrapped context is the one the activity
     * attaches.
     */
    override fun attachBaseContext(newBase: Context?) {
        val context = newBase?.let { AppContextWrapper.onAttach(it) }
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        f = AppController(this)
        // Any Throwable here is swallowed. If setAppFont throws, enableEdgeToEdge is skipped.
        try {
            f.setAppFont()
            enableEdgeToEdge()
        }catch (ex: Throwable){
            // Font or edge-to-edge setup failures are ignored
        }
    }

    /** A file picked for an upload (AppController.diskUpload). */
    @Deprecated("The platform's own result callback, as the upload starts the picker.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) f.diskUploaded(requestCode, data?.data)
    }

    /** The screen on top is the one the global controller serves. */
    override fun onResume() {
        super.onResume()
        ui.applin.core.f = f
    }

}
