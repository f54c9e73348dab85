/*
 * Pairs a response payload with the type descriptor it is expected to become, and serves as the
 * subject type of ResponsePipeline.
 */
package http.response

import types.TypeDescriptor

data class HttpResponseContainer(
    val expectedType: TypeDescriptor,
    val response: Any
)
