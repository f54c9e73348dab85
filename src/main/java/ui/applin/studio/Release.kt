/*
 * Drives the project release screen: it lists past releases, walks the user through a three-step
 * bottom sheet, and ends by posting a release request to the server. The option cards on step one
 * write the price, the release type and the colors shown in the step cards through setRelease2.
 * publish reads those fields and runs a chain of checks, including SDK presence, logo, funds and
 * payment keys. Only when every check passes does it write the release settings and then either
 * finish a Cloud App directly or start the SDK-based build on an IO coroutine. The JSON helpers
 * collect icon strings used in a project into usedIcons and split a "list"/"maps" JSON into a list
 * and a map.
 */
package ui.applin.studio

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.ContentValues
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import kotlin.io.copyTo
import kotlin.io.use
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import ui.applin.AppController
import ui.applin.R
import ui.applin.studio.listing.release.ApiRelease
import ui.applin.ui.BasePage
import ui.applin.ui.ViewUI

/**
 * The lateinit card and text fields are assigned inside the dialogs, not in onCreate, so any
 * method touching them must run after the dialog that binds them.
 */
class Release : BasePage() {
    private var step = 1
    fun getStep(): Int {
        return step
    }

    fun setStep(i: Int) {
        step = i
    }


    lateinit var createText: TextView
    lateinit var statusText: TextView
    lateinit var optionCard1:CardView
    lateinit var optionCard2:CardView
    lateinit var optionCard3:CardView
    lateinit var stepCard1:CardView
    lateinit var stepCard2:CardView
    lateinit var stepCard3:CardView
    lateinit var stepCard4:CardView
    lateinit var stepCard5:CardView
    lateinit var stepCard6:CardView
    lateinit var progressCard1:CardView
    lateinit var progressCard2:CardView
    lateinit var progressCard3:CardView
    lateinit var progressCard4:CardView
    lateinit var appCard:CardView
    lateinit var apkCard:CardView
    lateinit var statusIcon:ImageView
    /**
     * The price, releaseType and releaseMarket fields hold the current selection; setRelease2
     * overwrites the first two, and publish and sdkOptions read them.
     */
    var price = 0L
    var releaseType = "Applin App"
    var releaseMarket = "Non"
    /**
     * The checkbox states live on the activity, not the dialog, so they survive when the SDK
     * options sheet is closed and reopened.
     */
    var iconsChecked: Boolean = false
    var pdfChecked: Boolean = true
    var arm32Checked: Boolean = true
    var arm64Checked: Boolean = true
    var x64Checked: Boolean = true
    /**
     * Cleared on the first sdkOptions call, so the device-ABI defaults are applied only once per
     * activity.
     */
    var firstSdkOptions: Boolean = true
    /**
     * Both flags are set only by the SDK dialogs and let the next publish tap pass the SDK checks
     * instead of prompting again.
     */
    var sdkUpdateAccepted: Boolean = false
    var sdkDownloadSkipped: Boolean = false
    var usedIcons = mutableListOf<String>()
    var extraMap = mutableMapOf<String, String>()
    fun processAndFilterJson(json: JSONObject) {
        processJSONObject(json)
    }
    /**
     * Walks the tree depth-first and hands every string, at any depth, to processStringValue.
     * Numbers, booleans and nulls are ignored, and recursion depth equals the JSON nesting depth.
     */
    private fun processJSONObject(json: JSONObject) {
        for (key in json.keys()) {
            when (val value = json.get(key)) {
                is JSONObject -> processJSONObject(value)
                is JSONArray -> processJSONArray(value)
                is String -> processStringValue(value)
            }
        }
    }
    /**
     * Mirrors processJSONObject for arrays, visiting elements in index order so nested arrays and
     * objects are handled the same way.
     */
    private fun processJSONArray(jsonArray: JSONArray) {
        for (index in 0 until jsonArray.length()) {
            when (val element = jsonArray.get(index)) {
                is JSONObject -> processJSONObject(element)
                is JSONArray -> processJSONArray(element)
                is String -> processStringValue(element)
            }
        }
    }
    fun processJsonFile(json: String): Pair<List<String>, Map<String, String>> {
        return extractListAndMapFromJson(json)
    }
    /**
     * A missing key, or a key holding the wrong JSON type, yields an empty list or map rather than
     * an error. Malformed text makes the JSONObject constructor throw a JSONException. Every list
     * item and map value is trimmed, and a repeated map key keeps the last value.
     */
    private fun extractListAndMapFromJson(jsonString: String): Pair<List<String>, Map<String, String>> {
        val resultList = mutableListOf<String>()
        val extractedMap = mutableMapOf<String, String>()
        val json = JSONObject(jsonString)
        if (json.has("list")) {
            val listValue = json.get("list")
            if (listValue is JSONArray) {
                for (i in 0 until listValue.length()) {
                    val item = listValue.getString(i).trim()
                    resultList.add(item)
                }
            }
        }
        if (json.has("maps")) {
            val mapsValue = json.get("maps")
            if (mapsValue is JSONObject) {
                for (key in mapsValue.keys()) {
                    val value = mapsValue.getString(key).trim()
                    extractedMap[key] = value
                }
            }
        }
        return Pair(resultList, extractedMap)
    }
    private fun processStringValue(value: String) {
        // Only the trimmed form is tested and stored, so " fa x" and "fa x" count as the same
        // icon.
        val processedValue = value.trim()
        // An icon string in the project JSON is recorded in usedIcons. After every string, all
        // built-in icons are removed as well, so they never stay in the list.
        if (processedValue.startsWith("bi bi-") || processedValue.startsWith("fa ")) {
            if (processedValue !in usedIcons) {
                usedIcons.add(processedValue)
            }
        }
        // The built-in set is subtracted after each string, so usedIcons ends up holding only
        // icons that are not in iconsListInside.
        usedIcons.removeAll(iconsListInside().toSet())
    }
    /**
     * The names are stored with underscores and converted to the class-string form. For example,
     * "bi_bi_x_lg" becomes "bi bi-x_lg" after replaceFirst and then "bi bi-x-lg". Repeated entries
     * are harmless because the caller turns the list into a set.
     */
    private fun iconsListInside(): MutableList<String> {
        return mutableListOf(
            "bi_bi_check2_all",
            "bi_bi_ban",
            "bi_bi_pen",
            "bi_bi_eraser",
            "bi_bi_pin",
            "bi_bi_reply",
            "bi_bi_x_lg",
            "bi_bi_camera",
            "bi_bi_file_earmark",
            "bi_bi_three_dots_vertical",
            "bi_bi_scissors",
            "bi_bi_card_image",
            "bi_bi_stars",
            "bi_bi_trash",
            "bi_bi_clipboard",
            "bi_bi_plus_lg",
            "bi_bi_music_note",
            "bi_bi_plus_lg",
            "bi_bi_check_circle",
            "bi_bi_emoji_smile",
            "bi_bi_send_fill",
            "bi_bi_text_center",
            "bi_bi_images",
            "bi_bi_check2",
            "bi_bi_quote",
            "bi_bi_clipboard",
            "bi_bi_command",
            "bi_bi_markdown",
            "bi_bi_app",
            "bi_bi_image",
            "bi_bi_android",
            "bi_bi_cloud",
            "bi_bi_eye_slash",
            "bi_bi_command",
            "bi_bi_download",
            "bi_bi_play",
            "bi_bi_eye",
            "bi_bi_braces",
            "bi_bi_file_pdf",
            "bi_bi_plus_circle",
            "bi_bi_clipboard",
            "bi_bi_list",
            "bi_bi_link",
        ).map { it.replaceFirst("bi_bi_", "bi bi-").replace("_", "-") }.toMutableList()
    }

    @SuppressLint("SetTextI18n", "NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById below, or those lookups return null and
        // the !! calls throw.
        setContentView(R.layout.studio_page_release)
        f.studioTitle(false, getString(R.string.project_releases), false)
        ApiRelease(this, f.key("releases"), f).list()
        val notEmpty = findViewById<RelativeLayout>(R.id.notEmpty)
        val empty = findViewById<ConstraintLayout>(R.id.empty)
        val emptyLogo = findViewById<ImageView>(R.id.emptyLogo)
        emptyLogo.setBackgroundResource(R.drawable.releases)
        findViewById<TextView>(R.id.emptyText).text = getString(R.string.no_releases)
        // The condition is a substring test of one f.key result against another, not a parse of
        // the releases JSON.
        f.emptyCheckView(f.key("releases").contains(f.key("pro:id")), notEmpty, empty)
        findViewById<RelativeLayout>(R.id.add).setOnClickListener {
            onCreateShowDialog(this)
        }

    }
    /**
     * Binds the option cards, step cards and createText before calling setRelease2, which uses all
     * of them. Reordering these lines would throw UninitializedPropertyAccessException. The sheet
     * opens on step one, "next" moves to step two, and step three is shown only by publish.
     */
    private fun onCreateShowDialog(release:Release){
        val bsd = f.bsd(R.layout.studio_bsd_release)
        val step1 = bsd.findViewById<LinearLayout>(R.id.step1)
        val step2 = bsd.findViewById<LinearLayout>(R.id.step2)
        val step3 = bsd.findViewById<LinearLayout>(R.id.step3)
        step1!!.visibility = View.VISIBLE
        step2!!.visibility = View.GONE
        step3!!.visibility = View.GONE

        if (f.AppLogo().isNotEmpty()) {
            val logo = bsd.findViewById<ImageView>(R.id.logo)
            f.setImage(logo!!, f.AppLogo())
        }

        bsd.findViewById<TextView>(R.id.name)!!.text = f.AppName()
        bsd.findViewById<TextView>(R.id.aid)!!.text = f.AppID()
        bsd.findViewById<ConstraintLayout>(R.id.pset)!!.setOnClickListener {
            openProjectSettings(it)
        }
        bsd.findViewById<ConstraintLayout>(R.id.plogo)!!.setOnClickListener {
            openLogoManager()
        }
        bsd.findViewById<ConstraintLayout>(R.id.pmarket)!!.setOnClickListener {
            openPaymentKeys()
        }
        bsd.findViewById<RelativeLayout>(R.id.preview)!!.setOnClickListener {
            openPreview(it)
        }
        bsd.findViewById<RelativeLayout>(R.id.next)!!.setOnClickListener {
            step1.visibility = View.GONE
            step2.visibility = View.VISIBLE
            step3.visibility = View.GONE
        }
        optionCard1 = bsd.findViewById<CardView>(R.id.c1)!!
        optionCard2 = bsd.findViewById<CardView>(R.id.c2)!!
        optionCard3 = bsd.findViewById<CardView>(R.id.c3)!!
        stepCard1 = bsd.findViewById<CardView>(R.id.s1)!!
        stepCard2 = bsd.findViewById<CardView>(R.id.s2)!!
        stepCard3 = bsd.findViewById<CardView>(R.id.s3)!!
        stepCard4 = bsd.findViewById<CardView>(R.id.s4)!!
        stepCard5 = bsd.findViewById<CardView>(R.id.s5)!!
        stepCard6 = bsd.findViewById<CardView>(R.id.s6)!!

        createText = bsd.findViewById<TextView>(R.id.createText)!!

        // The primary and gray colors are passed to every selection so that colored step cards
        // show how many steps a release type includes, from 2 for Cloud App up to 6 for Paid App.
        var primary = resources.getColor(R.color.primary)
        var gray = resources.getColor(R.color.gray400)
        // Opening the sheet always resets the selection to Cloud App with price 0, whatever was
        // chosen before.
        setRelease2(getString(R.string.release), intArrayOf(
            primary, primary, gray, gray, gray, gray
        ), 0, "Cloud App", 0)

        optionCard1.setOnClickListener {
            setCloudAppRelease(primary, gray, it)
        }
        optionCard2.setOnClickListener {
            setFreeAppRelease(primary, gray, it)
        }
        optionCard3.setOnClickListener {
            showPaymentOptions(primary, it)
        }

        bsd.findViewById<RelativeLayout>(R.id.sdk)!!.setOnClickListener {
            openSdkOptionsFromRelease(it)
        }
        bsd.findViewById<RelativeLayout>(R.id.publish)!!.setOnClickListener {
            publish(step1, step2, step3, bsd, primary, gray, it)
        }
    }
    private fun setCloudAppRelease(primary: Int, gray: Int, it: View) {
        setRelease2(getString(R.string.release), intArrayOf(
            primary, primary, gray, gray, gray, gray
        ), 0, "Cloud App", 0)
    }
    private fun setFreeAppRelease(primary: Int, gray: Int, it: View) {
        setRelease2(getString(R.string.release), intArrayOf(
            primary, primary, primary, primary, gray, gray
        ), 0, "Free App", 1)
    }
    /**
     * There are four price branches. The flag f.isIran() picks the pair of prices, and an empty
     * value under the key AppID + ":first-paid" picks the higher price of that pair. For example,
     * a non-empty key with isIran false gives price 5. Every paid branch colors all six step cards
     * and focuses the third option.
     */
    private fun showPaymentOptions(primary: Int, it: View) {
        if (f.isIran()) {
            if (f.key(f.AppID() + ":first-paid").isEmpty()) {
                setRelease2(getString(R.string.pay, f.showPrice(49900)), intArrayOf(
                    primary, primary, primary, primary, primary, primary
                ), 49900, "Paid App", 2)
            } else {
                setRelease2(getString(R.string.pay, f.showPrice(19900)), intArrayOf(
                    primary, primary, primary, primary, primary, primary
                ), 19900, "Paid App", 2)
            }
        } else {
            if (f.key(f.AppID() + ":first-paid").isEmpty()) {
                setRelease2(getString(R.string.pay, f.showPrice(15)), intArrayOf(
                    primary, primary, primary, primary, primary, primary
                ), 15, "Paid App", 2)
            } else {
                setRelease2(getString(R.string.pay, f.showPrice(5)), intArrayOf(
                    primary, primary, primary, primary, primary, primary
                ), 5, "Paid App", 2)
            }
        }
    }
    private fun publish(
        step1: LinearLayout,
        step2: LinearLayout,
        step3: LinearLayout,
        bsd: BottomSheetDialog,
        primary: Int,
        gray: Int,
        it: View
    ) {
        // The version-code bump below runs on every tap, even when a later check rejects the
        // release.
        f.zeroWallet("ui.applin")
        val file = JSONArray(f.key("releases"))
        // The code starts at Integer.MIN_VALUE so that a project with no earlier release never
        // triggers the bump. For example, with stored codes 3 and 5 for this project and a setting
        // of 4, code is 5, 5 >= 4 holds, and the setting becomes 6. With a setting of 7, it stays
        // 7.
        var code = Integer.MIN_VALUE
        for (i in 0 until file.length()) {
            val jsonObjectApp = file.getJSONObject(i)
            if (jsonObjectApp.getString("aid") == f.key("pro:id")) {
                if (jsonObjectApp.getInt("code") > code) {
                    code = jsonObjectApp.getInt("code")
                }
            }
        }
        // toInt throws NumberFormatException if the setting's text is not a whole number.
        if (code >= f.value("AppSettings/AppVersion.Code").toString().toInt()) {
            f.setValue("AppSettings/AppVersion.Code", code + 1)
        }
        // Only the first failing check acts, each showing a toast or a dialog, and the release
        // goes ahead only in the final else. Cloud App skips every check except funds, and funds
        // apply only to Paid App. The SDK branches rely on checkSDK codes: 0 opens the download, 2
        // offers an update, and 1 passes.
        if (releaseType != "Cloud App" && !f.studioIsAppLogoSet()) {
            f.toast(getString(R.string.please_set_app_logo_before_release))
        } else if (checkSDK() == 0 && releaseType != "Cloud App" && !sdkDownloadSkipped) {
            downloadSDK()
        } else if (checkSDK() == 2 && releaseType != "Cloud App" && !sdkUpdateAccepted) {
            updateSDK()
        } else if (f.getPrice("ui.applin") < this.price && releaseType == "Paid App") {
            f.toast(R.string.please_charge_your_digital_wallet)
        } else if (releaseMarket == "ZarinPal" && releaseType != "Cloud App" && (f.getPaymentKey("PaymentKey.ZarinPal").isEmpty() || f.AppWebSite().isEmpty())) {
            f.toast(getString(R.string.please_set_zarinpal_payment_key_and_callback_url))
        } else if (releaseMarket == "CafeBazaar" && releaseType != "Cloud App" && (f.getPaymentKey("PaymentKey.CafeBazaar").isEmpty())) {
            f.toast(getString(R.string.please_set_cafebazaar_payment_key))
        } else if (releaseMarket == "Myket" && releaseType != "Cloud App" && (f.getPaymentKey("PaymentKey.Myket").isEmpty())) {
            f.toast(getString(R.string.please_set_myket_payment_key))
        } else if (releaseMarket == "Tether" && releaseType != "Cloud App" && (f.getPaymentKey("PaymentKey.Tether.TON")
                .isEmpty() && f.getPaymentKey("PaymentKey.Tether.Arbitrum")
                .isEmpty() && f.getPaymentKey("PaymentKey.Tether.Optimism")
                .isEmpty() && f.getPaymentKey("PaymentKey.Tether.Avalanche")
                .isEmpty() && f.getPaymentKey("PaymentKey.Tether.Fantom")
                .isEmpty() && f.getPaymentKey("PaymentKey.Tether.Polygon")
                .isEmpty() && f.getPaymentKey("PaymentKey.Tether.TRC20")
                .isEmpty() && f.getPaymentKey("PaymentKey.Tether.BNB")
                .isEmpty() && f.getPaymentKey("PaymentKey.Tether.ERC20").isEmpty())
        ) {
            f.toast(getString(R.string.please_set_tether_a_network_address))
        } else {
            // The license, market and locale settings are written before the build starts, so they
            // are in place by the time CloudAppBuilder or release runs.
            setReleaseLicense()
            setReleaseMarket()
            setReleaseLocale()
            step1.visibility = View.GONE
            step2.visibility = View.GONE
            step3.visibility = View.VISIBLE
            statusText = bsd.findViewById<TextView>(R.id.stat)!!
            apkCard = bsd.findViewById<CardView>(R.id.apk)!!
            appCard = bsd.findViewById<CardView>(R.id.app)!!
            statusIcon = bsd.findViewById<ImageView>(R.id.istat)!!
            if (releaseType == "Cloud App") {
                appRelease(bsd)
            } else {
                // The progress cards must be bound before the builder runs, because sg2 uses them
                // and would otherwise throw on lateinit access.
                progressCard1 = bsd.findViewById<CardView>(R.id.z1)!!
                progressCard2 = bsd.findViewById<CardView>(R.id.z2)!!
                progressCard3 = bsd.findViewById<CardView>(R.id.z3)!!
                progressCard4 = bsd.findViewById<CardView>(R.id.z4)!!
                bsd.findViewById<ProgressBar>(R.id.pro)!!.visibility =
                    View.VISIBLE
                statusText.text = getString(R.string.creating_applin_app2)
                f.setLogo(statusIcon, "bi bi-app-indicator:primary")
                // The builder gets the SDK path in cacheDir together with this activity, the two
                // colors and the sheet. The work runs off the main thread in lifecycleScope, so it
                // is cancelled when the activity is destroyed.
                val sdk = File(f.ac.cacheDir, "ApplinSDK.apk")
                lifecycleScope.launch(Dispatchers.IO, block = CloudAppBuilder(this, sdk, primary, gray, bsd))
            }
            // Set on both paths, so the exported .app file is available whether or not the SDK
            // build ran.
            appCard.setOnClickListener {
                exportApp(it)
            }
        }
    }
    /**
     * This is the Cloud App finish. It shows success immediately and hides the APK card, then
     * sends the release request with no sheet attached.
     */
    private fun appRelease(bsd: BottomSheetDialog) {
        bsd.findViewById<TextView>(R.id.loading)!!.visibility = View.GONE
        statusText.text = getString(R.string.application_successfully_created)
        f.setLogo(statusIcon, "bi bi-check-circle:green")
        bsd.findViewById<RelativeLayout>(R.id.apks)!!.visibility = View.GONE
        bsd.findViewById<TextView>(R.id.loading)!!.visibility = View.GONE
        appCard.visibility = View.VISIBLE
        apkCard.visibility = View.GONE
        release(null, f, releaseType)
    }
    /**
     * The export name joins id, version and code with dashes. For example, id "a.b", version "1.0"
     * and code 3 give "a.b-1.0-3.app", and the copy step then looks for that name in filesDir.
     */
    private fun exportApp(view: View) {
        f.studioEncryptAndShareJson()
        copyFileFromFilesDirToDownloads(f.AppID() + "-" + f.AppVersion() + "-" + f.AppVersionCode() + ".app")
    }
    /**
     * API 29 is required because MediaStore.Downloads and RELATIVE_PATH exist only from that
     * level.
     */
    @RequiresApi(29)
    fun copyFileFromFilesDirToDownloads(fileName: String) {
        try {
            val sourceFile = File(filesDir, fileName)
            // A missing source file, or a null insert result, ends the method quietly with no
            // toast. Any other exception is printed and swallowed.
            if (!sourceFile.exists()) return
            val downloadUri = Uri.withAppendedPath(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                fileName
            )
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "application/octet-stream")
                // The RELATIVE_PATH value places the entry under Download/Applin, and the toast
                // reports that same path.
                put(MediaStore.MediaColumns.RELATIVE_PATH, "Download/Applin")
            }
            val resolver = contentResolver
            val fileUri =
                resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return
            resolver.openOutputStream(fileUri)?.use { output ->
                sourceFile.inputStream().use { input ->
                    input.copyTo(output)
                }
            }
            f.toast(f.ac.getString(R.string.saved_in, "Download/Applin/$fileName"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Expects at least four colors and progress cards already bound by the non-Cloud path of
     * publish.
     */
    fun sg2(colors: IntArray) {
        progressCard1.setCardBackgroundColor(colors[0])
        progressCard2.setCardBackgroundColor(colors[1])
        progressCard3.setCardBackgroundColor(colors[2])
        progressCard4.setCardBackgroundColor(colors[3])
    }

    private fun openProjectSettings(view: View) {
        f.studioLoadEditor("Editor.Project-Settings", null, false)
    }

    private fun openPreview(view: View) {
        // Large screens open the preview in floating mode. Both paths pass the same 200 value.
        if (f.isLargeScreen()) {
            f.timeoutFloat(ViewUI::class.java, 200)
        } else {
            f.timeout(ViewUI::class.java, false, 200)
        }
    }

    /**
     * Only indices 0 to 2 of colorControl are used for the three option cards. The focused card
     * gets "gray-200" and the rest get "light". For example, focus 1 gives light, gray-200, light.
     * Callers pass focus 0, 1 or 2, and a focus of 4 or more would throw. The cards array needs
     * six entries.
     */
    private fun setRelease2(
        text: String,
        cards: IntArray,
        price: Long,
        type: String,
        focus: Int,
    ) {
        val colorControl = mutableListOf<String>().apply {
            repeat(4) { add("light") }
        }
        colorControl[focus] = "gray-200"
        createText.text = text
        setStepColors(cards)
        this.price = price
        releaseType = type
        optionCard1.setCardBackgroundColor(Color.parseColor(f.getColor(colorControl[0])))
        optionCard2.setCardBackgroundColor(Color.parseColor(f.getColor(colorControl[1])))
        optionCard3.setCardBackgroundColor(Color.parseColor(f.getColor(colorControl[2])))
    }

    private fun setStepColors(colors: IntArray) {
        stepCard1.setCardBackgroundColor(colors[0])
        stepCard2.setCardBackgroundColor(colors[1])
        stepCard3.setCardBackgroundColor(colors[2])
        stepCard4.setCardBackgroundColor(colors[3])
        stepCard5.setCardBackgroundColor(colors[4])
        stepCard6.setCardBackgroundColor(colors[5])
    }
    /**
     * The ABI defaults apply only on the first opening. A device ABI outside the three handled
     * cases keeps all three architecture boxes checked. All five boxes are enabled only for Paid
     * App, so other types just display the stored values.
     */
    private fun sdkOptions() {
        val bsd = f.bsd(R.layout.studio_bsd_release_applin_sdk_options)
        val option0 = bsd.findViewById<CheckBox>(R.id.pdf)!!
        val option1 = bsd.findViewById<CheckBox>(R.id.icons)!!
        val option2 = bsd.findViewById<CheckBox>(R.id.arm32)!!
        val option3 = bsd.findViewById<CheckBox>(R.id.arm64)!!
        val option4 = bsd.findViewById<CheckBox>(R.id.x64)!!
        if (firstSdkOptions) {
            firstSdkOptions = false
            when (getDeviceABI()) {
                "arm64-v8a" -> {
                    arm64Checked = true
                    arm32Checked = false
                    x64Checked = false
                }

                "armeabi-v7a" -> {
                    arm64Checked = false
                    arm32Checked = true
                    x64Checked = false
                }

                "x86_64" -> {
                    arm64Checked = false
                    arm32Checked = false
                    x64Checked = true
                }
            }
        }
        val paid = releaseType == "Paid App"
        option2.isEnabled = paid
        option3.isEnabled = paid
        option4.isEnabled = paid
        option0.isEnabled = paid
        option1.isEnabled = paid
        val iranSdkLayout = bsd.findViewById<CardView>(R.id.inapp_ir)!!
        val usdSdkLayout = bsd.findViewById<CardView>(R.id.inapp_usd)!!
        val iranSdkSelect = bsd.findViewById<Spinner>(R.id.inapp_ir_select)!!
        val usdSdkSelect = bsd.findViewById<Spinner>(R.id.inapp_usd_select)!!

        iranSdkSelect.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: View?, position: Int, id: Long) {
            }
            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {
            }
        }

        usdSdkSelect.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: View?, position: Int, id: Long) {
            }
            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {
            }
        }

        // Exactly one of the two SDK cards is visible, chosen by f.isIran().
        if (f.isIran()) {
            iranSdkLayout.visibility = View.VISIBLE
            usdSdkLayout.visibility = View.GONE
        } else {
            iranSdkLayout.visibility = View.GONE
            usdSdkLayout.visibility = View.VISIBLE
        }
        option2.isChecked = arm32Checked
        option3.isChecked = arm64Checked
        option4.isChecked = x64Checked
        option0.isChecked = pdfChecked
        option1.isChecked = iconsChecked
        // Each click writes the new checked state straight into its field, so the save button only
        // has to dismiss the sheet.
        option2.setOnClickListener {
            arm32Checked = option2.isChecked
        }
        option3.setOnClickListener {
            arm64Checked = option3.isChecked
        }
        option4.setOnClickListener {
            x64Checked = option4.isChecked
        }
        option0.setOnClickListener {
            pdfChecked = option0.isChecked
        }
        option1.setOnClickListener {
            iconsChecked = option1.isChecked
        }
        bsd.findViewById<RelativeLayout>(R.id.save)!!.setOnClickListener {
            bsd.dismiss()
        }
    }
    private fun openSdkOptionsFromRelease(it: View) {
        sdkOptions()
    }
    /**
     * The stored value is a fixed prefix followed by the encrypted release type, with any line
     * breaks removed so the setting stays a single line.
     */
    private fun setReleaseLicense(){
        f.setValue(
            "AppSettings/Release.License",
            "applin-release-license-v1::${f.encryptAES(releaseType)}"
                .replace("\n", "").trim()
        )
    }
    private fun setReleaseMarket(){
        f.setValue(
            "AppSettings/Release.Market",
            "applin-release-market-v1::${f.encryptAES(releaseMarket)}"
                .replace("\n", "").trim()
        )
    }
    private fun setReleaseLocale(){
        f.setValue("AppSettings/Release.Default-Locale", "fa")
    }
    private fun openPaymentKeys() {
        f.studioLoadEditor("Editor.Payment-Keys", null, false)
    }
    private fun openLogoManager() {
        f.studioLoadEditor("Editor.Project-Logo-Manager", null, false)
    }

    /**
     * When the ApplinSDK.default file exists and the built-in versioned APK does not, the file's
     * text names the SDK. For example, text "ApplinSDK-v0.8" yields "ApplinSDK-v0.8". Otherwise
     * the built-in name "ApplinSDK-v0.7.5" is returned, even if that file is missing.
     */
    fun getSDK(): String {
        val sdk = File(filesDir, "ApplinSDK.default")
        val sdkFile = File(filesDir, "ApplinSDK-v0.7.5.apk")
        return if (sdk.isFile && sdk.exists() && !sdkFile.exists()) {
            File(filesDir, "${sdk.readText()}.apk").nameWithoutExtension
        } else {
            sdkFile.nameWithoutExtension
        }
    }
    @SuppressLint("Range", "SetTextI18n")
    private fun downloadSDK(
        sdkName: String = "ApplinSDK-v0.7.5"
    ){
        // The server (setting applin.server) holds the SDKs with its files.
        val sdkUrl = ui.applin.core.serverFile("sdk", "$sdkName.apk") ?: "https://dl.appmaker.example/get/$sdkName.apk"
        // "No" sets sdkDownloadSkipped, so the next publish tap moves past the download check.
        // "Yes" enqueues a hidden DownloadManager job into the app's external files directory, and
        // SdkDownloadPoller follows its progress on GlobalScope, which is not tied to this
        // activity's lifecycle.
        val bsd = f.bsd(R.layout.studio_bsd_release_applin_sdk_get)
        val yes = bsd.findViewById<RelativeLayout>(R.id.yes)!!
        val drel = bsd.findViewById<RelativeLayout>(R.id.downloadRel)!!
        val set = bsd.findViewById<CardView>(R.id.set)!!
        val pro = bsd.findViewById<ProgressBar>(R.id.pro)!!
        statusIcon = bsd.findViewById<ImageView>(R.id.istat)!!
        f.setLogo(statusIcon, "bi bi-box:primary")
        val stat = bsd.findViewById<TextView>(R.id.stat)!!
        val version = bsd.findViewById<TextView>(R.id.version)!!
        val no = bsd.findViewById<RelativeLayout>(R.id.no)!!
        no.setOnClickListener {
            skipSdkDownload(bsd)
        }
        yes.setOnClickListener {
            pro.visibility = View.VISIBLE
            drel.visibility = View.GONE
            f.setLogo(statusIcon, "bi bi-download:primary")
            stat.text = getString(R.string.downloading_sdk)
            version.text = "..."
            val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            val uri = Uri.parse(sdkUrl)
            val request = DownloadManager.Request(uri).apply {
                setTitle("Downloading $sdkName")
                setDescription("Please wait...")
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
                setDestinationInExternalFilesDir(
                    this@Release,
                    null,
                    "${sdkName}.apk"
                )
            }
            val downloadId = downloadManager.enqueue(request)
            GlobalScope.launch(Dispatchers.IO) { SdkDownloadPoller(
                downloadId,
                downloadManager,
                this@Release,
                set,
                stat,
                version,
                sdkName,
                pro
            ).poll() }
        }
        set.setOnClickListener {
            bsd.dismiss()
        }
    }
    /**
     * Returns 2 when the default file names an APK that exists in filesDir, and 0 when it names
     * one that is absent. It returns 1 when the built-in versioned APK exists and 0 when neither
     * file is found. publish reads 2 as an available update and 0 as a needed download.
     */
    private fun checkSDK(): Int {
        val sdk = File(filesDir, "ApplinSDK.default")
        val sdkFile = File(filesDir, "ApplinSDK-v0.7.5.apk")
        if (sdk.isFile && sdk.exists() && !sdkFile.exists()) {
            val file = File(filesDir, "${sdk.readText()}.apk")
            return if (file.isFile && file.exists()) {
                2
            } else {
                0
            }
        } else if (sdkFile.isFile && sdkFile.exists()) {
            return 1
        } else {
            return 0
        }
    }
    /**
     * The join-and-split yields the first, most preferred ABI. For example, arm64-v8a and
     * armeabi-v7a give "arm64-v8a". An empty array throws on [0], and the catch then returns
     * "armeabi-v7a".
     */
    private fun getDeviceABI():String{
        return try {
            Build.SUPPORTED_ABIS.joinToString(", ").split(", ")[0].toString()
        }catch (e: Exception) {
            "armeabi-v7a"
        }
    }
    /**
     * "Yes" closes this sheet and reuses downloadSDK with its default name. "No" sets
     * sdkUpdateAccepted so publish goes on with the current SDK.
     */
    private fun updateSDK() {
        val bsd = f.bsd(R.layout.studio_bsd_release_applin_sdk_update)
        statusIcon = bsd.findViewById<ImageView>(R.id.istat)!!
        f.setLogo(statusIcon, "bi bi-box:primary")
        bsd.findViewById<RelativeLayout>(R.id.yes)!!.setOnClickListener {
            startSdkUpdate(bsd)
        }
        bsd.findViewById<RelativeLayout>(R.id.no)!!.setOnClickListener {
            acceptSdkUpdate(bsd)
        }
    }
    private fun skipSdkDownload(bsd: BottomSheetDialog) {
        bsd.dismiss()
        sdkDownloadSkipped = true
    }
    private fun startSdkUpdate(bsd: BottomSheetDialog) {
        bsd.dismiss()
        downloadSDK()
    }
    private fun acceptSdkUpdate(bsd: BottomSheetDialog) {
        bsd.dismiss()
        sdkUpdateAccepted = true
    }
    /**
     * Sends the release fields as a urlencoded form and handles the answer asynchronously in
     * ReleaseCallback. The code field reads the same setting that publish may have just bumped.
     */
    fun release(bsd:BottomSheetDialog?, f:AppController, type:String){
        val request = FormBody.Builder()
            .add("token","YOUR_API_TOKEN")
            .add("aid", f.AppID())
            .add("name", f.key("pro:name"))
            .add("version", f.key("pro:version"))
            .add("code", f.value("AppSettings/AppVersion.Code").toString())
            .add("email", f.getEmail())
            .add("type", type)
            .add("ui", f.GetUI().toString())
            .build()
        // The base comes from the applin.server system property when it is set. Trailing slashes
        // are trimmed first, so a base ending in "/api/" gives "/api/app-release" with no double
        // slash.
        val completeUrl = Request.Builder()
            .url((System.getProperty("applin.server") ?: "https://api.appmaker.example/api/").trimEnd('/') + "/app-release")
            .post(request)
            .addHeader("Content-Type", "application/x-www-form-urlencoded")
            .build()
        OkHttpClient().newCall(completeUrl).enqueue(ReleaseCallback(f, bsd, this))
        // A back-press callback tied to this activity's lifecycle is added on each call to
        // release.
        onBackPressedDispatcher.addCallback(this, ReleaseOnBackPressedCallback(f, this))
    }
}
