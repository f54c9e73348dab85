/*
 * Lists the studio's projects and opens one. Project reads its id and display name from the stored
 * JSON, and ProjectAdapter shows them. A click decodes the project's UI into AppState and sets the
 * pro:* keys, then starts a manager activity; the manager reads these, so they are set first.
 */
package ui.applin.studio.listing.project

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.json.JSONObject
import ui.applin.AppController
import ui.applin.R
import ui.applin.studio.listing.RowAdapter
import ui.applin.core.AppState
import ui.applin.core.UiConfig
import ui.applin.core.myJson

/** One project of the studio's list (an entry of key "projects": id, ui, chats). */
data class Project(val item: JSONObject) {
    val id: String get() = item.optString("id")
    /**
     * Falls back to the id when the ui object, its AppSettings or AppName is missing or empty.
     */
    val name: String get() = item.optJSONObject("ui")?.optJSONObject("AppSettings")?.optString("AppName").orEmpty().ifEmpty { id }
}

/** The studio's projects, one row each: the app's name and id. */
class ProjectAdapter(val ac: AppCompatActivity, list: List<Project>, val f: AppController) :
    RowAdapter<Project>(R.layout.studio_row_project, list) {

    override fun bind(row: View, item: Project, position: Int) {
        row.findViewById<TextView>(R.id.name).text = item.name
        row.findViewById<TextView>(R.id.aid).text = item.id
        // The position is the project's place in the list, stored below as projectID and pro:idn.
        row.setOnClickListener { open(item, position) }
    }

    /**
     * Opens the project in its manager (the desktop one on a large screen): it becomes the UI the
     * studio edits, as in the Compose studio, and its place, id, name, version and chats go to the
     * keys pro:* the manager's screens read.
     */
    private fun open(project: Project, index: Int) {
        // A project without a "ui" object is decoded from "{}".
        val ui = myJson.decodeFromString(UiConfig.serializer(), project.item.optJSONObject("ui")?.toString() ?: "{}")
        // A charge stored under "<id>:chat-charge" wins over the project's own "chats" count,
        // which is 0 when missing.
        val chats = f.key("${project.id}:chat-charge").ifEmpty { project.item.optInt("chats").toString() }
        AppState.projectID = index
        AppState.UI = ui
        AppState.app = ui.appSettings.appID
        AppState.page = -1
        AppState.projectName = ui.appSettings.appName
        // "12" gives 12, while "-3" and "abc" both give 0; pro:chats below keeps the raw text.
        AppState.projectChats = chats.toIntOrNull()?.coerceAtLeast(0) ?: 0
        f.setKey("pro:idn", index)
        f.setKey("pro:id", project.id)
        f.setKey("pro:name", project.name)
        f.setKey("pro:version", ui.appSettings.appVersion)
        f.setKey("pro:chats", chats)
        // The class is named by a string in ui.applin.studio and is looked up only when the
        // activity starts.
        val manager = if (f.isLargeScreen()) "ProjectManagerDesktop" else "ProjectManager"
        ac.startActivity(Intent().setClassName(ac, "ui.applin.studio.$manager"))
    }
}
