/*
 * Holds two shared composable lambdas whose bodies render nothing.
 */
package editor

import androidx.compose.runtime.Composable

object PagesSingletons {
    val listLambda: @Composable (it: List<*>) -> Unit = { it: List<*> -> }
 
    val placeholderLambda: @Composable () -> Unit = { }
}
