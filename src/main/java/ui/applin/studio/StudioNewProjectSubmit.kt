/*
 * Acts on a response string. Two marker values only show a toast. Any other value appends the new
 * project to the JSON list stored under "projects", reports it through sendTel and calls
 * onDismiss.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState
import kotlinx.serialization.builtins.ListSerializer
import ui.applin.core.UiConfig
import ui.applin.core.key
import ui.applin.core.myJson
import ui.applin.core.ptNewProject
import ui.applin.core.sendTel
import ui.applin.core.setKey
import ui.applin.core.str
import ui.applin.core.toast

suspend fun submitNewProject(
    response: String,
    joUI: UiConfig,
    onDismiss: () -> Unit,
    aidState: MutableState<String>
) {
    // Each "0" in the resolved text is replaced by the entered id, and nothing is saved.
    when (response) {
        "::not-found-user::" ->
            toast(
                str(
                    "@this_appid_0_is_already_in_use"
                ).replace("0", aidState.value, false)
            )

        "::found-app::" ->
            toast(
                str(
                    "@this_appid_0_is_already_in_use"
                ).replace("0", aidState.value, false)
            )

        else -> {
            val itemsCache = myJson.decodeFromString(
                ListSerializer(StudioProjectItem.serializer()),
                key("projects")
            ).toMutableList()

            // The stored id is lowercased but the reported one is not, so "MyApp" is saved as
            // "myapp" but sent as "MyApp".
            itemsCache.add(StudioProjectItem(aidState.value.lowercase(), joUI, 100))

            setKey(
                "projects",
                myJson.encodeToString(
                    ListSerializer(StudioProjectItem.serializer()),
                    itemsCache
                )
            )

            sendTel(
                ptNewProject,
                true,
                params = mapOf("app_id" to aidState.value)
            )

            onDismiss()
        }
    }
}
