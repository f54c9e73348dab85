/*
 * Models the whole configuration document. SerialName ties each property to a capitalized
 * serialized key, and the defaults let absent sections decode as empty values.
 */
package ui.applin.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UiConfig(
    @SerialName("AppSettings")
    var appSettings: AppSettings = AppSettings(),
    @SerialName("AppNav")
    var appNav: AppNav = AppNav(),
    @SerialName("AppPages")
    var appPages: MutableList<AppPage> = mutableListOf(),
    @SerialName("AppTypes")
    var appTypes: MutableList<AppType> = mutableListOf(),
    @SerialName("AppAPI")
    var appAPI: MutableList<AppAPI> = mutableListOf(),
    @SerialName("AppLocales")
    var appLocales: AppLocales = AppLocales()
)
