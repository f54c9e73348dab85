/*
 * Holds the app's configuration as one record that kotlinx.serialization converts to and from a
 * stored form, with each property read and written under the key named in its SerialName rather
 * than its Kotlin name. Every property has a default, so a key that is absent from the input
 * decodes to that default instead of failing.
 */
package ui.applin.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Changing a SerialName string breaks reading settings saved under the old key. Renaming only the
 * Kotlin property does not.
 */
@Serializable
data class AppSettings(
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
    @SerialName("Email")
    var email: String = "",
    @SerialName("WebSite")
    var webSite: String = "",
    @SerialName("Developer")
    var developer: String = "",
    @SerialName("License")
    var license: String = "Applin Software License (ASL)",
    @SerialName("MainPage")
    var mainPage: Int = 0,
    @SerialName("AppDesign")
    var appDesign: String = "Compose",
    @SerialName("AppMarket")
    var appMarket: String = "Non",
    @SerialName("PaymentKey.CafeBazaar")
    var paymentKeyCafeBazaar: String = "",
    @SerialName("PaymentKey.Myket")
    var paymentKeyMyket: String = "",
    @SerialName("AppLocale")
    var appLocale: String = "en",
    @SerialName("Release.License")
    var releaseLicense: String = "",
    @SerialName("Release.Market")
    var releaseMarket: String = "",
    @SerialName("Theme.Lock")
    var themeLock: Boolean = false,
    @SerialName("Channel.ID") var channelID: String = "",
) {
}
