/*
 * Sends every server request of these files as a form POST through one OkHttp client. The blocking
 * call runs on the IO dispatcher, and the caching and callback run back on the caller's context.
 */
package ui.applin.core

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * One client for all posts, so its connection pool and threads are shared.
 */
private val client = OkHttpClient()

/**
 * Posts [body] form-encoded to <server>/<link>, the server's base address being the system property
 * `applin.server` (e.g. http://127.0.0.1:8080/); a link with its own address (an app's send-post)
 * goes there as it is. The reply text is stored under [localItem] when that
 * is not empty, then handed to [callback]. Without a reply (no address, a network failure or an error
 * status) the cache stays as it was and the callback does not run.
 */
suspend fun Post(
    link: String,
    body: Map<String, Any?> = mapOf(),
    localItem: String = "",
    callback: (String) -> Unit = {}
) {
    val url = if (link.startsWith("http://") || link.startsWith("https://")) link
        else (System.getProperty("applin.server") ?: return).trimEnd('/') + "/" + link
    val form = FormBody.Builder()
    // A null value is sent as an empty field, and any other value as its toString.
    body.forEach { (name, value) -> form.add(name, value?.toString() ?: "") }
    val request = Request.Builder().url(url).post(form.build()).build()
    val reply = withContext(Dispatchers.IO) {
        try {
            // A non-success status gives null. The response is closed by use. Only IOException is
            // caught here; any other exception reaches the caller.
            client.newCall(request).execute().use { if (it.isSuccessful) it.body?.string() else null }
        } catch (e: IOException) {
            null
        }
    } ?: return
    if (localItem.isNotEmpty()) setKey(localItem, reply)
    callback(reply)
}
