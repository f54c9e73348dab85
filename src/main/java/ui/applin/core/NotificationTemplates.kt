/*
 * Keeps the fixed notice texts the studio sends, each with {placeholders} for the values of one
 * message.
 */
package ui.applin.core

// The studio's notices (Telegram MarkdownV2 text); sendTel fills each {name} from its params and
// {text} from its text.
val ptNewLogin = "*New login*"
val ptNewAccount = "*New account*"
val ptNewProfile = "*New profile photo*\n{link}"
val ptChangePassword = "*Password changed*"
val ptDeleteAccount = "*Account deleted*"
val ptNewProject = "*New project*\nApp ID: {app_id}"
val ptDeleteProject = "*Project deleted*\nApp ID: {app_id}"
/**
 * Needs app_id, an, av, avc, price and sum in its params; any left unfilled stay as written.
 */
val ptNewTheme = "*New theme*\nApp ID: {app_id}\nName: {an}\nVersion: {av}, code {avc}\nPrice: {price}\n{sum}"
val ptNewChat = "*New message*\n{text}"
