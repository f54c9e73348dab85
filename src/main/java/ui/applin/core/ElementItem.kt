/*
 * Describes one UI element as a serializable record, with all its settings kept as mutable
 * properties. Each property is read from and written to the key named in its SerialName, and a
 * dotted key such as "Text.Color" is one flat key, not a nested object. Every property has a
 * default, so kotlinx.serialization treats each key as optional and uses the default when the key
 * is absent. The Elements list holds child ElementItem values, so one root decodes into a whole
 * tree of elements.
 */
package ui.applin.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each default list is built anew for every instance, so two elements never share one list by
 * default. The generated copy() is shallow, though: a copy keeps the same list objects as its
 * source, so adding a Command to one changes the other. The generated equals and hashCode compare
 * every property, including the whole child tree.
 */
@Serializable
data class ElementItem(
    @SerialName("@Type")
    var type: String = "",
    @SerialName("Size")
    var size: Int = 0,
    @SerialName("Radius")
    var radius: Int = 12,
    @SerialName("Margin")
    var margin: Int = 20,
    @SerialName("MarginLine")
    var marginLine: Int = 10,
    @SerialName("Columns")
    var columns: Int = 1,
    @SerialName("Dir")
    var dir: String = "",
    @SerialName("Alt")
    var alt: String = "",
    @SerialName("Src")
    var src: String = "",
    @SerialName("Cover")
    var cover: String = "",
    @SerialName("Logo")
    var logo: String = "",
    @SerialName("Text")
    var text: String = "",
    @SerialName("Text.Color")
    var textColor: String = "secondary",
    @SerialName("Text.Style")
    var textStyle: String = "Normal",
    @SerialName("Text.Font")
    var textFont: String = "",
    @SerialName("Text.Size")
    var textSize: Int = 16,
    @SerialName("Title")
    var title: String = "",
    @SerialName("Title.Color")
    var titleColor: String = "",
    @SerialName("Title.Style")
    var titleStyle: String = "Bold",
    @SerialName("Title.Font")
    var titleFont: String = "",
    @SerialName("Title.Size")
    var titleSize: Int = 20,

    @SerialName("Hint")
    var hint: String = "",
    @SerialName("Hint.Color")
    var hintColor: String = "gray-500",
    @SerialName("Hint.Style")
    var hintStyle: String = "normal",
    @SerialName("Hint.Font")
    var hintFont: String = "",

    @SerialName("Color")
    var color: String = "",
    @SerialName("SecondaryColor")
    var secondaryColor: String = "light",
    @SerialName("OnClick")
    var onClick: MutableList<Command> = mutableListOf(),
    @SerialName("OnLongClick")
    var onLongClick: MutableList<Command> = mutableListOf(),
    @SerialName("OnTap")
    var onTap: MutableList<Command> = mutableListOf(),
    @SerialName("OnDoubleTap")
    var onDoubleTap: MutableList<Command> = mutableListOf(),

    @SerialName("Input.Type")
    var inputType: String = "Text",

    @SerialName("Name")
    var name: String = "",
    @SerialName("View")
    var view: String = "",

    @SerialName("Items")
    var items: MutableList<String> = mutableListOf(),

    @SerialName("Len")
    var len: Int = 5000,
    @SerialName("URL")
    var url: String = "",

    @SerialName("HideByName")
    var hideByName: MutableList<String> = mutableListOf(),
    @SerialName("HideByID")
    var hideByID: MutableList<String> = mutableListOf(),
    @SerialName("Routes")
    var routes: MutableList<Command> = mutableListOf(),

    @SerialName("Enable")
    var enable: Boolean = true,
    @SerialName("Check")
    var check: Boolean = false,

    @SerialName("Max")
    var max: Int = 100,
    @SerialName("Progress")
    var progress: Int = 0,

    @SerialName("Indeterminate")
    var indeterminate: Boolean = false,

    @SerialName("Center")
    var center: Boolean = false,

    @SerialName("Auto.Show")
    var autoShow: Boolean = true,

    @SerialName("Control.Show")
    var controlShow: Boolean = false,
    @SerialName("Require")
    var require: Boolean = false,

    @SerialName("Orientation")
    var orientation: String = "vertical",

    @SerialName("Elevation")
    var elevation: Int = 0,

    @SerialName("Elements")
    var elements: MutableList<ElementItem> = mutableListOf()
)
