package ui.applin.studio.listing.project

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject
import ui.applin.AppController
import ui.applin.R

/** One project of the studio's list (an entry of key "projects": id, ui, chats). */
data class Project(val item: JSONObject) {
    val id: String get() = item.optString("id")
    val name: String get() = item.optJSONObject("ui")?.optJSONObject("AppSettings")?.optString("AppName").orEmpty().ifEmpty { id }
}

class ProjectViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val name: TextView = view.findViewById(R.id.name)
    val aid: TextView = view.findViewById(R.id.aid)
}

/** The studio's projects, one row each: the app's name and id. */
class ProjectAdapter(val ac: AppCompatActivity, val list: List<Project>, val f: AppController) :
    RecyclerView.Adapter<ProjectViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ProjectViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.studio_row_project, parent, false))

    override fun onBindViewHolder(holder: ProjectViewHolder, position: Int) {
        holder.name.text = list[position].name
        holder.aid.text = list[position].id
    }
}
