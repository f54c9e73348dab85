/*
 * Builds the studio's main screen: a drawer scaffold with a top bar, an ads bar and a project
 * list; the drawer's menu of account and project actions; the root surface that loads studio data
 * once; and a handler for incoming deep links. DrawerContent and DeepLink each route through one
 * string state. A tap sets the string, and on the next recomposition the when block shows the
 * matching dialog, which clears the string when dismissed. AppState supplies the chosen project
 * name and the deep link, while str, setColor, isFA and isLarge supply text, colors, direction and
 * screen size.
 */
package ui.applin.studio

import android.annotation.SuppressLint
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.DrawerValue
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.rememberDrawerState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import ui.applin.core.AppState
import ui.applin.core.AppScope
import ui.applin.core.AdsTopBar
import ui.applin.core.AppInfoDialog
import ui.applin.core.EditProfileDialog
import ui.applin.core.Item
import ui.applin.core.LaunchApp
import ui.applin.core.LoginDialog
import ui.applin.core.P
import ui.applin.core.Post
import ui.applin.core.ProfileElement
import ui.applin.core.SetNameDialog
import ui.applin.core.UploadDialog
import ui.applin.core.Wallet
import ui.applin.core.YesNoTextDialog
import ui.applin.core.getEmail
import ui.applin.core.getMyJson
import ui.applin.core.getUserName
import ui.applin.core.getUserProfile
import ui.applin.core.isFA
import ui.applin.core.isLarge
import ui.applin.core.key
import ui.applin.core.open
import ui.applin.core.setColor
import ui.applin.core.str
import ui.applin.core.toast

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun AppDrawerMenu() {
	// The scaffold state owns the drawer, and both the drawer's close callback and the menu button
	// use it. Opening and closing the drawer are suspend calls, so they run through the coroutine
	// scope below.
	var appScaffoldState = rememberScaffoldState(rememberDrawerState(DrawerValue.Closed))
	var scope = rememberCoroutineScope()

	Scaffold(
		scaffoldState = appScaffoldState,
		drawerContent = {
			DrawerContent { scope.launch { appScaffoldState.drawerState.close() } }
		},
		content = {
			Column(
				modifier = Modifier.fillMaxSize(),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start
			) {

				// Only the top bar follows the locale: it is right-to-left when isFA() is true, so
				// the menu button sits at the start of the reading direction. The rest of the
				// column keeps the inherited direction.
				CompositionLocalProvider(
					LocalLayoutDirection provides
							if (isFA())
								LayoutDirection.Rtl
							else LayoutDirection.Ltr
				) {
					// Small screens get 30 dp of top padding and large screens get none. The fixed
					// 60 dp height matches the round 60 dp menu button.
					Card(
						modifier = Modifier
							.padding(top = (if (isLarge()) 0 else 30).dp)
							.fillMaxWidth()
							.zIndex(1f)
							.background(setColor("light"))
							.height(60.dp),
						colors = CardDefaults.cardColors(containerColor = setColor("light")),
						elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
					) {
						Row(
							modifier = Modifier
								.background(setColor("light"))
								.fillMaxSize(),
							verticalAlignment = Alignment.CenterVertically
						) {
							// Round menu button that opens the drawer
							Card(
								onClick = { scope.launch { appScaffoldState.drawerState.open() } },
								modifier = Modifier
									.size(60.dp)
									.clip(CircleShape)
									.pointerInput(Unit) {
										// A tap anywhere in the clipped circle opens the drawer
										// through the same scaffold state that onClick uses.
										detectTapGestures { scope.launch { appScaffoldState.drawerState.open() } }
									}
									.clickable { },
								shape = CircleShape,
								elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
							) {
								Box(
									modifier = Modifier.fillMaxSize(),
									contentAlignment = Alignment.Center
								) {
									Icon(Icons.Filled.Menu, contentDescription = null)
								}
							}

							Box(
								modifier = Modifier
									.fillMaxHeight()
									.weight(1f),
								contentAlignment = Alignment.CenterStart
							) {
								// The title box takes all the width left after the button, because
								// of weight(1f).
								P(str("@app_name"), "secondary", 20, "normal")
							}
						}
					}
				}

				AdsTopBar(back = true)

				Column(
					modifier = Modifier.background(setColor("white")),
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.Start,
				) {
					// On large screens, choosing a project stores its name in AppState.projectName
					// before studioOpenManage runs, so the manage view can read the choice. Small
					// screens use ProjectListView with no callback.
					if (isLarge()) ProjectListViewDesktop { name ->
						AppState.projectName = name
						studioOpenManage()
					} else ProjectListView()
				}
			}
		}
	)
}

@Composable
fun DrawerContent(onDismiss: () -> Unit) {
	// An empty string means no dialog is shown. Each menu item sets a key, and the when block
	// below handles it.
	var dialog by remember { mutableStateOf("") }
	// This is kept as a MutableState, not a delegated var, so drawerContentProfileSave can write
	// the new photo into it and the profile image recomposes.
	val photo = remember { mutableStateOf(getUserProfile()) }
	var name by remember { mutableStateOf(getUserName()) }

	// The keys "info", "wallet", "order", "ads", "ticket", "new", "view" and "locale" call
	// onDismiss first to close the drawer and then compose their dialog. "term" and "learn" close
	// the drawer only when they finish.
	when (dialog) {
		"login" -> LoginDialog("ui.applin") { dialog = "" }
		"edit" -> EditProfileDialog(onDismiss = { dialog = "" }, "ui.applin")
		"info" -> onDismiss().also { AppInfoDialog("ui.applin") { dialog = "" } }
		"wallet" -> onDismiss().also { Wallet("ui.applin") { dialog = "" } }
		"profile" -> {
			// Uploading a photo needs a stored email. Without one, the key switches to "login", so
			// the next recomposition shows the login dialog instead.
			if (getEmail().isNotEmpty())
				// The save runs in AppScope.scope rather than in this composable's scope, so
				// leaving the drawer does not cancel it.
				UploadDialog(
					onDismiss = { dialog = "" },
					onDone = { gallery -> AppScope.scope.launch { drawerContentProfileSave(gallery, photo) } }
				)
			else
				dialog = "login"
		}

		"order" -> onDismiss().also {
			// Orders, ads and tickets all need a stored email; without one, the same key shows the
			// login dialog instead of the page.
			if (getEmail().isNotEmpty())
				StudioOpenPage("orders", str("@orders")) { dialog = "" }
			else LoginDialog("ui.applin") { dialog = "" }
		}

		"ads" -> onDismiss().also {
			if (getEmail().isNotEmpty())
				StudioOpenPage("ads", str("@my_ads")) { dialog = "" }
			else LoginDialog("ui.applin") { dialog = "" }
		}

		"term" -> StudioOpenPage("terms", str("@terms_amp_privacy")) {
			dialog = ""
			onDismiss()
		}

		"ticket" -> onDismiss().also {
			if (getEmail().isNotEmpty())
				StudioOpenPage("tickets", str("@tickets")) { dialog = "" }
			else LoginDialog("ui.applin") { dialog = "" }
		}

		"new" -> onDismiss().also { StudioNewProjectDialog { dialog = "" } }
		"view" -> onDismiss().also { StudioApplinView { dialog = "" } }
		"learn" -> {
			// "learn" is not a dialog. It resets the key at once, so the link opens only on this
			// composition, then it closes the drawer and opens the page.
			dialog = ""
			onDismiss()
			open("https://applin.example/learn")
		}

		"name" -> SetNameDialog({ dialog = "" }, AppState.app) { item -> name = item }

		"locale" -> onDismiss().also { StudioLocaleDialog { dialog = "" } }
	}

	// The dialog chosen above is composed alongside this column, so the drawer stays drawn
	// underneath it.
	return Column(
		modifier = Modifier
			.fillMaxSize()
			.padding(0.dp)
			.background(setColor("light")),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {

		Column(
			modifier = Modifier
				.fillMaxSize()
				.padding(20.dp)
				.background(setColor("light")),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {

			ProfileElement(
				name = name,
				imageUrl = photo.value,
				size = 128
			) { dialog = "profile" }

			// The app name stands in when no user name is stored. A tap opens login only when
			// signed out; when signed in it clears the key, which closes any open dialog.
			P(
				getUserName().ifEmpty { str("@app_name") },
				"dark",
				22,
				"bold",
				modifier = Modifier.clickable { dialog = if (getEmail().isEmpty()) "login" else "" }
			)

			P(
				getEmail().ifEmpty { str("@login_into_your_account") },
				"secondary",
				14,
				modifier = Modifier.clickable { dialog = if (getEmail().isEmpty()) "login" else "" }
			)

			Spacer(modifier = Modifier.height(16.dp))

			Item("bi bi-plus-lg:primary", str("@new_project")) { dialog = "new" }
			Item("bi bi-play:primary", str("@open_in_applin_ui")) { dialog = "view" }
			// This one item shows login or edit profile, chosen by whether an email is stored, for
			// both its label and its action.
			Item(
				"bi bi-person-circle:primary",
				if (getEmail().isEmpty())
					str("@login_into_your_account")
				else str("@edit_profile")
			) { dialog = if (getEmail().isEmpty()) "login" else "edit" }
			Item("bi bi-wallet2:primary", str("@wallet")) { dialog = "wallet" }
			Item("bi bi-cart:primary", str("@orders")) { dialog = "order" }
			Item("bi bi-badge-ad:primary", str("@my_ads")) { dialog = "ads" }
			Item("bi bi-translate:primary", str("@languages")) { dialog = "locale" }
			Item("bi bi-ticket:primary", str("@tickets")) { dialog = "ticket" }
			Item("bi bi-journal:primary", str("@terms_amp_privacy")) { dialog = "term" }
			Item("bi bi-journal-code:primary", str("@applin_learn")) { dialog = "learn" }
			Item("bi bi-app-indicator:primary", str("@applin_info")) { dialog = "info" }
		}
	}
}

@Composable
fun ApplinStudio() {
	// Keyed on Unit, so it runs once each time this composable enters composition. The six loads
	// run in this order inside one coroutine.
	LaunchedEffect(Unit) {
		studioGetTicket()
		studioGetWallet()
		studioGetAds()
		studioGetProjects()
		studioGetReleases()
		studioGetThemes()
	}

	// Fills the screen with the white theme color. The body is the lambda held in
	// StudioSingletons.
	return Surface(
		modifier = Modifier.fillMaxSize(),
		color = setColor("white"),
		content = StudioSingletons.layoutDirectionLambda
	)
}

@Composable
fun DeepLink(data: Uri = Uri.parse(AppState.deeplink)) {
	// Holds the first path segment of the link, which picks the action. "connect-bot" is set only
	// from inside this function.
	var op by remember { mutableStateOf("") }

	LaunchedEffect(data) {
		// A first segment equal to "connect-bot" is rejected, so that branch can be reached only
		// through the "b" dialog's positive button. A link with no segments leaves op empty. For
		// example, the path /t/42 gives op "t" and, below, appID "42".
		op = data.pathSegments?.getOrNull(0)?.takeIf { it != "connect-bot" } ?: return@LaunchedEffect
	}

	when (op) {
		"b" -> YesNoTextDialog(
			title = str("@telegram_bot"),
			text = str("@connect_project_to_telegram_bot"),
			positive = str("@connect"),
			negative = str("@cancel"),
			negativeClick = { op = "" },
			positiveClick = { op = "connect-bot" }
		) {}

		"d" -> {
			// "d" and "a" clear op before launching, so the next recomposition falls to the else
			// branch and the launch is composed only once.
			op = ""
			data.pathSegments.getOrNull(1)?.let { StudioLaunchDebugApp(it) }
		}

		"t" -> {
			data.pathSegments.getOrNull(1)?.let { appID ->
				var itemTypeListState by remember { mutableStateOf(emptyList<StudioThemeItem>()) }

				// Replaces the whole list with the decoded JSON array.
				fun fetch(response: String) {
					itemTypeListState = getMyJson().decodeFromString<List<StudioThemeItem>>(response)
				}

				suspend fun fetchIt() {
					// Posts with the storage key "ui.applin:themes", then decodes whatever key()
					// returns for that same name. This means the list is filled even before the
					// response callback runs.
					Post("theme-list", linkedMapOf(), "ui.applin:themes") { response -> fetch(response) }
					fetch(key("ui.applin:themes"))
				}

				// Keep the theme list refreshed while this link is shown
				LaunchedEffect(Unit) {
					// Repeats every 100 ms until this branch leaves composition. Leaving
					// composition cancels the effect and ends the loop.
					while (true) {
						fetchIt()
						delay(100L)
					}
				}

				// Only themes whose appID equals the link's second segment get a setup view.
				// Dismissing it clears op, which removes this branch and stops the refresh loop.
				itemTypeListState.forEachIndexed { _, theme ->
					if (appID == theme.appID)
						StudioThemeSetup(
							theme = theme,
							onDismiss = { op = "" }
						)
				}
			}
		}

		"a" -> {
			op = ""
			data.pathSegments.getOrNull(1)?.let { LaunchApp(it) }
		}

		"connect-bot" -> {
			// With no second segment the function returns early and op keeps the value
			// "connect-bot".
			val agentID = data.pathSegments?.getOrNull(1) ?: return
			// Saves the bot ID, shows a success toast, then clears op so the steps run only once.
			studioSetTelegramBotID(agentID)
			str("@your_telegram_bot_was_successfully_connected").toast()
			op = ""
		}

		else -> op = ""
	}
}
