/*
 * Holds one logo design record as a mutable data class that kotlinx.serialization maps to
 * capitalized and dotted wire keys.
 */
package ui.applin.studio

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input that omits any key; dotted names such as
 * Logo.Color are flat literal keys rather than nested objects, and date, lacking a SerialName,
 * keeps its lowercase property name.
 */
@Serializable
data class StudioLogoDesign(
    @SerialName("ID")
    var id: Long = 0,
    @SerialName("App")
    var app: String = "",
    @SerialName("Email")
    var email: String = "",
    @SerialName("Type")
    var type: String = "",
    @SerialName("Stat")
    var stat: String = "",
    @SerialName("Er")
    var er: String = "",
    var date: String = "",
    @SerialName("Logo")
    var logo: String = "",
    @SerialName("Logo.Color")
    var logoColor: String = "white",
    @SerialName("Logo.Link")
    var logoLink: String = "",
    @SerialName("Logo.Type")
    var logoType: String = "logo",
    @SerialName("Logo.Brand")
    var logoBrand: String = "",
    @SerialName("Logo.Slogan")
    var logoSlogan: String = "",
    @SerialName("Logo.Summary")
    var logoSummary: String = ""
)
