/*
 * A three-step release sheet driven by `step`. Step 1 shows the version details. Step 2 chooses
 * the plan and, for APK plans, the market, ABIs and permissions. Its release button writes the
 * encrypted license and market into UI.appSettings, moves to step 3 and launches
 * runReleaseDownload. That call receives the sheet's MutableState and Ref holders, and step 3
 * draws its progress from `relStep`.
 */
package ui.applin.studio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import ui.applin.core.BottomDialog
import ui.applin.core.Br
import ui.applin.core.ButtonElement
import ui.applin.core.DetailRow
import ui.applin.core.Item
import ui.applin.core.P
import ui.applin.core.Selector
import ui.applin.core.UI
import ui.applin.core.encryptAES
import ui.applin.core.key
import ui.applin.core.setKey
import ui.applin.core.showPrice
import ui.applin.core.str
import unnamed.cacheKeyPrefix

/** The Android permissions of the SDK a release may keep or drop (android.permission.<name>). */
private val releasePermissions = listOf("CAMERA", "RECORD_AUDIO", "POST_NOTIFICATIONS")
/**
 * Each market name is both the label and the value stored.
 */
private val releaseMarkets = listOf("Non", "CafeBazaar", "Myket", "ZarinPal", "Tether")

/**
 * The new-release sheet of the project being edited: its details, then the plan (Cloud, Free or
 * Paid App), the market, the ABIs (a Paid App's choice) and the permissions of its APK, then the
 * release itself under a version code above [appVersionCode], the highest of its releases so far.
 */
@Composable
fun StudioNewRelease(appVersionCode: Int, onDismiss: () -> Unit) {
    val settings = UI.appSettings
    val step = remember { mutableIntStateOf(1) }
    val plan = remember { mutableIntStateOf(0) }
    val sdkMarket = remember { mutableStateOf(settings.appMarket) }
    // The SDK name is passed on to runReleaseDownload.
    val sdk = remember { mutableStateOf("ApplinSDK-v0.7.5") }
    // Four ABI switches, all on at first, in the same order as the names built in step 2.
    val abis = remember { List(4) { mutableStateOf(true) } }
    val studioPermissions = remember {
        mutableStateMapOf<String, Int>().apply {
            // Each permission is read from key "<prefix>:perm:<name>". A missing or non-numeric
            // value counts as 2.
            releasePermissions.forEach { put(it, key("${cacheKeyPrefix()}:perm:$it").toIntOrNull() ?: 2) }
        }
    }
    val relStep = remember { mutableIntStateOf(0) }
    // A Ref so runReleaseDownload can change it. The value is the larger of the next code and the
    // saved one; for example, 7+1=8 against 5 gives 8, while against 10 it gives 10.
    val code1 = remember { Ref.IntRef().apply { element = maxOf(appVersionCode + 1, settings.appVersionCode) } }
    // Three file holders, empty until the release fills them.
    val files = remember { List(3) { Ref.ObjectRef<File?>() } }
    // Tied to the sheet's composition, so closing the sheet cancels the running release.
    val scope = rememberCoroutineScope()

    BottomDialog(onDismiss) {
        Column(Modifier.padding(20.dp).verticalScroll(rememberScrollState())) {
            when (step.intValue) {
                1 -> {
                    P(str("@step_1_check_up_informations"), "dark", 20, "bold")
                    StudioLogoAppShow(appLogo2 = "bi bi-google-play:primary")
                    DetailRow(str("@app_version"), settings.appVersion)
                    DetailRow(str("@app_version_code"), code1.element.toString())
                    Br()
                    ButtonElement(text = str("@next")) { step.intValue = 2 }
                }
                2 -> {
                    P(str("@step_2_choose_plans_to_release"), "dark", 20, "bold")
                    Br()
                    // Index 0 is the cloud plan, 1 the APK, and 2 the paid plan with its price.
                    val labels = listOf(str("@cloud_base"), str("@android_app_apk"), str("@pay") + " " + showPrice(releasePrice()))
                    labels.forEachIndexed { i, label ->
                        Item(if (plan.intValue == i) "bi bi-check-circle:primary" else "bi bi-circle:gray-400", label) { plan.intValue = i }
                    }
                    // The cloud plan has no APK, so its options stay hidden.
                    if (plan.intValue != 0) {
                        Br()
                        P(str("@in_app_payment"), "dark", 16, "bold")
                        Selector(releaseMarkets, releaseMarkets, sdkMarket.value, { sdkMarket.value = it }, Modifier.fillMaxWidth())
                        Br()
                        P(str("@android_architecture"), "dark", 16, "bold")
                        val names = listOf("ARM 32-bit (armeabi-v7a)", "ARM 64-bit (arm64-v8a)", "Intel/AMD 64-bit (x86_64)", str("@intel_amd_32_bit_x86"))
                        // ABIs can be toggled only on plan 2; on plan 1 they show their current
                        // state and are disabled.
                        names.forEachIndexed { i, name -> ReleaseSwitch(name, abis[i].value, plan.intValue == 2) { abis[i].value = it } }
                        Br()
                        P(str("@android_permissions"), "dark", 16, "bold")
                        releasePermissions.forEach { name ->
                            ReleaseSwitch(name, studioPermissions[name] in 2..3, true) {
                                studioPermissions[name] = if (it) 2 else 0
                                // The choice is persisted at once, before any release starts.
                                setKey("${cacheKeyPrefix()}:perm:$name", "${studioPermissions[name]}")
                            }
                        }
                    }
                    Br()
                    ButtonElement(text = str("@release")) {
                        // The plan index selects the release type to encrypt.
                        val type = releaseTypes[plan.intValue]
                        // Newlines are removed from the encrypted text so the tagged value stays
                        // on one line.
                        settings.releaseLicense = "applin-release-license-v1::${encryptAES(type)}".replace("\n", "").trim()
                        settings.releaseMarket = "applin-release-market-v1::${encryptAES(sdkMarket.value)}".replace("\n", "").trim()
                        // Step 3 is shown before the job starts, so its progress is visible from
                        // the first update.
                        step.intValue = 3
                        scope.launch {
                            runReleaseDownload(
                                code1, files[0], files[1], studioPermissions, files[2], relStep, sdkMarket, plan, sdk,
                                abis[0], abis[1], abis[2], abis[3]
                            )
                        }
                    }
                }
                else -> {
                    P(str("@step_3_finish_release"), "dark", 20, "bold")
                    Br()
                    val stages = listOf("@creating_applin_app2", "@cloning_applin_view", "@building_apk", "@signing_apk")
                    // The cloud plan has a single stage; the APK plans show all four.
                    stages.take(if (plan.intValue == 0) 1 else 4).forEachIndexed { i, stage ->
                        P(str(stage), if (relStep.intValue > i + 1 || relStep.intValue == 5) "primary" else "gray-400")
                    }
                    Br()
                    // 5 is the finished state.
                    if (relStep.intValue == 5) P(str("@application_successfully_created"), "green")
                    // Refused or failed (-1): the notice tells why.
                    if (relStep.intValue == 5 || relStep.intValue == -1) {
                        Br()
                        ButtonElement(text = str("@close"), onClick = onDismiss)
                    }
                }
            }
        }
    }
}

@Composable
private fun ReleaseSwitch(label: String, checked: Boolean, enabled: Boolean, onChange: (Boolean) -> Unit) {
    // The whole row toggles the switch when it is enabled, calling onChange with the opposite of
    // [checked].
    Row(
        Modifier.fillMaxWidth().clickable(enabled) { onChange(!checked) }.padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        P(label, modifier = Modifier.weight(1f))
        Switch(checked, onChange, enabled = enabled)
    }
}
