/*
 * Builds the desktop project-manager screen: a JSON code editor for the selected app page,
 * collapsible side panels, buttons that open other studio tools, and a dialog for buying chat
 * credits. onCreate registers the asset file provider, the TextMate theme and the grammars before
 * configuring the editor, because the color scheme and language are built from those registries.
 * The editor shows the entry of the project's AppPages array at index json:page, pretty-printed.
 * save writes the edited text back into that same slot of the project stored at pro:idn. The chat
 * dialog's listeners share the captured price and mode, so the confirm button charges whichever
 * package was tapped last.
 */
package ui.applin.studio

import android.annotation.SuppressLint
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.graphics.Typeface
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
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
import org.json.JSONArray
import org.json.JSONObject
import ui.applin.ChatPricing
import ui.applin.R
import ui.applin.studio.listing.page.ApiPageDesktop

class ProjectManagerDesktop : StudioPage() {
    /**
     * Editor that holds the pretty-printed page JSON; save reads its text back, so it must be
     * assigned in onCreate before any save call.
     */
    lateinit var json: CodeEditor
    /**
     * Tracks whether b1 is shown, so the a1 listener knows which way to toggle; it starts true to
     * match a visible panel.
     */
    var firstPanelVisible = true
    /**
     * Same toggle flag for b2, flipped by the a2 listener.
     */
    var secondPanelVisible = true

    /** Tops up the open project's chat quota by amt (in chats). */
    private fun chargeProjectChats(amt: Int) {
        // Sends the charge request first, then adds amt to the locally stored count; for example,
        // a project holding 500 chats and amt 1000 ends up with 1500.
        f.Post("chat-charge", "app=${f.AppID()}&charge=$amt&pin=YOUR_CHAT_CHARGE_PIN")
        val list = f.studioJetProject()
        val json = f.studioGetProject(list)
        // getInt throws if the project has no "chats" field, and in that case the stored list is
        // not rewritten.
        json.put("chats", json.getInt("chats") + amt)
        // Writes the updated project back at index pro:idn, then stores the whole list as a string
        // under "projects".
        list.put(f.intKey("pro:idn"), json)
        f.setKey("projects", list.toString())
    }

    /**
     * Re-serializes any JSON text with indentation by parsing it into a Gson tree; malformed input
     * makes JsonParser throw instead of returning the text unchanged.
     */
    fun formatJson(jsonString: String): String {
        val json = jsonString
        val gson: Gson = GsonBuilder().setPrettyPrinting().create()
        val je: JsonElement = JsonParser.parseString(json)
        return gson.toJson(je)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.studio_page_manager_desktop)
        f.studioTitle(false, f.key("pro:name"), false, true)

        // Sets listing.items.enable to "0" and applies the single-page and theme-lock setup before
        // the editor is built.
        f.setKey("listing.items.enable", "0")
        f.studioAddSingles()
        f.studioThemeLockPages()
        addPage()
        // The assets provider must be registered first, because tryGetInputStream below resolves
        // themePath through the registered providers.
        FileProviderRegistry.getInstance().addFileProvider(AssetsFileResolver(applicationContext.assets))
        val themeRegistry: ThemeRegistry = ThemeRegistry.getInstance()
        // Picks the theme from the night-mode bits of uiMode; any value other than
        // UI_MODE_NIGHT_YES, including an undefined mode, gets applin_light.
        val themeName: String = if ((resources.configuration.uiMode and UI_MODE_NIGHT_MASK) == UI_MODE_NIGHT_YES) {
            "applin_dark"
        } else {
            "applin_light"
        }
        val themePath = "textmate/$themeName.json"
        themeRegistry.loadTheme(
            ThemeModel(
                IThemeSource.fromInputStream(
                    FileProviderRegistry.getInstance().tryGetInputStream(themePath),
                    themePath,
                    null
                ),
                themeName
            )
        )
        // The theme is made active here so that TextMateColorScheme.create further down uses it.
        themeRegistry.setTheme(themeName)

        val grammarRegistry = GrammarRegistry.getInstance()
        // Grammars must be loaded before TextMateLanguage.create looks up the "source.json" scope.
        grammarRegistry.loadGrammars("textmate/languages.json")

        json = findViewById(R.id.json)

        // A json:page of -1 means no page is selected, so the placeholder is shown instead of the
        // editor.
        if (f.intKey("json:page") == -1) {
            findViewById<LinearLayout>(R.id.nopage).visibility = VISIBLE
            json.visibility = GONE
        } else {
            if (json.text.contains("Theme.Lock")) {
                findViewById<LinearLayout>(R.id.nopage).visibility = VISIBLE
                json.visibility = GONE
            } else {
                findViewById<LinearLayout>(R.id.nopage).visibility = GONE
                json.visibility = VISIBLE
                // Any failure here is swallowed, whether from a missing AppPages array, an
                // out-of-range index or JSON that will not parse; the editor then stays visible
                // with whatever text it already had.
                runCatching {
                    val list0: JSONArray = f.GetUI().getJSONArray("AppPages")
                    val json0: JSONObject = list0.getJSONObject(f.intKey("json:page"))
                    val json_string = json0.toString()
                    val code_editor: String = formatJson(json_string)

                    json.setText(code_editor)

                    // A page whose Theme.Lock flag is true stays hidden behind the placeholder,
                    // which then shows the locked-by-theme message, even though its text was
                    // already loaded.
                    if (json0.optBoolean("Theme.Lock")) {
                        json.visibility = GONE
                        findViewById<LinearLayout>(R.id.nopage).visibility = VISIBLE
                        findViewById<TextView>(R.id.nopageText).setText(getString(R.string.locked_by_theme))
                    }
                }
            }


        }


        // The editor styling runs on every path, including when the editor is hidden.
        json.colorScheme = TextMateColorScheme.create(ThemeRegistry.getInstance())
        val language = TextMateLanguage.create("source.json", true)
        json.setEditorLanguage(language)
        val typeface: Typeface = resources.getFont(R.font.code)
        json.typefaceText = typeface
        json.lineNumberMarginLeft = 2f


        findViewById<RelativeLayout>(R.id.run).setOnClickListener {
            // Run saves with appearance_panel false, which sets mode to "ui" and then opens the
            // page.
            save(true, false)
        }


        findViewById<CardView>(R.id.studioEdit).setVisibility(VISIBLE)


        findViewById<RelativeLayout>(R.id.studioEditClick).setOnClickListener {
            // Edit also saves and runs, but with mode set to "studio".
            save(true, true)
        }

        val a1: LinearLayout = findViewById(R.id.a1)

        val b1: LinearLayout = findViewById(R.id.b1)
        val b2: LinearLayout = findViewById(R.id.b2)
        // Each header toggles its own body panel and updates its flag, so repeated taps alternate
        // between hidden and shown.
        a1.setOnClickListener {
            if (firstPanelVisible) {
                b1.visibility = GONE
                firstPanelVisible = false
            } else {
                b1.visibility = VISIBLE
                firstPanelVisible = true

            }
        }
        val a2: LinearLayout = findViewById(R.id.a2)

        a2.setOnClickListener {
            if (secondPanelVisible) {
                b2.visibility = GONE
                secondPanelVisible = false
            } else {

                b2.visibility = VISIBLE
                secondPanelVisible = true
            }
        }

        findViewById<ConstraintLayout>(R.id.pset).setOnClickListener {
            f.studioLoadEditor("Editor.Project-Settings")
        }

        // Builds the page list from the current AppPages value and hands it the editor so that
        // choosing a page can load it.
        ApiPageDesktop(this@ProjectManagerDesktop, f, f.value("AppPages").toString(), json).list()
        // Resets upload.step to "0" each time the screen is created.
        f.setKey("upload.step", "0")

        findViewById<ConstraintLayout>(R.id.prel).setOnClickListener {
            // Fetches the releases before opening the Release window.
            f.studioGetReleases()
            f.startFloat(Release::class.java)
        }

        findViewById<ConstraintLayout>(R.id.psell).setOnClickListener {
            f.startFloat(AdminOrder::class.java)
        }
        findViewById<ConstraintLayout>(R.id.pitems).setOnClickListener {
            f.startFloat(Items::class.java)
        }
        findViewById<ConstraintLayout>(R.id.pql).setOnClickListener {
            f.startFloat(OQLEditor::class.java)
        }
        findViewById<ConstraintLayout>(R.id.pticket).setOnClickListener {
            f.startFloat(AdminTicket::class.java)
        }

        findViewById<ConstraintLayout>(R.id.ptheme).setOnClickListener {
            f.startFloat(AdminTheme::class.java)
        }
        findViewById<ConstraintLayout>(R.id.pcloud).setOnClickListener {
            f.studioDiskLaunch()
        }

        val ctheme = findViewById<CardView>(R.id.ctheme)
        // The theme card is hidden if this app has a non-empty theme-lock key or if the project
        // check reports a lock.
        if (f.key(f.AppID() + ":theme-lock").isNotEmpty() || f.studioThemeLockCheckProject())
            ctheme.visibility = GONE
        else
            ctheme.visibility = VISIBLE
        findViewById<ConstraintLayout>(R.id.pchat).setOnClickListener {
            val bsd = f.bsd(R.layout.studio_bsd_chat_charge)
            bsd.findViewById<RelativeLayout>(R.id.no)!!.setOnClickListener {
                runCatching {
                    bsd.dismiss()
                }
            }

            // Shows the project's current chat count from the pro:chats key.
            bsd.findViewById<TextView>(R.id.chats)!!.text = getString(R.string.chats, f.key("pro:chats"))

            val i1 = bsd.findViewById<TextView>(R.id.i1)
            val i2 = bsd.findViewById<TextView>(R.id.i2)
            val i3 = bsd.findViewById<TextView>(R.id.i3)

            i1!!.text = getString(R.string._1000_chats)
            i3!!.text = getString(R.string.images_3_chats)
            // The defaults match the first package, so confirming without tapping a package buys
            // mode 1; outside the isIran branch the default price becomes 8.
            var price = 190000L
            i2!!.text = getString(R.string._190_irr_per_chats)
            if (!f.isIran()) {
                i2.text = getString(R.string.per_chats,"$" + ChatPricing.k1U)
                price = 8L
            }
            // mode is the package size in thousands; the confirm handler maps it to the chats
            // credited, for example 2 credits 2100 and 20 credits 21200.
            var mode = 1
            val tprice = bsd.findViewById<TextView>(R.id.tprice)
            tprice!!.text = f.showPrice(price)
            // Each package button updates the three labels, the price for the current region, the
            // shown total and mode, in the same way.
            bsd.findViewById<RelativeLayout>(R.id.k1)!!.setOnClickListener {
                i1.text = getString(R.string._1000_chats)
                i3.text = getString(R.string.images_3_chats)
                if (f.isIran()) {
                    i2.text = getString(R.string._190_irr_per_chats)
                    price = 190000L
                } else {
                    i2.text = getString(R.string.per_chats, "$" + ChatPricing.k1U)
                    price = 8L
                }
                tprice.text = f.showPrice(price)
                mode = 1
            }

            bsd.findViewById<RelativeLayout>(R.id.k2)!!.setOnClickListener {
                i1.text = getString(R.string._2000_chats_100_chats_free)
                i3.text = getString(R.string.images_3_chats)
                if (f.isIran()) {
                    i2.text = getString(R.string._160_irr_per_chats)
                    price = 320000L
                } else {
                    i2.text = getString(R.string.per_chats, "$" + ChatPricing.k2U)
                    price = 13L
                }
                tprice.text = f.showPrice(price)
                mode = 2
            }
            bsd.findViewById<RelativeLayout>(R.id.k5)!!.setOnClickListener {
                i1.text = getString(R.string._5000_chats_300_chats_free)
                i3.text = getString(R.string.images_3_chats)
                if (f.isIran()) {
                    i2.text = getString(R.string._130_irr_per_chats)
                    price = 650000L
                } else {
                    i2.text = getString(R.string.per_chats, "$" + ChatPricing.k5U)
                    price = 27L
                }

                tprice.text = f.showPrice(price)
                mode = 5
            }
            bsd.findViewById<RelativeLayout>(R.id.k10)!!.setOnClickListener {
                i1.text = getString(R.string._10_000_chats_900_chats_free)
                i3.text = getString(R.string.images_3_chats)
                if (f.isIran()) {
                    i2.text = getString(R.string._100_irr_per_chats)
                    price = 1000000L
                } else {
                    i2.text = getString(R.string.per_chats, "$" + ChatPricing.k10U)
                    price = 41L
                }
                tprice.text = f.showPrice(price)
                mode = 10
            }
            bsd.findViewById<RelativeLayout>(R.id.k20)!!.setOnClickListener {
                i1.text = getString(R.string._20_000_chats_1200_chats_free)
                i3.text = getString(R.string.images_3_chats)
                if (f.isIran()) {
                    price = 1400000L
                    i2.text = getString(R.string._70_irr_per_chatss)
                } else {
                    price = 58L
                    i2.text = getString(R.string.per_chats, "$" + ChatPricing.k20U)
                }

                tprice.text = f.showPrice(price)
                mode = 20
            }


            bsd.findViewById<RelativeLayout>(R.id.yes)!!.setOnClickListener {
                // The wallet is passed to zeroWallet before its balance is read with getPrice and
                // compared with price.
                f.zeroWallet("ui.applin")
                if (!f.isIran()) {
                    // An insufficient balance only shows a toast and returns, leaving the dialog
                    // open; for example, a balance of 20 against price 27 for mode 5 stops here.
                    if (f.getPrice("ui.applin") < price) {
                        f.toast(R.string.please_charge_your_digital_wallet)
                        return@setOnClickListener
                    }
                    runCatching {
                        bsd.dismiss()
                    }
                    // The purchase is recorded before the chats are credited, and the dialog is
                    // already dismissed by then.
                    f.studioBuy(price, "Chat Charge")
                    // A mode value outside these cases would credit nothing, but the success toast
                    // would still be shown.
                    when (mode) {
                        1 -> {
                            chargeProjectChats(1000)
                        }
                        2 -> {
                            chargeProjectChats(2100)
                        }
                        5 -> {
                            chargeProjectChats(5300)
                        }
                        10 -> {
                            chargeProjectChats(10_900)
                        }
                        20 -> {
                            chargeProjectChats(21_200)
                        }
                    }
                    f.toast(R.string.your_chats_successfully_charged)

                } else {
                    //Iran
                    if (f.getPrice("ui.applin") >= price) {
                        runCatching {
                            bsd.dismiss()
                        }
                        f.studioBuy(price, "Chat Charge")
                        when (mode) {
                            1 -> {
                                chargeProjectChats(1000)
                            }
                            2 -> {
                                chargeProjectChats(2100)
                            }
                            5 -> {
                                chargeProjectChats(5300)
                            }
                            10 -> {
                                chargeProjectChats(10_900)
                            }
                            20 -> {
                                chargeProjectChats(21_200)
                            }
                        }
                        f.toast(R.string.your_chats_successfully_charged)
                    } else {
                        f.toast(R.string.please_charge_your_digital_wallet)
                        return@setOnClickListener
                    }

                }
            }

        }

        findViewById<ConstraintLayout>(R.id.pmarket).setOnClickListener {
            f.studioLoadEditor("Editor.Payment-Keys")
        }
        findViewById<ConstraintLayout>(R.id.plogo).setOnClickListener {
            f.studioLoadEditor("Editor.Project-Logo-Manager")
        }
    }

    /**
     * Serializes the editor back into the stored project; when run is false, any failure,
     * including invalid JSON in the editor, is dropped silently.
     */
    fun save(run: Boolean, appearance_panel: Boolean = true) {
        try {
            // The panel flag decides the mode key before anything is parsed, so mode changes even
            // if the save fails afterward.
            if (!appearance_panel) {
                f.setKey("mode", "ui")
            } else {
                f.setKey("mode", "studio")
            }


            val list: JSONArray = f.studioJetProject()
            val json: JSONObject = list.getJSONObject(f.intKey("pro:idn"))
            // The project keeps its layout as a JSON string under "ui", so it is parsed, modified
            // and passed on as a separate object.
            val layout: JSONObject = JSONObject(json.getString("ui"))
            val pages: JSONArray = layout.getJSONArray("AppPages")
            // org.json's put at an index replaces that element, or pads with nulls if the index is
            // past the end; trim strips surrounding whitespace before parsing.
            pages.put(f.intKey("json:page"), JSONObject(this.json.text.toString().trim()))
            layout.put("AppPages", pages)
            // Running saves with the final argument 3 and then opens the page; a plain save passes
            // 1 and opens nothing.
            if (run) f.studioJetProjectSave(list, false, json, layout, null, 3)
            else f.studioJetProjectSave(list, false, json, layout, null, 1)
            if (run) f.startPageFloat(f.intKey("json:page"))
        } catch (e: Exception) {
            // Only a run shows the invalid-JSON toast, even though every exception in the block
            // lands here.
            if (run) f.toast(getString(R.string.please_check_your_json_code))
        }

    }
}
