/*
 * Presents a finished call's response data through the ResponseBase properties, reading each value
 * from the response data once, at construction.
 */
package http.response

import call.ClientCall
import date.Timestamp
import io.ktor.client.request.g
import io.ktor.http.f0_2
import io.ktor.http.g0_2
import io.ktor.http.v_2
import io.ktor.utils.io.n
import kotlin.coroutines.k

class ReceivedResponse(call: ClientCall, responseData: g) : ResponseBase() {
    override val call: ClientCall = call
    override val coroutineContext: k = responseData.callContext
    override val status: g0_2 = responseData.statusCode
    override val version: f0_2 = responseData.version
    override val requestTime: Timestamp = responseData.requestTime
    override val responseTime: Timestamp = responseData.responseTime
    /**
     * If body is null or of any other type, the as? cast yields null and the empty instance is
     * used, so rawContent always holds a value.
     */
    override val rawContent: n = responseData.body as? n ?: n.a.empty
    override val headers: v_2 = responseData.headers
}
