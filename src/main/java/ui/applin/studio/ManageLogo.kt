/*
 * Shows the logo designs requested for the current app as a scrolling list of cards and keeps that
 * list refreshed while the view is on screen. LogoListView holds the decoded list in Compose
 * state. Its local fetchIt posts an "item-list-admin" request, decodes the reply through fetch,
 * and also decodes the string that key returns for the name it passed to Post. Each LogoDesignCard
 * gets a callback that reruns fetchIt. Both composables use a string kState to choose which dialog
 * is open, and setting it back to "" closes the dialog.
 */
package ui.applin.studio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer

import ui.applin.core.AppScope
import ui.applin.core.AppState
import ui.applin.core.BottomDialog
import ui.applin.core.Br
import ui.applin.core.DetailRow
import ui.applin.core.FloatButton
import ui.applin.core.FloatButtonView
import ui.applin.core.Item
import ui.applin.core.myJson
import ui.applin.core.P
import ui.applin.core.Post
import ui.applin.core.StudioBodyPage
import ui.applin.core.getStat
import ui.applin.core.isLarge
import ui.applin.core.key
import ui.applin.core.setColor
import ui.applin.core.showDate
import ui.applin.core.str

@Composable
fun LogoListView() {
    // An empty list shows the StudioBodyPage placeholder instead of the LazyColumn.
    var itemTypeListState by remember { mutableStateOf(listOf<StudioLogoDesign>()) }
    // An empty string is swapped for "[]" so that it decodes to an empty list. Text that is not
    // valid JSON still makes decodeFromString throw.
    fun fetch(s: String) {
        itemTypeListState = myJson.decodeFromString(
            ListSerializer(StudioLogoDesign.serializer()),
            s.ifEmpty { "[]" })
    }
    // Asks for items of type "Logo" for AppState.app. The same name, app plus ":items-logo", is
    // passed to Post and read back through key.
    suspend fun fetchIt() {
        val map = mutableMapOf(
            "app" to AppState.app,
            "type" to "Logo"
        )
        val i = "item-list-admin"
        val st = AppState.app + ":items-logo"
        // The lambda decodes the reply when Post delivers it.
        Post(i, map, st) { j -> fetch(j) }
        // Runs right after Post returns, so the state is set from key's value as well as from the
        // reply.
        fetch(key(AppState.app + ":items-logo"))
    }
    // The loop runs once per entry into composition and is cancelled when the view leaves it. Each
    // round is one fetchIt plus a 100 ms pause, so requests never overlap.
    LaunchedEffect(Unit) {
        // Keep the list refreshed while the view is shown
        while (true) { fetchIt(); delay(100) }
    }
    Box(Modifier, Alignment.TopStart) {
        if (itemTypeListState.isEmpty()) StudioBodyPage { with(ManageLogoSingletons) { bodyContent() } }
        else LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp, bottom = 5.dp, top = if (isLarge()) 0.dp else 90.dp),
        ) {
            // The refresh runs in AppScope.scope, not in the effect's scope, so it is not
            // cancelled when this view leaves composition.
            itemsIndexed(itemTypeListState) { index, item ->
                LogoDesignCard(item, index) { AppScope.scope.launch { fetchIt() } }
            }
        }
        // "set" opens StudioLogoSet with empty logo and colour values, and "add" opens the
        // new-design dialog. Each close callback clears kState before it launches a refresh.
        var kState by remember { mutableStateOf("") }
        when(kState) {
            "set" -> StudioLogoSet("", "") { kState = "";AppScope.scope.launch { fetchIt() } }
            "add" -> StudioNewLogoDesignDialog { kState = "";AppScope.scope.launch { fetchIt() } }
        }
        FloatButtonView {
            Column(Modifier) {
                // The buttons only change kState, and the when block above then shows the dialog.
                FloatButton("bi bi-palette:static-white", { kState = "set" }, {})
                FloatButton("bi bi-plus-lg:static-white", { kState = "add" }, {})
            }
        }
    }
}

@Composable
fun LogoDesignCard(
    item: StudioLogoDesign,
    pos: Int,
    onRefresh: () -> Unit
) {
    // "sel" shows a bottom menu whose entries switch kState to "edit", "get" or "set", so the menu
    // is replaced by the chosen dialog.
    var kState by remember { mutableStateOf("") }
    // Holds which section is expanded, "info" or "sum", so at most one section is open at a time.
    var fileName by remember { mutableStateOf("") }
    // The download name is logoBrand plus the text after the last dot of logoLink. For example,
    // "Acme" with "x/a.svg" gives "Acme.svg". A link with no dot adds the whole link after the
    // dot.
    when (kState) {
        "set" -> StudioLogoSet(item.logo, item.logoColor) { kState = "" }
        "get" -> DownloadDialog(item.logoLink, item.logoBrand + "." + item.logoLink.split(".").last(), { kState = "" }) { kState = "" }
        "edit" -> StudioEditLogoDesignDialog(pos, item) { kState = "" }
        "sel" -> BottomDialog({ kState = "" }) {
            Column(
                Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Item("bi bi-vector-pen", str("@edit_logo")) { kState = "edit" }
                Item("bi bi-download", str("@get_logo_file")) { kState = "get" }
                Item("bi bi-gear", str("@set_as_default_logo")) { kState = "set" }
            }
        }
    }
    // Taps only open the menu when stat is "accepted". Other states ignore the tap.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .clickable {if (item.stat == "accepted") kState = "sel"},
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = setColor("light")),
    ) {
        Column(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            StudioLogoAppShow(item.logo, "bi bi-palette:primary", 128, item.logoBrand, item.logoSlogan)
            Br()
            // Tapping the same header again clears fileName and collapses the section.
            Item("", str("@logo_design_details")) { fileName = if (fileName == "info") "" else "info" }
            if (fileName == "info") {
                DetailRow(str("@logo_name"), item.logoBrand)
                // Only logoType "logo" shows the @logoa label, and every other value shows
                // @logotype.
                DetailRow(str("@design_type"),
                    if (item.logoType == "logo") str("@logoa")
                    else str("@logotype")
                )
                if (item.logoSlogan.isNotEmpty()) DetailRow(str("@logo_slogan"), item.logoSlogan)
                DetailRow(str("@logo_design_status"), getStat(item.stat))
                DetailRow(str("@logo_design_request_date"), showDate(item.date))
            }
            Item("", str("@logo_design_summary")) { fileName = if (fileName == "sum") "" else "sum" }
            if (fileName == "sum") P(item.logoSummary)
            Br()
            // These buttons lead to the same dialogs as the menu entries.
            if (item.stat == "accepted") {
                Br()
                Button(onClick = { kState = "set" },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp)
                        .height(50.dp),
                    shape = RoundedCornerShape(50),
                    colors = ButtonDefaults.buttonColors(containerColor = setColor("primary"))
                ) { Text(str("@set_as_default_logo")) }
                Br()
                Button(onClick = { kState = "get" },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp)
                        .height(50.dp),
                    shape = RoundedCornerShape(50),
                    colors = ButtonDefaults.buttonColors(containerColor = setColor("light"))
                ) { Text(str("@get_logo_file")) }
            }
            // The message card appears only when er is not "." and the design is neither accepted
            // nor published. For example, stat "rejected" with a non-"." er shows it.
            if (item.er != "." && (item.stat != "accepted" && item.stat != "published")) {
                Br()
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    shape = RoundedCornerShape(20.dp),
                    colors = CardDefaults.cardColors(containerColor = setColor("gray-200")),
                ) {
                    Box(Modifier.padding(15.dp), Alignment.Center) { P(item.er, "secondary", 16) }
                }
            }
        }
    }
}
