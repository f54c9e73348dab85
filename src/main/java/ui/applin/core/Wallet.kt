/*
 * Keeps a wallet balance per app in settings keys, refreshed by summing the server's order list,
 * and records new orders as published items. addOrder always refetches after writing, so the
 * stored balance follows the server. spend refetches first, checks the balance, then records a
 * negative order.
 */
package ui.applin.core

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import ui.applin.studio.StudioOrderItem

// The wallet of an account in an app (the studio's own account is app "ui.applin"). Its orders
// live on the server, charges with a positive price and purchases and withdrawals with a negative
// one; the balance is their sum. Key "<app>:orders" keeps the order list, "<app>:wallet" the balance.

/** The wallet balance of the signed-in account of [aid], as last fetched. */
fun getPrice(aid: String): Long = key("$aid:wallet").toLongOrNull() ?: 0

/** Gives the wallet of [aid] the balance zero where it holds none yet. */
fun zeroWallet(aid: String) {
    // Only a missing or non-numeric balance is reset; an existing one, even a negative one, stays.
    if (key("$aid:wallet").toLongOrNull() == null) setKey("$aid:wallet", "0")
}

/** Fetches the orders of the account of [aid] and takes their sum as its balance. */
suspend fun getWallet(aid: String) {
    // The reply's prices are summed: a charge of 500 and a purchase of -200 leave "300" under
    // "<aid>:wallet", and an empty reply counts as no orders.
    Post("order-list", mapOf("app" to aid, "email" to key("$aid:email")), "$aid:orders") { reply ->
        val orders = myJson.decodeFromString<List<StudioOrderItem>>(reply.ifEmpty { "[]" })
        setKey("$aid:wallet", orders.sumOf { it.price }.toString())
    }
}

/** Adds the order [name] of [price] to the account of [aid] (details in [items]), then fetches the balance. */
suspend fun addOrder(aid: String, name: String, price: Long, items: MutableList<Info> = mutableListOf()) {
    val order = StudioManageOrderItem(name = name, price = price, cur = getCurrency(), items = items)
    itemNew("Order", myJson.encodeToString(order), "published", key("$aid:email"), aid)
    getWallet(aid)
}

/**
 * Takes [amount] from the wallet of [aid] as the order [title]; refused, with a notice, when the
 * balance is short of it.
 */
suspend fun spend(aid: String, amount: Long, title: String, items: MutableList<Info> = mutableListOf()): Boolean {
    // Refreshed first so the check uses the server's sum rather than a stale stored value.
    getWallet(aid)
    // A balance equal to the amount is enough: 300 covers a spend of 300 and leaves 0.
    if (getPrice(aid) < amount) {
        toast(str("@please_charge_your_digital_wallet"))
        return false
    }
    // Stored negated so the order lowers the summed balance.
    addOrder(aid, title, -amount, items)
    return true
}

/** A wallet charge paid in a built app: an order of the app's signed-in user. */
suspend fun createOrder(name: String, price: Long) = addOrder(AppState.app, name, price)
