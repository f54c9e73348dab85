/*
 * Runs the query manager screen. It loads the project's "AppQueries" array and shows either the
 * query list or an empty placeholder. An add button opens a bottom sheet in which the user picks a
 * page, a field, an operator and a value. Saving appends one "::"-joined string to the same array,
 * stores the project and restarts this screen so the list reloads.
 */
package ui.applin.studio

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout

import org.json.JSONArray
import org.json.JSONObject

import ui.applin.R
import ui.applin.ViewUtils
import ui.applin.studio.listing.oql.ApiOQL
import ui.applin.ui.BasePage

@StabilityInferred(parameters = 0)
class OQLEditor : BasePage() {

    /**
     * Shared by the failure path below; the two visibility values are applied to the list layout
     * and the empty layout respectively.
     */
    private fun setEmptyStateVisibility(layoutNotEmpty: RelativeLayout, layoutEmpty: ConstraintLayout, notEmptyVisibility: Int, emptyVisibility: Int) {
        layoutNotEmpty.visibility = notEmptyVisibility
        layoutEmpty.visibility = emptyVisibility
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.studio_page_oql_editor)

        f.studioTitle(false, getString(R.string.listing_query_manager), false)

        val projects = f.studioJetProject()
        // project, ui and queries are captured by the save listener below, so an added query
        // updates these same objects before saving.
        val project: JSONObject = f.studioGetProject(projects)
        val ui = f.ui2JSON(project)
        var queries = JSONArray()
        try {
            // org.json's getJSONArray throws when the key is missing or is not an array, so a
            // project with no queries falls to the catch and keeps the empty array.
            queries = ui.getJSONArray("AppQueries") ?: JSONArray()
        } catch (t: Throwable) {
            // no stored queries yet: keep the empty list
        }

        val notEmpty = findViewById<RelativeLayout>(R.id.notEmpty)
        val empty = findViewById<ConstraintLayout>(R.id.empty)
        findViewById<ImageView>(R.id.emptyLogo).setBackgroundResource(R.drawable.bi_bi_command)
        findViewById<TextView>(R.id.emptyText).text = getString(R.string.no_queries)

        try {
            // A missing "AppQueries" key throws here too, which sends control to the catch and
            // shows the empty layout.
            ApiOQL(this, ui.getJSONArray("AppQueries").toString(), f).list()
            // The flag is true whenever the stored array text is anything other than "[]".
            f.emptyCheckView((ui.getJSONArray("AppQueries").toString() != "[]"), notEmpty, empty)
        } catch (t: Throwable) {
            setEmptyStateVisibility(notEmpty, empty, View.GONE, View.VISIBLE)
        }

        findViewById<RelativeLayout>(R.id.add).setOnClickListener {
            val b = f.bsd(R.layout.studio_bsd_oql_add)
            val name = b.findViewById<EditText>(R.id.name)!!
            name.setOnClickListener {
                f.studioPageSelector(name, false)
            }

            val field      = b.findViewById<Spinner>(R.id.field)!!
            val opt         = b.findViewById<Spinner>(R.id.opt)!!
            var optsel     = ""
            var fieldsel   = ""
            opt.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
                // The selection is mapped by spinner position into R.array.oql_en, so that array
                // must line up with the spinner's entries; with nothing selected the value falls
                // back to "".
                override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, l: Long) { optsel = resources.getStringArray(R.array.oql_en)[pos] }
                override fun onNothingSelected(parent: AdapterView<*>?) { optsel = "" }
            }
            field.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
                // This works the same way against R.array.fields_en.
                override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, l: Long) { fieldsel = resources.getStringArray(R.array.fields_en)[pos] }
                override fun onNothingSelected(parent: AdapterView<*>?) { fieldsel = "" }
            }

            val value  = b.findViewById<EditText>(R.id.value)
            val savet   = b.findViewById<TextView>(R.id.savet)!!
            savet.text = getString(R.string.add_query)
            val save   = b.findViewById<RelativeLayout>(R.id.save)!!
            save.setOnClickListener {
                // A query is saved only when findPageByName returns 0 or more for the typed name;
                // otherwise a toast reports the page as not found and the sheet stays open.
                if (f.findPageByName(name.text.toString()) >= 0) {
                    try { b.dismiss() } catch (t: Throwable) {}
                    val page          = ViewUtils.textOf(name)
                    val selectedField = fieldsel
                    val option        = f.studioOqlOpt(optsel)
                    val queryValue    = value!!.text.toString().trim()
                    // Example: page "Home", field "Name", option text X and a typed value of " abc
                    // " produce "Home::Name::X::abc", because the value is trimmed first.
                    val query         = "$page::$selectedField::$option::$queryValue"
                    // Putting at index length() appends the query at the end of the array.
                    queries.put(queries.length(), query)
                    ui.put("AppQueries", queries)
                    f.studioJetProjectSave(projects, false, project, ui, b, 3)
                    // Restarting the activity rebuilds the list from the saved project.
                    f.start(OQLEditor::class.java, true)
                }
                else f.toast(getString(R.string.cannot_find_page, name.text))
            }
        }

        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
    }
}
