/*
 * A serializable record of token transfer info with a Long timestamp.
 */
package ui.applin.core

import kotlinx.serialization.Serializable

@Serializable
data class ResponseData(var tokenTransferInfo: TokenTransferInfo, var timestamp: Long)
