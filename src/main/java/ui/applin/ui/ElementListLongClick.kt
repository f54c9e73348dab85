/*
 * Long-press handler that works like the click handler but uses onLongClick. It ignores the press
 * offset, and JSONArray throws if the JSON is not an array.
 */
package ui.applin.ui

import androidx.compose.ui.geometry.Offset
import com.google.gson.Gson
import org.json.JSONArray

class ElementListLongClick(private val item: ElementItem) : (Offset) -> Unit {
    override fun invoke(p1: Offset) {
        f.RunRoutes(JSONArray(Gson().toJson(item.onLongClick))
        )
    }
}
