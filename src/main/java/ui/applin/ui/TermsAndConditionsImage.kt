/*
 * Shows one lazy-list item as an image loaded asynchronously from termPhoto, full width, 300 dp
 * tall and cropped to fill. The painter is remembered across recompositions, so the image is not
 * requested again each time.
 */
package ui.applin.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter

class TermsAndConditionsImage(private val termPhoto: String): @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        val image = rememberAsyncImagePainter(termPhoto)
        // Clip comes before padding, so the rounded corners follow the outer 300 dp box.
        Image(painter = image, contentDescription = null, modifier = Modifier.fillMaxWidth().height(300.dp).clip(RoundedCornerShape(16.dp)).padding(16.dp), contentScale = ContentScale.Crop)

    }

}
