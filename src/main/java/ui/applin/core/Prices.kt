/*
 * Formats whole prices with digit grouping, picking the currency from a stored key.
 */
package ui.applin.core

/** A price in the user's currency: IRT in Iran (key "is_iran"), else US dollars. */
fun showPrice(price: Long): String =
    if (key("is_iran") == "1") String.format("%,d %s", price, str("@irt")) else showPriceUSD(price)

/**
 * 1234567 gives "$1,234,567" in locales that group with commas.
 */
fun showPriceUSD(price: Long): String = String.format("$%,d", price)
