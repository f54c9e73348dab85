package ui.applin.core

import androidx.compose.runtime.MutableIntState

/** Posts an update check; [passed] becomes 1 when the answer is "1", else 2. */
suspend fun appInfoUpdateCheck(aid: String, code: Int, passed: MutableIntState) {
    val payload = mutableMapOf(
        "aid" to aid,
        "code" to "$code"
    )
    Post(
        link = "update-check",
        body = payload,
        localItem = "",
        callback = { answer -> handleUpdateCheck(passed, answer) }
    )
}

private fun handleUpdateCheck(passed: MutableIntState, answer: String) {
    // Any answer other than exactly "1", including an empty one, sets 2.
    passed.value = if (answer == "1") 1 else 2
}
