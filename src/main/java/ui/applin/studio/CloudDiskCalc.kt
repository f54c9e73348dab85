/*
 * Requests the disk-calc figures for the current app through Post and writes the parsed values
 * into Compose state holders owned by the caller. cloudDiskCalc only sends the request, and
 * handleDiskInfo does all the parsing and arithmetic on the reply string.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import ui.applin.core.AppState
import ui.applin.core.Post
import ui.applin.core.isLessThanOneMonthPassed

// -----------------------------------------------------------------------------
// Cloud disk usage: request it and update the dialog state
// -----------------------------------------------------------------------------

suspend fun cloudDiskCalc(
    used: MutableFloatState,
    plan: MutableState<Int>,
    ispay: MutableState<Boolean>,
    showPlan: MutableState<Int>,
    free: MutableState<Float>
) {
    Post(
        "disk-calc",
        mutableMapOf("app" to AppState.app),
        ""
    ) {
        handleDiskInfo(
            used,
            plan,
            ispay,
            showPlan,
            free,
            it
        )
    }
}

internal fun handleDiskInfo(
    used: MutableFloatState,
    plan: MutableState<Int>,
    ispay: MutableState<Boolean>,
    showPlan: MutableState<Int>,
    free: MutableState<Float>,
    it: String
) {
    try {
        // The reply is split on "::". Field 0 is the used amount, field 1 is the plan, and field 3
        // goes to the month check. If a field fails to parse, the fields already assigned keep
        // their new values.
        used.floatValue = it.split("::")[0].toFloat()
        plan.value = it.split("::")[1].toInt()
        ispay.value = isLessThanOneMonthPassed(it.split("::")[3])
    } catch (e: Exception) {
        // A malformed response leaves the current values in place.
    }
    used.floatValue = used.floatValue / 1024f / 1024f
    if (plan.value > 0) {
        showPlan.value = plan.value * 1024
    }
    // Example: a field 0 of 2097152 becomes 2 after the two divisions, and a plan of 5 gives a
    // showPlan of 5120, so free is 5118. A plan of 0 leaves showPlan at its prior value.
    free.value = (showPlan.value - used.floatValue)
}
