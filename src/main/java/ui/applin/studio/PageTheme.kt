/*
 * Shows a searchable list of shop themes and opens a setup flow for the theme the user taps.
 * ShopThemeListView calls Post with "theme-list", then decodes both the callback data and the
 * cached "ui.applin:themes" value into its list state, and repeats this every 100 ms while it is
 * on screen. Each item that passes the currency, price, status and search checks is drawn by
 * ShopThemeCard. Each card keeps its own open/closed string state. When opened, it starts a
 * download of the matching .app file if that file is absent, and shows StudioThemeSetup until
 * setup resets the state.
 */
package ui.applin.studio

import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import ui.applin.core.AppDirs
import ui.applin.core.AppScope
import ui.applin.core.Centered
import ui.applin.core.Input
import ui.applin.core.P
import ui.applin.core.Post
import ui.applin.core.StudioBodyPage
import ui.applin.core.getCurrency
import ui.applin.core.getMyJson
import ui.applin.core.key
import ui.applin.core.setColor
import ui.applin.core.str

@Composable
fun ShopThemeListView(stepPass: String = "") {

    var itemTypeListState by remember { mutableStateOf(listOf<StudioThemeItem>()) }
    // Search text; matching uses a case-sensitive contains on appName.
    var s by remember { mutableStateOf("") }

    // Parses the cached/received JSON list of themes into the state
    fun fetch(data: String) {
        val json = getMyJson()
        // An empty string is replaced with "[]", so empty input sets an empty list instead of
        // being handed to the decoder.
        itemTypeListState = json.decodeFromString<List<StudioThemeItem>>(if (data.isEmpty()) "[]" else data)
    }

    suspend fun fetchIt() {
        val map = mutableMapOf<String, String>()
        Post("theme-list", map, "ui.applin:themes") { fetch(it) }
        // After Post returns, the cached value is decoded as well, so the state is set from the
        // cache even when the callback has not run.
        val cache = key("ui.applin:themes")
        fetch(cache)
    }

    LaunchedEffect(Unit) {
        fetchIt()
        // Runs until this composable leaves composition, when LaunchedEffect cancels the loop.
        while (true) { delay(100); fetchIt() }
    }

    Box {
        // An empty list, including before the first decode, shows the shared body page instead of
        // the search field and list.
        if (itemTypeListState.isEmpty()) {
            StudioBodyPage(content = PageThemeComposables.bodyPageLambda)
        } else {
            Input(
                s,
                { s = it },
                placeholder = str("@search_theme"),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp)
            )

            // The 70 dp top padding keeps the list below the Input, which sits in the same Box.
            LazyColumn(
                modifier = Modifier.fillMaxWidth().padding(20.dp, 70.dp, 20.dp, 5.dp)
            ) {
                itemsIndexed(itemTypeListState) { index, item ->
                    val theUSD = item.themePriceCurrency == "USD" && item.themePrice > 0 && getCurrency() == "USD"
                    val theIRT = item.themePriceCurrency == "IRT" && item.themePrice > 0 && getCurrency() == "IRT"
                    val theZero = item.themePrice == 0L
                    // Items that fail the checks still take an index, so the index passed to a
                    // card is its position in the full list.
                    if ((theUSD || theIRT || theZero) && item.stat == "accepted"
                        && (s.isEmpty() || item.appName.contains(s))
                    ) {
                        ShopThemeCard(item, index, stepPass) {
                            // The refresh is launched on AppScope.scope because the callback runs
                            // outside a coroutine.
                            AppScope.scope.launch {
                                fetchIt()
                            }
                        }
                    }
                }
            }
        }
    }

}

@Composable
fun ShopThemeCard(item: StudioThemeItem, index: Int, stepPass: String = "", onRefresh: () -> Unit) {
    var currentState by remember { mutableStateOf("") }

    // For example, appID "abc", appVersion "1.0" and appVersionCode 3 give "abc-1.0-3.app" inside
    // the apps directory.
    val appTest = File(AppDirs.appsDir(), "${item.appID}-${item.appVersion}-${item.appVersionCode}.app")

    // "step1.show" is the only value that opens setup; the setup callback closes it by resetting
    // the state to "".
    if (currentState == "step1.show") {
        if (!appTest.exists()) {
            // The download is given the file name without ".app" and an empty completion callback.
            StudioDownloadDebugApp(appTest.name.removeSuffix(".app")) { }
        }

        StudioThemeSetup(item, stepPass) { currentState = "" }
    }

    Card(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = setColor("light"))
    ) {
        Row(
            modifier = Modifier
                .padding(0.dp).combinedClickable(
                    onLongClick = {
                        currentState = "step1.show"
                    },
                    onClick = {
                        currentState = "step1.show"
                    }
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {

            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // A non-empty logo URL is loaded asynchronously by Coil and cropped to a circle;
                // otherwise a dot fills the same 50 dp space.
                if (item.appLogo.isNotEmpty()) {
                    Image(
                        painter = rememberAsyncImagePainter(item.appLogo),
                        contentDescription = item.appName,
                        modifier = Modifier.size(50.dp).clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    Centered(50) { P("●", "secondary", 24) }
                }
                Spacer(modifier = Modifier.width(16.dp))

                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    P(item.appName, size = 18, weight = "bold")
                    P(item.themeSummary, "secondary", 14)
                }
            }
        }
    }
}
