/*
 * Builds a form page whose entries come from ApiForm, which is given this activity, the stored
 * "Elements" value and f.
 */
package ui.applin.ui.page

import android.os.Bundle
import androidx.activity.addCallback
import androidx.recyclerview.widget.RecyclerView
import ui.applin.R
import ui.applin.ui.BasePage
import ui.applin.ui.core.form.ApiForm

class Form : BasePage() {
    private lateinit var recyclerView: RecyclerView

    public override fun onCreate(b: Bundle?) {
        super.onCreate(b)
        setContentView(R.layout.page_form)

        f.Blank()
        f.Title()

        f.Elements()
        // f.Elements() runs first, before the "Elements" key is read and handed to ApiForm.
        ApiForm(this, f.key("Elements"), f).list()

        recyclerView = findViewById(R.id.list)

        f.addOrRemoveProperty(recyclerView, 13, true)
        f.CheckDir()
        f.studioEditMore()
        f.studioEdit()

        onBackPressedDispatcher.addCallback(this, onBackPressed = PageBack(this))
        f.adShowVideo()
    }
}
