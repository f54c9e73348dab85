/*
 * Holds navigation bar style settings for kotlinx serialization, and each property falls back to
 * its default when its key is absent from the decoded data.
 */
package ui.applin.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Dotted names such as "Text.Color" are single flat keys, not nested objects.
 */
@Serializable
data class AppNavStyle(

    @SerialName( "Color") var color: String = "white",

    @SerialName( "Elevation") var elevation: Int = 0,
    @SerialName( "Radius"   ) var radius   : Int = 0,

    @SerialName( "Margin"      ) var margin      : Int = 20,
    @SerialName( "MarginLine"  ) var marginLine  : Int = 10,

    @SerialName( "Text.Color") var textColor: String = "secondary",
    @SerialName( "Text.Size") var textSize: Int = 16,
    @SerialName( "Text.Style") var textStyle: String = "normal",

    @SerialName( "Logo.Size") var logoSize: Int = 32,
)
