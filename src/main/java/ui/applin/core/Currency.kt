package ui.applin.core

/** The currency prices are shown and paid in: IRT in Iran (key "is_iran"), else USD. */
fun getCurrency(): String = if (key("is_iran") == "1") "IRT" else "USD"
