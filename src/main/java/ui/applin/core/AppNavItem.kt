/*
 * Holds one navigation entry's logo, label, page and click commands, mapped from serialized keys
 * with dotted names such as "Logo.Hover".
 */
package ui.applin.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A key missing from the input takes the field's default: sizes become 0, text color "secondary",
 * style "normal", and OnClick an empty list.
 */
@Serializable
data class AppNavItem(
    @SerialName("Logo"      ) var logo         : String = "",
    @SerialName("Logo.Hover") var logoHover    : String = "",
    @SerialName("Logo.Size" ) var logoSize     : Int = 0,
    @SerialName("Text"      ) var text         : String = "",
    @SerialName("Text.Color") var textColor    : String = "secondary",
    @SerialName("Text.Size" ) var textSize     : Int = 0,
    @SerialName("Text.Style") var textStyle    : String = "normal",
    @SerialName("CurrentPage")var currentPage  : String = "",
    @SerialName("URL"       ) var url          : String = "",
    @SerialName("OnClick"   ) var onClick      : List<Command> = arrayListOf()
)
