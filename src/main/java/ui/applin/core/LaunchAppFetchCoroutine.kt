/*
 * Fetches an application by aid and opens it: a view request through Post yields either a download
 * URL or "e", the URL is downloaded with OkHttp into core.app under AppDirs.dir(), and the file is
 * parsed into AppState before showApp is called. op is set true when the download fails or after
 * the app has been shown, and false once a successful response starts being handled.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.decodeFromString
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class LaunchAppFetchCoroutine(
    private val aid: String,
    private val op: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val m = mutableMapOf(Pair("aid", aid))
        Post(
            "view",
            m,
            "",
            { urlStr ->
                // "e" means that the application could not be found
                if (urlStr != "e") {
                    val client = OkHttpClient()
                    val req = Request.Builder().url(urlStr).build()
                    // enqueue runs the request asynchronously, so invoke returns before the
                    // download finishes, and these callbacks run on OkHttp's own thread.
                    client.newCall(req).enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            op.value = true
                        }

                        override fun onResponse(call: Call, response: Response) {
                            if (response.isSuccessful) {
                                op.value = false
                                val f = File(AppDirs.dir(), "core.app")
                                response.body?.byteStream()?.use { byteStream ->
                                    f.outputStream().use { os ->
                                        byteStream.copyTo(os)
                                    }
                                }
                                AppState.mode = 1
                                // The file must be fully written before studioOpenApplinApp reads
                                // it, and AppState.app is read from the decoded UI, so these lines
                                // must keep this order.
                                AppState.UI =
                                    myJson.decodeFromString(studioOpenApplinApp(f).toString())
                                AppState.app = AppState.UI.appSettings.appID
                                showApp()
                                op.value = true
                            } else {
                                response.close()
                                toast(str("@cannot_find_this_application"))
                            }
                        }
                    })
                } else {
                    toast(str("@cannot_find_this_application"))
                }
            }
        )
    }
}
