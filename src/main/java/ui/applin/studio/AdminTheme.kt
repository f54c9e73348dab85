/*
 * Lists this app's Theme items for an admin and lets them submit a new theme. refresh asks f.Post
 * for the list and, on the UI thread, passes the JSON text to ApiTheme and shows notEmptyView, or
 * shows emptyView when the text is "[]" or empty; if the call throws, the same test runs on the
 * value f.key returns for the same key. onCreate sets keys, fills the empty state, calls refresh
 * and wires the add button. That button's form restores earlier input, formats prices as they are
 * typed, posts the theme with OkHttp and calls refresh again on status 200.
 */
package ui.applin.studio

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import ui.applin.R
import ui.applin.studio.listing.theme.ApiTheme
import ui.applin.ui.BasePage
import ui.applin.ui.ViewUI
import java.io.IOException

class AdminTheme : BasePage() {

    /**
     * Both are assigned in onCreate before the first refresh, and refresh reads them on every
     * path, so calling refresh before they are set throws UninitializedPropertyAccessException.
     */
    lateinit var notEmptyView: RelativeLayout
    lateinit var emptyView: ConstraintLayout
    private fun refresh() {
        runCatching {
            // The third argument is the same key string that the onFailure branch reads with
            // f.key.
            f.Post("item-list-admin", "app=${f.AppID()}&type=Theme",
                "${f.AppID()}:items:admin:theme") { j ->
                runOnUiThread {
                    // Only the exact texts "[]" and "" count as empty; "[ ]" or "[{...}]" both go
                    // to ApiTheme.
                    if (j != "[]" && j.isNotEmpty()) {
                        ApiTheme(this, j, f).list()

                        notEmptyView.visibility = View.VISIBLE
                        emptyView.visibility = View.GONE

                    } else {
                        notEmptyView.visibility = View.GONE
                        emptyView.visibility = View.VISIBLE
                    }
                }
            }
        }.onFailure {
            // Request could not be started: show the cached list instead
            f.key("${f.AppID()}:items:admin:theme").apply {
                // Same test and the same view switch as the success path, applied to the stored
                // text.
                if (this != "[]" && isNotEmpty()){
                    ApiTheme(this@AdminTheme, this, f).list()

                    notEmptyView.visibility = View.VISIBLE
                    emptyView.visibility = View.GONE
                } else {
                    notEmptyView.visibility = View.GONE
                    emptyView.visibility = View.VISIBLE
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.studio_page_admin_theme)

        f.studioTitle(
            backIcon = false,
            title = getString(R.string.theme_builder),
            path = false
        )

        // These keys are written on every onCreate, before refresh and before the add form can
        // open, so values left by another screen are replaced.
        f.apply {
            setKey("listing.items.enable", "1")
            setKey("Items", "[]")
            setKey("Item.Style", "{}")
        }

        notEmptyView = findViewById(R.id.notEmpty)
        emptyView = findViewById(R.id.empty)

        findViewById<ImageView>(R.id.emptyLogo).setBackgroundResource(R.drawable.theme_listing)
        findViewById<TextView>(R.id.emptyText).text = getString(R.string.no_themes)

        // Set before refresh, so it is already "Theme" when the list is first built.
        f.setKey("editor:post_type", "Theme")

        refresh()

        findViewById<RelativeLayout>(R.id.add).setOnClickListener {
            val v = f.bsd(R.layout.studio_bsd_theme_add)

            val text = v.findViewById<EditText>(R.id.text)

            // The three per-app theme keys are written on Yes before the request is sent, so after
            // a rejected or failed submission the form reopens with the last values entered.
            if (f.key("${f.AppID()}:theme:text").isNotEmpty())
                text!!.setText(f.key("${f.AppID()}:theme:text"))

            val irt = v.findViewById<EditText>(R.id.irt)

            if (f.key("${f.AppID()}:theme:irt").isNotEmpty())
                irt!!.setText(f.key("${f.AppID()}:theme:irt"))

            val usd = v.findViewById<EditText>(R.id.usd)

            if (f.key("${f.AppID()}:theme:usd").isNotEmpty())
                usd!!.setText(f.key("${f.AppID()}:theme:usd"))

            val tirt = v.findViewById<TextView>(R.id.tirt)
            val tusd = v.findViewById<TextView>(R.id.tusd)

            val marketIRT = v.findViewById<RelativeLayout>(R.id.rMarketIRT)
            val marketUSD = v.findViewById<RelativeLayout>(R.id.rMarketUSD)
            // Exactly one of the two price rows is shown, chosen by f.isIran().
            if (f.isIran()) {
                marketIRT!!.visibility = View.VISIBLE
                marketUSD!!.visibility = View.GONE
            } else {
                marketIRT!!.visibility = View.GONE
                marketUSD!!.visibility = View.VISIBLE
            }

            irt!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int){}

                // toLong throws for "", "12a" or a value past Long range such as
                // "99999999999999999999", and the catch hides tirt; "1500" shows
                // f.showPrice(1500).
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    runCatching {
                        tirt!!.visibility = View.VISIBLE
                        tirt.text = f.showPrice(irt.text.toString().toLong())
                    }.onFailure {
                        tirt!!.visibility = View.GONE
                    }
                }

                override fun afterTextChanged(s: Editable?){}
            })

            usd!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int){}

                // Same rule as the IRT field, formatted with f.showPriceUSD.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    runCatching {
                        tusd!!.visibility = View.VISIBLE
                        tusd.text = f.showPriceUSD(usd.text.toString().toLong())
                    }.onFailure {
                        tusd!!.visibility = View.GONE
                    }
                }

                override fun afterTextChanged(s: Editable?){}
            })

            // Both branches open ViewUI with 200, through timeoutFloat on large screens and
            // timeout otherwise.
            v.findViewById<RelativeLayout>(R.id.preview)!!.setOnClickListener {
                f.apply {
                    if (isLargeScreen())
                        timeoutFloat(ViewUI::class.java, 200)
                    else
                        timeout(ViewUI::class.java, false, 200)
                }
            }

            // The logo view is only set when f.AppLogo() is non-empty; the same check blocks
            // submission below.
            if (f.AppLogo().isNotEmpty())
                f.setImage(v.findViewById<ImageView>(R.id.logo)!!, f.AppLogo())

            v.findViewById<TextView>(R.id.name)!!.text = f.AppName()
            v.findViewById<TextView>(R.id.aid)!!.text = f.AppID()

            v.findViewById<RelativeLayout>(R.id.yes)!!.setOnClickListener {
                // Validation order: logo first, then non-empty text and at least one price. For
                // example, text "Dark" with irt "" and usd "5" passes, while text "Dark" with both
                // prices empty gets the fill-out toast.
                if (f.AppLogo().isEmpty()) {
                    f.toast(getString(R.string.please_set_app_logo_before_create_theme))
                } else {
                    if (text!!.text.isNotEmpty() && (irt.length() > 0 || usd.length() > 0)) {
                        f.apply {
                            // Values are stored trimmed, before the request and whatever the
                            // server answers.
                            setKey("${AppID()}:theme:text", text.text.toString().trim())
                            setKey("${AppID()}:theme:irt", irt.text.toString().trim())
                            setKey("${AppID()}:theme:usd", usd.text.toString().trim())
                        }
                        val json = JSONObject().apply {
                            put("Title", f.AppName())
                            put("Text", text.text.toString().trim())
                            // Unparseable or empty prices become 0, so irt "" and usd "5" send IRT
                            // 0 and USD 5.
                            put("IRT", irt.text.toString().toLongOrNull() ?: 0L)
                            put("USD", usd.text.toString().toLongOrNull() ?: 0L)
                            put("UI", f.GetUI())
                            put("Version", f.AppVersion())
                            put("Version.Code", f.AppVersionCode())
                            // The hashed input depends only on the app id and version code, so
                            // every submission from the same build sends the same Token.
                            put("Token", "builder-theme-token::${f.studioSha3_512("TOKEN-v1:${f.AppID()}-${f.AppVersionCode()}")}")
                        }

                        // New items are posted with stat "checking" and type "Theme", with the
                        // theme JSON as the data field.
                        val formBody = FormBody.Builder()
                            .add("token", "YOUR_API_TOKEN")
                            .add("app", f.AppID())
                            .add("email", f.email)
                            .add("type", "Theme")
                            .add("data", json.toString())
                            .add("stat", "checking").build()

                        // The studio's server (setting applin.server) takes new items at app-item-new.
                        val request = Request.Builder().url((System.getProperty("applin.server") ?: "https://studio.example/api/").trimEnd('/') + "/app-item-new")
                            .post(formBody)
                            .addHeader("Content-Type", "application/x-www-form-urlencoded")
                            .build()

                        // enqueue delivers callbacks off the main thread, which is why each UI
                        // call below goes through runOnUiThread. An IOException produces no toast
                        // and no refresh.
                        OkHttpClient().newCall(request).enqueue(object : okhttp3.Callback {
                            override fun onFailure(call: okhttp3.Call, e: IOException) { }

                            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                                // Only status 200 counts as success; that response is closed
                                // without reading its body, and the list is reloaded.
                                if (response.code == 200){
                                    response.close()
                                    runOnUiThread {
                                        refresh()
                                    }
                                } else {
                                    // Any other status reads the body as text and shows
                                    // f.studioResponse of it as a toast.
                                    val body = response.body!!.string()
                                    runOnUiThread {
                                        f.toast(f.studioResponse(body))
                                    }
                                }
                            }
                        })
                    } else
                        f.toast(R.string.please_fill_out_the_form)
                }
                // runCatching keeps an exception from dismiss from escaping the click handler;
                // this runs after whichever branch above was taken.
                runCatching {
                    v.dismiss()
                }
            }
        }

        // An enabled callback takes over back handling, so the activity closes only through this
        // finish, after f.keyBack.
        val c = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                f.keyBack("BACK_MP3", "YES")
                finish()
            }
        }
        onBackPressedDispatcher.addCallback(this, c)
    }
}
