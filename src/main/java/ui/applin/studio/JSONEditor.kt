/*
 * Opens one page of a project's ui JSON in a code editor, with JSON highlighting and a light or
 * dark theme that follows the system night mode. onCreate pretty-prints the text stored under
 * json:data. The run button, or the save choice in the back dialog, passes the edited text to
 * save. save parses that text and writes it into the AppPages array at the index stored under
 * json:page. The editor widget is released in onDestroy.
 */
package ui.applin.studio

import android.content.res.Configuration
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.activity.addCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import io.github.rosemoe.sora.langs.textmate.TextMateColorScheme
import io.github.rosemoe.sora.langs.textmate.TextMateLanguage
import io.github.rosemoe.sora.langs.textmate.registry.FileProviderRegistry
import io.github.rosemoe.sora.langs.textmate.registry.GrammarRegistry
import io.github.rosemoe.sora.langs.textmate.registry.ThemeRegistry
import io.github.rosemoe.sora.langs.textmate.registry.model.ThemeModel
import io.github.rosemoe.sora.langs.textmate.registry.provider.AssetsFileResolver
import io.github.rosemoe.sora.widget.CodeEditor
import org.eclipse.tm4e.core.registry.IThemeSource
import org.json.JSONObject
import ui.applin.R
import ui.applin.ui.BasePage

class JSONEditor : BasePage() {

    lateinit var json: CodeEditor

    /**
     * Parses with Gson and prints the result back indented. Malformed input makes JsonParser
     * throw, and this method does not catch that.
     */
    fun formatJson(jsonString: String): String {
        val gson = GsonBuilder().setPrettyPrinting().create()
        val jsonElement: JsonElement = JsonParser.parseString(jsonString)
        return gson.toJson(jsonElement)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.studio_page_jsoneditor)
        f.studioTitle(
            backIcon = false,
            title = f.key("json:name"),
            path = false,
        )
        // The file provider is added before the theme is read because tryGetInputStream resolves
        // the path through the registered providers.
        FileProviderRegistry.getInstance().addFileProvider(
            AssetsFileResolver(
                applicationContext.assets
            )
        )
        val themeRegistry = ThemeRegistry.getInstance()
        // Picks the theme from the night bits of uiMode, so dark mode loads
        // textmate/applin_dark.json and any other mode loads textmate/applin_light.json.
        val name: String =
            if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                "applin_dark"
            } else {
                "applin_light"
            }
        val path = "textmate/${name}.json"
        themeRegistry.loadTheme(
            ThemeModel(
                IThemeSource.fromInputStream(
                    FileProviderRegistry.getInstance().tryGetInputStream(path), path, null
                ), name
            )
        )
        // The theme is loaded and set before TextMateColorScheme.create reads the registry, and
        // the grammars are loaded before the source.json scope is requested.
        ThemeRegistry.getInstance().setTheme(name)
        GrammarRegistry.getInstance().loadGrammars("textmate/languages.json")

        json = findViewById(R.id.json)

        json.colorScheme = TextMateColorScheme.create(ThemeRegistry.getInstance())
        // The second argument turns on auto-completion for the TextMate language.
        json.setEditorLanguage(TextMateLanguage.create(
            "source.json", true
        ))

        json.setText(formatJson(f.key("json:data")))

        json.typefaceText = resources.getFont(R.font.code)
        json.lineNumberMarginLeft = 2f

        findViewById<RelativeLayout>(R.id.run).setOnClickListener { save(true) }

        // Back always asks first. Save writes without starting the page and, when the JSON parses,
        // closes; discard closes without saving, and cancel stays on the page.
        onBackPressedDispatcher.addCallback(this) {
            val dialog = BottomSheetDialog(f.app()!!, R.style.T_BSD)
            dialog.setContentView(R.layout.federated_bsd_confirm)

            dialog.findViewById<RelativeLayout>(R.id.save)!!.setOnClickListener {
                dialog.cancel()
                save(false)
            }
            dialog.findViewById<RelativeLayout>(R.id.cancel)!!.setOnClickListener {
                dialog.cancel()
            }
            dialog.findViewById<RelativeLayout>(R.id.discard)!!.setOnClickListener {
                dialog.cancel()
                finish()
            }

            dialog.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the editor's resources after the activity's own teardown.
        json.release()
    }

    /**
     * With run true, this switches mode to ui, saves with code 3 and opens the edited page. With
     * run false, it only saves with code 2 and then closes the page. Any parse or lookup failure
     * skips saving, shows a toast and keeps the page open.
     */
    fun save(run: Boolean) {
        try {
            if (run) f.setKey("mode", "ui")
            val project = f.studioJetProject()

            // pro:idn picks the app within the project, and json:page picks the slot in AppPages.
            // put with an index replaces that entry, so with 3 pages, index 1 replaces the second
            // page and index 3 adds a fourth.
            val app = project.getJSONObject(f.intKey("pro:idn"))
            val ui = JSONObject(app.getString("ui"))
            val appPages = ui.getJSONArray("AppPages")
            // The trimmed text must be a JSON object; a JSON array or invalid text throws here and
            // ends in the catch below.
            appPages.put(f.intKey("json:page"), JSONObject(json.text.toString().trim()))
            ui.put("AppPages", appPages)

            if (run) {
                f.studioJetProjectSave(project, false, app, ui, null, 3)
            } else {
                f.studioJetProjectSave(project, false, app, ui, null, 2)
            }

            if (run) f.startPage(f.intKey("json:page"))
            if (!run) finish()

        } catch (e: Exception) {
            f.toast(getString(R.string.please_check_your_json_code))
        }
    }
}
