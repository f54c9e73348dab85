/*
 * Writes project UI JSON to local files, reads it back, and moves files to and from the server
 * through one shared OkHttp client. Uploads and downloads run on the IO dispatcher and catch
 * IOException; an upload fails by never calling back, a download by returning false. showApp
 * resets the navigation state, so the runtime starts again from the main page.
 */
package ui.applin.core

import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

// The .app file: a project's UI (the JSON of UiConfig) as UTF-8 text. It is written for a theme or
// a release, uploaded to the server's files, fetched back by the apps that open it.

private val client = OkHttpClient()

/** Writes [json], a project's UI, as the .app file [file]. */
fun studioCreateApplinApp(json: String, file: File) {
    // Missing folders are created first, so a new theme or release path can be written; writeText
    // replaces any file already there.
    file.parentFile?.mkdirs()
    file.writeText(json)
}

/** The project's UI (JSON of UiConfig) held in the .app file [file]. */
fun studioOpenApplinApp(file: File): String = file.readText()

/** The address of a file of [app] on the server, as uploadApp stores it. */
fun serverFile(app: String, name: String): String? =
    System.getProperty("applin.server")?.let { it.trimEnd('/') + "/files/$app/$name" }

/**
 * Uploads the .app [file] of the project being edited to the server's files, under its name;
 * [onDone] gets the file's address. Without an answer nothing happens.
 */
suspend fun uploadApp(file: File, onDone: (String) -> Unit) {
    // Without the applin.server system property there is no address, and nothing is uploaded.
    val url = serverFile(AppState.app, file.name) ?: return
    val request = Request.Builder().url(url).post(file.asRequestBody()).build()
    val address = withContext(Dispatchers.IO) {
        try {
            // The reply body's text is taken as the file's address; a failed status or a missing
            // body gives null.
            client.newCall(request).execute().use { if (it.isSuccessful) it.body?.string() else null }
        } catch (e: IOException) {
            null
        }
    } ?: return
    onDone(address)
}

/** Fetches the file at [url] into [file]; false when there is none. */
suspend fun download(url: String, file: File): Boolean = withContext(Dispatchers.IO) {
    try {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) false
            else {
                // Written beside it first, so a reader never sees half a file.
                file.parentFile?.mkdirs()
                // The temporary file sits in the same folder, so the rename below stays within one
                // directory.
                val part = File.createTempFile(file.name, ".part", file.parentFile)
                part.outputStream().use { body.byteStream().copyTo(it) }
                // The result of renameTo is the function's result, so a failed rename also gives
                // false.
                part.renameTo(file)
            }
        }
    } catch (e: IOException) {
        false
    }
}

/** Shows the app in AppState.UI from its main page, as the SDK runs it (route "Compose"). */
fun showApp() {
    // An empty stack means back from the main page finds no earlier page.
    AppState.pages = arrayListOf()
    AppState.page = UI.appSettings.mainPage
    AppState.routePage = "Compose"
}
