/*
 * Interprets a JSON-encoded list of commands as a small script inside Compose. The constructor
 * decodes the list once, then Run walks it, and executeCommands dispatches each command by name,
 * recursing into nested command lists. If/elif/else and when/case choose which nested lists run,
 * with conditions evaluated as plain strings by evalConditionExpr and evalSingleCondition after
 * substituting values from vars. The vars map is shared state: "var" writes it while conditions
 * and "when" read it, so an assignment only affects commands reached later in walk order. Other
 * names go to the Cmd* composables or EvalCommand with the same onDismiss callback.
 */
package ui.applin.core

import androidx.compose.runtime.Composable

class JsonScriptInterpreter(
    jsonScript: String,
    private val onDismiss: () -> Unit,
    private val vars: MutableMap<String, String> = mutableMapOf()
) {

    /**
     * Decoded once when the interpreter is built, so malformed script text fails at construction
     * rather than in Run.
     */
    private val commands = getMyJson().decodeFromString<List<Command>>(jsonScript)

    @Composable
    fun Run() {
        executeCommands(commands)
    }

    @Composable
    private fun executeCommands(cmds: List<Command>) {
        var branchTaken = false // used for if/elif/else chaining, one chain per list
        for (cmd in cmds) {
            when (cmd.name) {
                "var" -> {
                    if (cmd.args.size >= 2) {
                        // A "var" with fewer than two args is ignored and extra args are dropped;
                        // the value is kept locally for conditions and also passed to
                        // KeyValueStore.
                        vars[cmd.args[0]] = cmd.args[1]
                        KeyValueStore.set(cmd.args[0], cmd.args[1])
                    }
                }

                "if" -> {
                    // An if with no condition leaves branchTaken from the earlier chain, so a
                    // following elif or else acts on that older result.
                    if (cmd.args.isNotEmpty()) {
                        val cond = evalConditionExpr(cmd.args[0])
                        // Assigned even when false, so each if starts a fresh chain and discards
                        // the result of any previous chain in this list.
                        branchTaken = cond
                        if (cond) {
                            executeCommands(cmd.cmds!!)
                        }
                    }
                    // a false condition leaves branchTaken false, so elif/else can run
                }

                "elif" -> {
                    if (!branchTaken && cmd.args.isNotEmpty()) {
                        val cond = evalConditionExpr(cmd.args[0])
                        if (cond) {
                            branchTaken = true
                            executeCommands(cmd.cmds!!)
                        }
                    }
                }

                "else" -> {
                    if (!branchTaken) {
                        executeCommands(cmd.cmds!!)
                    }
                }

                "when" -> {
                    if (cmd.args.isNotEmpty()) {
                        val valName = cmd.args[0]
                        // A name found in vars uses its value, otherwise the argument is compared
                        // literally; with vars[mode]="dark", "mode" resolves to "dark".
                        val resolved = vars[valName] ?: valName
                        RunWhenBlock(resolved, cmd.cmds!!)
                    }
                }

                // ------------------ abstractions ------------------

                "buy" -> CmdBuy(cmd.args, onDismiss) { executeCommands(cmd.cmds!!) }
                "buy-use" -> CmdBuyUse(cmd.args, onDismiss) { executeCommands(cmd.cmds!!) }
                "yeno" -> CmdYeno(cmd.args, onDismiss) { executeCommands(cmd.cmds!!) }
                "use" -> CmdUse(cmd.args, onDismiss) { executeCommands(cmd.cmds!!) }

                // fallback -> general EvalCommand
                else -> EvalCommand(cmd.name, cmd.args, onDismiss)
            }
        }
    }


    @Composable
    private fun RunWhenBlock(value: String, cmds: List<Command>) {
        for (cmd in cmds) {
            when (cmd.name) {
                "case" -> {
                    // Exact string match on the first argument; a case with no args never matches
                    // because null never equals value. The first matching case runs and ends the
                    // scan.
                    if (cmd.args.getOrNull(0) == value) {
                        executeCommands(cmd.cmds ?: mutableListOf())
                        return
                    }
                }

                // "else" runs its commands but does not stop the scan
                "else" -> {
                    executeCommands(cmd.cmds ?: mutableListOf())
                }
            }
        }
    }

    private fun evalConditionExpr(expr: String): Boolean {
        var resolvedExpr = expr
        // Replace variable names with their values, surround with quotes
        for ((key, value) in vars) {
            // The word-boundary match stops key "a" from rewriting part of "abc", and
            // escapeReplacement keeps $ or \ in values literal. With vars{x=5}, "x >= 3" becomes
            // "\"5\" >= 3".
            resolvedExpr = resolvedExpr.replace(Regex("\\b" + Regex.escape(key) + "\\b"), Regex.escapeReplacement("\"$value\""))
        }


        // Logical OR
        if (resolvedExpr.contains("||")) {
            // OR is tested before AND, and each piece goes straight to evalSingleCondition with no
            // nesting: "a == 1 || b == 2" is true if either half holds.
            val parts = resolvedExpr.split("||")
            return parts.any { evalSingleCondition(it) }
        }
        if (resolvedExpr.contains(" or ")) {
            val parts = resolvedExpr.split(" or ")
            return parts.any { evalSingleCondition(it) }
        }

        // Logical AND
        if (resolvedExpr.contains("&&")) {
            val parts = resolvedExpr.split("&&")
            return parts.all { evalSingleCondition(it) }
        }
        if (resolvedExpr.contains(" and ")) {
            val parts = resolvedExpr.split(" and ")
            return parts.all { evalSingleCondition(it) }
        }

        // Single condition
        return evalSingleCondition(resolvedExpr)
    }

    private fun evalSingleCondition(expr: String): Boolean {
        val e = expr.trim()

        // Operators are tried in this order, so the two-character forms come before ">" and "<";
        // trying ">" first would split "a >= b" into "a " and "= b". Only the first two pieces of
        // each split are used.
        return when {
            e.contains("==") -> {
                val (left, right) = e.split("==").map { it.trim(' ', '"') }
                left == right
            }

            e.contains("!=") -> {
                val (left, right) = e.split("!=").map { it.trim(' ', '"') }
                left != right
            }

            e.contains(">=") -> {
                val (left, right) = e.split(">=").map { it.trim(' ', '"') }
                // Compared as numbers: "10" >= "9" gives 10.0 >= 9.0, which is true, while a
                // string comparison would be false.
                type(left) >= type(right)
            }

            e.contains("<=") -> {
                val (left, right) = e.split("<=").map { it.trim(' ', '"') }
                type(left) <= type(right)
            }

            e.contains(">") -> {
                val (left, right) = e.split(">").map { it.trim(' ', '"') }
                type(left) > type(right)
            }

            e.contains("<") -> {
                val (left, right) = e.split("<").map { it.trim(' ', '"') }
                type(left) < type(right)
            }

            e.contains(" in ") -> {
                // A substring check, not list membership: "ab in xaby" is true.
                val (left, right) = e.split(" in ").map { it.trim(' ', '"') }
                right.contains(left)
            }

            e.contains("contains") -> {
                val (left, right) = e.split("contains").map { it.trim(' ', '"') }
                left.contains(right)
            }
            e.contains("likes") -> {
                val (left, right) = e.split("likes").map { it.trim(' ', '"') }
                left.contains(right)
            }

            e.contains("equals") -> {
                val (left, right) = e.split("equals").map { it.trim(' ', '"') }
                left == right
            }

            e.contains("starts") -> {
                val (left, right) = e.split("starts").map { it.trim(' ', '"') }
                left.startsWith(right)
            }

            e.contains("ends") -> {
                val (left, right) = e.split("ends").map { it.trim(' ', '"') }
                left.endsWith(right)
            }


            else -> false
        }
    }

    private fun type(expr: String = ""): Double {
        return when {
            expr.endsWith("") -> expr.toDoubleOrNull() ?: 0.0
            expr.endsWith("") -> expr.toFloatOrNull()?.toDouble() ?: 0.0
            expr.endsWith("") -> expr.toLongOrNull()?.toDouble() ?: 0.0
            else -> expr.toIntOrNull()?.toDouble() ?: 0.0
        }
    }

}
