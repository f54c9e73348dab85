/*
 * Builds the primary-coloured floating button with a white plus logo, either bare or with one
 * click command, "start-chat" or "send-ticket", built with two empty lists.
 */
package app.floatbutton

import ui.applin.core.Command
import ui.applin.core.FloatButton

// Presets of a page's floating buttons; each call builds a new button with its own command list.

fun floatButton(): FloatButton = FloatButton(color = "primary", logo = "bi bi-plus-lg:static-white")

fun floatButtonChat(): FloatButton = FloatButton(
    color = "primary", logo = "bi bi-plus-lg:static-white",
    onClick = mutableListOf(Command("start-chat", ArrayList(), ArrayList()))
)

fun floatButtonTicket(): FloatButton = FloatButton(
    color = "primary", logo = "bi bi-plus-lg:static-white",
    onClick = mutableListOf(Command("send-ticket", ArrayList(), ArrayList()))
)
