/*
 * Serializable tree node holding a command name, string arguments and nested child commands.
 */
package ui.applin.core

import kotlinx.serialization.Serializable

@Serializable
data class Command(
    var name: String = "",
    var args: MutableList<String> = mutableListOf(),
    var cmds: MutableList<Command> = mutableListOf()
)
