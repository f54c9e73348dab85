/*
 * Lists the studio's projects. list() launches a coroutine from ViewUtils.scopeFor, and parseData
 * turns data into Project objects on the IO dispatcher. The resulting list is handed to a
 * ProjectAdapter, which is set on the main thread.
 */
package ui.applin.studio.listing.project

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import ui.applin.AppController
import ui.applin.R
import ui.applin.ViewUtils

class ApiProject(val ac: AppCompatActivity,val f: AppController,val data:String = f.key("projects")) {

    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun parseData():List<Project>{
        return withContext(Dispatchers.IO){
            val projects = mutableListOf<Project>()
            try {
                // data is the studio's project list (key "projects"), a JSON array; each entry
                // becomes a Project.
                val files = JSONArray(data.ifEmpty { "[]" })
                for (i in 0 until files.length()) {
                    projects += Project(files.getJSONObject(i))
                }
            }catch (e:Exception){ e.printStackTrace() }
            return@withContext projects
        }
    }

    fun list(){
        val layoutManager = LinearLayoutManager(ac)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        val recycler = ac.findViewById<RecyclerView>(R.id.list)
        ViewUtils.scopeFor(recycler,layoutManager).launch{
            val list = parseData()
            withContext(Dispatchers.Main){
                recycler.adapter =ProjectAdapter(ac,list,f)
            }
        }
    }
}
