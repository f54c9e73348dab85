/*
 * Loads entry index of item.items through Coil's async painter. The image fills the available
 * space, is cropped where it overflows, and is clipped to corners rounded by item.radius dp. The
 * index must be within item.items.
 */
package ui.applin.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter

@Composable
fun ElementListPagerImage(item: ElementItem, index: Int) {
    Image(
        painter = rememberAsyncImagePainter(item.items[index]),
        contentDescription = null,
        modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(item.radius.dp)),
        contentScale = ContentScale.Crop
    )
}
