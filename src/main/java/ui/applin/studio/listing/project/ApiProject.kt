package ui.applin.studio.listing.project

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.applin.AppController
import ui.applin.R
import ui.applin.ViewUtils

class ApiProject(val ac: AppCompatActivity,val f: AppController,val data:String = f.key("projects")) {

    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun parseData():List<Project>{
        return withContext(Dispatchers.IO){
            val projects = mutableListOf<Project>()
            // Errors are only printed; the entries gathered so far are returned.
            try {
                // list() is null for a missing, non-directory or unreadable path; each entry name,
                // files included, becomes a Project.
                val files = File(data).list()
                // On null, mkdirs tries to create the folder for later calls; this call still
                // returns an empty list.
                if(files!=null) {
                    for (file in files) {
                        projects += Project(file)
                    }
                }else{  File(data).mkdirs() }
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
