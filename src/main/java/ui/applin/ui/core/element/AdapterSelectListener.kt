/*
 * Stores a spinner's chosen option under keys built from the bound Element's name, then calls
 * studioEdit whether or not anything was stored.
 */
package ui.applin.ui.core.element

import android.view.View
import android.widget.AdapterView

class AdapterSelectListener(private val item: Element, private val adapter: AdapterElement, private val holder: ElementViewHolder) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if(item.name != ""){
            try {
                // With name city and option " Paris ", field:city becomes Paris and value:city is
                // looked up in item.items.
                adapter.f.setKey("field:" + item.name, holder.select.selectedItem.toString().trim())
                adapter.f.setKey("value:" + item.name, adapter.f.findValueByName(item.items, holder.select.selectedItem.toString().trim()))
            }catch (e: Exception){
                // On failure only the field key is rewritten, so the value key keeps its previous
                // content.
                adapter.f.setKey("field:" + item.name, holder.select.selectedItem.toString().trim())
            }
        }
        adapter.studioEdit(item)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        adapter.studioEdit(item)
    }
}
