package ui.applin.core

/** The status of an item on the server (checking, accepted, rejected, published) in the user's language. */
fun getStat(stat: String): String = str("@$stat")
