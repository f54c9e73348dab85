/*
 * Holds each pack's price for one chat as a decimal string constant, from the smallest pack to the
 * largest, the price falling as the pack grows.
 */
package ui.applin

/**
 * The dollar price of one chat in each chat pack of the project manager: the pack's price over its
 * chats before the free ones (8 $ for 1000 chats, 13 $ for 2000, 27 $ for 5000, 41 $ for 10,000,
 * 58 $ for 20,000), as the IRT labels count them.
 */
object ChatPricing {
    const val k1U = "0.008"
    const val k2U = "0.0065"
    const val k5U = "0.0054"
    const val k10U = "0.0041"
    const val k20U = "0.0029"
}
