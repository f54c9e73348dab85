package ui.applin.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter

// Content of the card shown by the listing item; cardScope is the receiver of the enclosing Card
@Composable
private fun listingCardContent(item: ElementItem, cardScope: ColumnScope) {
    // findPageByName returns -1 when no page has this name; nothing is drawn then, and the lookup
    // runs again to get the index.
    if (findPageByName(item.view) != -1) {
        ListingPageHorizontal(
            findPageByName(item.view),
            size = item.size,
            item = item
        )
    }
}

@Composable
fun loading(
    item: ElementItem,
    modifier: Modifier
) {

    // A size of 0 means unset, so it falls back to 50 dp; writing it into item keeps the default
    // for later recompositions.
    if(item.size==0) {
        item.size = 50
    }

    // We wrap the loading indicator in a box to center it
    Box(modifier.fillMaxSize(), Alignment.Center) {
        // If the loading indicator is indeterminate
        // (no progress) we show a circular progress indicator
        if(item.indeterminate) {
            // Stroke scales with size by integer division: 50 gives 5 dp, and sizes under 10 give
            // a 0 dp stroke.
            CircularProgressIndicator(
                // If no color is set, we use the primary color
                color = setColor(item.color.ifEmpty { "primary" }),
                // If no secondary color is set, we use the light color
                trackColor = setColor(item.secondaryColor.ifEmpty { "light" }),
                modifier = modifier.size(item.size.dp),
                strokeWidth = (item.size / 10).dp
            )
        } else {
            // The determinate indicator keeps a fixed 4 dp stroke whatever its size.
            CircularProgressIndicator(
                modifier = modifier.size(item.size.dp),
                // If no color is set, we use the primary color
                color = setColor(item.color.ifEmpty { "primary" }),
                strokeWidth = 4.dp,
                progress = { loadingProgress(item) },
                // If no secondary color is set, we use the light color
                trackColor = setColor(item.secondaryColor.ifEmpty { "light" }),
            )
        }
    }
}

private fun loadingProgress(item: ElementItem): Float {
    // Fraction of max, e.g. progress 25 with max 100 gives 0.25; the division is in floating
    // point, so a max of 0 yields Infinity or NaN rather than throwing.
    return (item.progress.toFloat() / item.max)
}

@Composable
fun logo(
    item: ElementItem,
    modifier: Modifier
) {

    if(item.size==0) {
        // Unset logo size defaults to 40.
        item.size = 40
    }

    // Create a box to put the logo in
    Box(
        modifier.fillMaxWidth().background(setColor("gone")),
        contentAlignment = Alignment.Center
    ) {
        SetLogo(
            item.logo,
            item.size
        )
    }
}

@Composable
fun page(item: ElementItem, modifier: Modifier) {
    if(item.size==0) {
        // Unset page height defaults to 300 dp.
        item.size = 300
    }
    // Create a card to put the page in
    Card(
        // The modifier is used to set the size of the card
        modifier
            .fillMaxWidth()
            .height(item.size.dp),
        // The shape is used to set the shape of the card
        shape = RoundedCornerShape(item.radius.dp),
        // The colors are used to set the colors of the card
        colors = CardDefaults.cardColors(
            setColor(item.color)
        ),
        // The elevation is used to set the elevation of the card
        elevation = CardDefaults.cardElevation(
            item.elevation.dp
        )
    ) {
        pageCardContent(item, this)
    }
}

// Content of the page card; cardScope is the receiver of the enclosing Card
@Composable
private fun pageCardContent(item: ElementItem, cardScope: ColumnScope) {
    // Only a page that exists is rendered; -1 means not found.
    if (findPageByName(item.view) != -1) {
        Body(
            findPageByName(item.view)
        )
    }
}

@Composable
fun photo(item: ElementItem, modifier: Modifier) {

    if(item.size==0) {
        item.size = 300
    }
    // Create a box to put the photo in
    Box(
        modifier.fillMaxWidth().height(item.size.dp).cornerRadius(item.radius),
    ) {
        // Load the photo from its source into a painter
        val painter = rememberAsyncImagePainter(item.src)
        // The image repeats the box's height and cornerRadius so the cropped picture fills the
        // same rounded area.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(item.size.dp).cornerRadius(item.radius),
            contentScale = ContentScale.Crop
        )
    }
}
