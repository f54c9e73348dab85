/*
 * Serializable token transfer record with amount text, decimals, status code, token identity and
 * recipient address.
 */
package ui.applin.core

import kotlinx.serialization.Serializable

@Serializable
data class TokenTransferInfo(
    var amount_str: String,
    var decimals: Int,
    var status: Int,
    var name: String,
    var symbol: String,
    var tokenType: String,
    var to_address: String
)
