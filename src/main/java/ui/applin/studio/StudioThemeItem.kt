/*
 * Describes one studio theme entry as a serializable record whose properties map to fixed external
 * key names, so kotlinx.serialization reads and writes those keys rather than the Kotlin property
 * names.
 */
package ui.applin.studio

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input missing a key still decodes; date has no SerialName and
 * uses its own name as key, while dotted names such as AppVersion.Code are matched literally.
 */
@Serializable
data class StudioThemeItem(
    @SerialName("ID")
    var id: Int = 0,

    @SerialName("App")
    var app: String = "",
    @SerialName("Email")
    var email: String = "",
    @SerialName("Stat")
    var stat: String = "",
    @SerialName("Er")
    var er: String = "",

    var date: String = "",

    @SerialName("AppID")
    var appID: String = "",

    @SerialName("AppName")
    var appName: String = "",

    @SerialName("AppVersion")
    var appVersion: String = "0.1",

    @SerialName("AppVersion.Code")
    var appVersionCode: Int = 0,

    @SerialName("AppLogo")
    var appLogo: String = "",

    @SerialName("AppLogo.Color")
    var appLogoColor: String = "white",

    @SerialName("WebSite")
    var webSite: String = "",
    @SerialName("Developer")
    var developer: String = "",
    @SerialName("License")
    var license: String = "Example Software License (ESL)",

    @SerialName("Theme.Price")
    var themePrice: Long = 0,

    @SerialName("Theme.Price.Currency")
    var themePriceCurrency: String = "USD",

    @SerialName("Theme.Summary")
    var themeSummary: String = "",
)
