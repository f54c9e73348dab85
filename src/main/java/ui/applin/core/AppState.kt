/*
 * Holds app-wide state in a singleton as Compose snapshot state, so composables that read these
 * properties recompose when they are assigned. The UI config starts out as a built-in JSON layout
 * decoded when the object is initialized. The top-level UI property and getUI both forward to
 * AppState.UI, and appPage looks up pages in it.
 */
package ui.applin.core

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import defaults.SdkDefaults
import theme.ThemeUtils

object AppState {
    var page: Int by mutableStateOf(0)
    var pages by mutableStateOf<List<Int>>(arrayListOf())
    var singlePage by mutableStateOf("")
    var singlePageArgs by mutableStateOf("")
    var finish: Boolean by mutableStateOf(false)
    var mode: Int by mutableStateOf(0)
    var app by mutableStateOf("ui.applin")
    var locale by mutableStateOf("en")   // locale
    var toast by mutableStateOf("")
	
    /**
     * Object initializers run in source order, so this must stay above UI, whose initial value is
     * decoded with it.
     */
    private val myJson = getMyJson()
	
    init {
	SdkDefaults()
    }
	
	// default UI decoded from the built-in SDK layout
	var UI: UiConfig by mutableStateOf(
		myJson.decodeFromString(UiConfig.serializer(), "{\"AppSettings\":{\"AppID\":\"app.applin.sdk\",\"AppName\":\"Applin SDK\",\"AppVersion\":\"0.9.2\",\"AppVersion.Code\":1,\"MainPage\":0},\"AppPages\":[{\"@Type\":\"Main\",\"Main.Center\":true,\"Title.Show\":false,\"Elements\":[{\"@Type\":\"P\",\"Text\":\"<strong>\$app_name</strong> v\$app_version\",\"Center\":true}]}]}")
	)
	/**
	 * This is evaluated once, when the object is first initialized, and changes only when assigned
	 * afterwards.
	 */
	var dark: Boolean by mutableStateOf(ThemeUtils.isDarkTheme())
	var projectID by mutableStateOf(0)
	var projectName by mutableStateOf("")
	var projectChats by mutableStateOf(-1)
	var routePage by mutableStateOf("")
	var studioPage by mutableStateOf("")
	var studioPageTitle by mutableStateOf("")
	var studioPageOnEdit by mutableStateOf(false)
	var large by mutableStateOf(false)
	var isUS by mutableStateOf(false)
	var deeplink by mutableStateOf("")
	var cmd by mutableStateOf("")
	var args by mutableStateOf<List<String>>(arrayListOf())
	var cmds by mutableStateOf<List<Command>>(arrayListOf())
}

/** The UI of the app being run or edited: AppState.UI. */
var UI: UiConfig
	get() = AppState.UI
	set(value) { AppState.UI = value }

// The getter of UI already takes the JVM name getUI.
@JvmName("uiConfig")
fun getUI(): UiConfig = AppState.UI

/**
 * An out-of-range index, including a negative one, gives a new AppPage instead of throwing. With
 * the single built-in page, appPage(1) returns a default AppPage.
 */
fun appPage(i: Int): AppPage = UI.appPages.getOrElse(i) { AppPage() }
