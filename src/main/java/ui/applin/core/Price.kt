package ui.applin.core

/** The currency prices are shown and paid in: "IRT" for users in Iran, else "USD". */
fun getCurrency(): String = if (AppState.isUS) "USD" else "IRT"

/** A price in the user's currency, e.g. "$12" or "10,000 IRT". */
fun showPrice(price: Long): String =
    if (getCurrency() == "USD") (if (price < 0) "-$" else "$") + Math.abs(price) else "%,d IRT".format(price)
