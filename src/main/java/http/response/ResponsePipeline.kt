/*
 * Specialises d for HttpResponseContainer subjects with a ClientCall context, passing three phase
 * values in the order Before, State, After.
 */
package http.response

import call.ClientCall
import io.ktor.util.pipeline.d
import io.ktor.util.pipeline.i

class ResponsePipeline(override val developmentMode: Boolean = true) :
    d<HttpResponseContainer, ClientCall>(Before, State, After) {
    /**
     * The phases are companion values, so every ResponsePipeline instance receives the same three
     * phase objects.
     */
    companion object {
        val Before = i("Before")
        val State = i("State")
        val After = i("After")
    }
}
