/*
 * Draws one comment as a padded row: a 40 dp circular avatar loaded from replyProfile, an 8 dp
 * gap, then a top-aligned column with the bold reply name above the reply text. Both text colours
 * come from palette names parsed by Android's Color.parseColor, so each string getColor returns
 * must be one parseColor accepts or composition throws.
 */
package ui.applin.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter

@Composable
fun ColumnScope.ListingCommentCard(comment: ListingComment): Unit {
    return Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        val replyProfile = comment.replyProfile
        // The painter is remembered across recompositions while Coil loads replyProfile
        // asynchronously, so the avatar can appear after the first frame.
        val painter = rememberAsyncImagePainter(model = replyProfile)
        // Size, clip and border share CircleShape so the image and its 1 dp outline stay within
        // the same 40 dp circle.
        Image(painter = painter, contentDescription = "Reply Profile Image", modifier = Modifier.size(size = 40.dp).clip(shape = CircleShape).border(width = 1.dp, color = Color(android.graphics.Color.parseColor("#00000000")), shape = CircleShape))
        Spacer(modifier = Modifier.width(width = 8.dp))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(text = comment.replyName, color = Color(android.graphics.Color.parseColor(palette.getColor("Black"))), fontSize = 14.sp, fontWeight = FontWeight.Bold)
            Text(text = comment.replyText, color = Color(android.graphics.Color.parseColor(palette.getColor("Secondary"))), fontSize = 14.sp)
        }
    }
}
