/*
 * Holds one release record as a mutable kotlinx.serialization data class whose properties map to
 * capitalized or dotted keys, such as "AppVersion.Code", through @SerialName.
 */
package ui.applin.studio

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StudioReleaseItem(
    @SerialName("ID") var id: Int = 0,
    @SerialName("App") var app:String = "",
    @SerialName("Email") var email: String = "",
    @SerialName("Stat") var stat: String = "",
    @SerialName("Er") var er: String = "",
    var date: String = "",
    @SerialName("AppID") var appID: String = "",
    @SerialName("AppName") var appName: String = "",
    @SerialName("AppVersion") var appVersion: String = "0.1",
    @SerialName("AppVersion.Code") var appVersionCode: Int = 0,
    @SerialName("AppLogo") var appLogo:String = "",
    @SerialName("AppLogo.Color") var appLogoColor:String = "white",
    @SerialName("WebSite") var webSite: String = "",
    @SerialName("Developer") var developer: String = "",
    @SerialName("License") var license: String = "Example Software License (ESL)",
    @SerialName("Release.Type") var releaseType: String = "cloud"
)
