/*
 * Shows the project's cloud disk use and sells a storage plan. cloudDiskCalc fills the used, plan,
 * paid, size and free states once when the dialog opens, and again after a purchase. The plan list
 * and pay button appear only while no plan has been paid. Paying goes through studioBuy first, and
 * only if that succeeds is the chosen plan posted to the server.
 */
package ui.applin.studio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ui.applin.core.AppState
import ui.applin.core.BottomDialog
import ui.applin.core.Br
import ui.applin.core.ButtonElement
import ui.applin.core.DetailRow
import ui.applin.core.Item
import ui.applin.core.P
import ui.applin.core.Post
import ui.applin.core.PlatformTerms
import ui.applin.core.getCurrency
import ui.applin.core.showPrice
import ui.applin.core.str
import ui.applin.core.toast

/** The cloud disk plans in GB, each paid per month: $5 or 10,000 IRT a GB. */
private val plans = listOf(1, 5, 10)

/**
 * For example, 5 GB costs 25 a month in USD, or 50,000 a month otherwise.
 */
private fun planPrice(gb: Int): Long = gb * (if (getCurrency() == "USD") 5L else 10_000L)

/** The project's cloud disk: its used and free share, and its storage plan, paid from the studio wallet. */
@Composable
fun StudioCloudDiskDialog(onDismiss: () -> Unit) {
    // These states start as a 100 MB disk with nothing used, until cloudDiskCalc replaces them.
    val used = remember { mutableFloatStateOf(0f) }
    val plan = remember { mutableStateOf(0) }
    val ispay = remember { mutableStateOf(false) }
    // Without a plan a project has 100 MB.
    val showPlan = remember { mutableStateOf(100) }
    val free = remember { mutableStateOf(100f) }
    // This is an index into plans, not a size: 0 is the 1 GB plan.
    val selected = remember { mutableIntStateOf(0) }
    val terms = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    LaunchedEffect(Unit) { cloudDiskCalc(used, plan, ispay, showPlan, free) }

    // The terms open in their own sheet on top of this one.
    if (terms.value) BottomDialog({ terms.value = false }) {
        Column(Modifier.padding(20.dp)) { P(PlatformTerms.termsText) }
    }

    BottomDialog(onDismiss) {
        Column(Modifier.padding(20.dp)) {
            P(str("@cloud_disk"), "dark", 20, "bold")
            StoragePieChart(used.floatValue, free.value)
            DetailRow(str("@storage_size"), "${showPlan.value} " + str("@mb"))
            // The used and free sizes are shown with two decimals.
            DetailRow(str("@used_size"), "%.2f ".format(used.floatValue) + str("@mb"))
            DetailRow(str("@free_size"), "%.2f ".format(free.value) + str("@mb"))
            Item("bi bi-journal:primary", str("@show_cloud_storage_terms")) { terms.value = true }
            if (!ispay.value) {
                Br()
                P(str("@storage_plan"), "dark", 16, "bold")
                plans.forEachIndexed { index, gb ->
                    Item(
                        if (selected.intValue == index) "bi bi-check-circle:primary" else "bi bi-circle:secondary",
                        "$gb GB, " + str("@price_per_month") + ": " + showPrice(planPrice(gb)),
                        onClick = SelectPlanAction(index, selected)
                    )
                }
                ButtonElement(text = str("@pay_now")) {
                    scope.launch {
                        val gb = plans[selected.intValue]
                        // studioBuy's result gates the rest: when it returns false, nothing is
                        // posted and the view stays unchanged.
                        if (studioBuy(planPrice(gb), "Cloud Storage")) {
                            Post("disk-plan", mapOf("app" to AppState.app, "plan" to gb))
                            toast(str("@cloud_storage_has_been_successfully_paid"))
                            // Recalculating refreshes the sizes and the paid flag, and the paid
                            // flag hides the plan list once it is set.
                            cloudDiskCalc(used, plan, ispay, showPlan, free)
                        }
                    }
                }
            }
        }
    }
}
