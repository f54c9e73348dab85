package ui.applin.studio

import ui.applin.core.addOrder
import ui.applin.core.spend

// The studio's own wallet: the account of app "ui.applin".

/** Charges the studio wallet with [amount], paid in the store. */
suspend fun studioChargeWallet(amount: Long) = addOrder("ui.applin", "Wallet Charge", amount)

/** Pays [amount] from the studio wallet for [title]; false when the balance is short. */
suspend fun studioBuy(amount: Long, title: String): Boolean = spend("ui.applin", amount, title)
