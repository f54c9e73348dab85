/*
 * Shows the pages on the desktop screen. list() finds the pages RecyclerView and launches a
 * coroutine from ViewUtils.scopeFor. In that coroutine, parseData turns data into PageItems with
 * pageItems on the IO dispatcher. The result then goes into a PageDesktopAdapter, which also gets
 * the activity, controller and json editor.
 */
package ui.applin.studio.listing.page

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.github.rosemoe.sora.widget.CodeEditor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.applin.AppController
import ui.applin.R
import ui.applin.ViewUtils

class ApiPageDesktop(
    val ac: AppCompatActivity,
    val f: AppController,
    val data: String,
    val json: CodeEditor
) {

    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun parseData():List<PageItem>{
        return withContext(Dispatchers.IO){
            pageItems(data)
        }
    }

    fun list(){
        val layoutManager =LinearLayoutManager(ac)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        val recycler = ac.findViewById<RecyclerView>(R.id.pages)
        ViewUtils.scopeFor(recycler,layoutManager).launch{
            val list = parseData()
            // The adapter is set on the main thread because Android views may only be changed from
            // it.
            withContext(Dispatchers.Main){
                recycler.adapter = PageDesktopAdapter(ac,list,f,json)
            }
        }
    }
}
