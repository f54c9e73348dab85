/*
 * Click handler that turns item.onClick into JSON with Gson, parses it as a JSONArray and passes
 * it to f.RunRoutes.
 */
package ui.applin.ui

import com.google.gson.Gson
import org.json.JSONArray

class ElementListClick(private val item: ElementItem) : () -> Unit {
    override fun invoke() {
        f.RunRoutes(JSONArray(Gson().toJson(item.onClick)))
    }
}
