package ui.applin.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.rememberAsyncImagePainter

/**
 * Represents the image content within a chat card.
 *
 * @param chat The chat object containing the profile image to display.
 */
class ListingChatCardContent(private val chat: Chat) {

  @Composable fun invoke(p1: ColumnScope) {
    // The profile image loads asynchronously, then is scaled to fill the card, keeping its aspect
    // ratio and cropping the overflowing edges.
    Image(
        painter = rememberAsyncImagePainter(chat.profile),
        contentDescription = "Profile Picture",
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
  }
}
