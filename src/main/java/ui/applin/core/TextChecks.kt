package ui.applin.core

import android.util.Patterns

/** An e-mail address in its usual form (name@host.domain). */
fun validateEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

/** [text] with the characters Telegram's MarkdownV2 reserves escaped, so it shows as written. */
fun escapeMarkdownV2(text: String): String = text.replace(Regex("[_*\\[\\]()~`>#+\\-=|{}.!\\\\]")) { "\\" + it.value }
