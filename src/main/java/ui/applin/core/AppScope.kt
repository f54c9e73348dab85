/*
 * Shares one IO-dispatched coroutine scope in which a failing child job does not cancel its
 * siblings.
 */
package ui.applin.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object AppScope {
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
}
