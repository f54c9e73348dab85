// Held: members of ui/applin/AppController.kt that wait for the command executor (RunRoutes and
// runCommand, ui/applin/core/Route.kt, out of the build), with the View pages they route to. When
// Route.kt is in: RunRoutes runs the page commands (page, page-name, page-finish, page-finish-name,
// timeout*, finish) as View pages (startPage, timeoutPage, finish) and hands every other command to
// runCommand; Blank() runs the page's Routes; runPage starts the View page of the page's type
// (pageScreen, each page that comes in added to it) and the others in the Compose runtime.
// Checked with a RunRoutes that ran the page command only: PagesRunViewTest passed.

    /** Runs commands (the UI's Command objects as JSON): page commands as View pages, the others as the runtime runs them. */
    fun RunRoutes(routes: JSONArray) {
        for (i in 0 until routes.length()) {
            val c = routes.optJSONObject(i) ?: continue
            val args = c.optJSONArray("args")?.let { a -> (0 until a.length()).map { a.optString(it) } }.orEmpty()
            val arg = args.getOrElse(0) { "" }
            when (c.optString("name")) {
                "page" -> startPage(arg.toIntOrNull() ?: -1)
                "page-name" -> startPage(findPageByName(arg))
                "page-finish" -> { startPage(arg.toIntOrNull() ?: -1); ac.finish() }
                "page-finish-name" -> { startPage(findPageByName(arg)); ac.finish() }
                "finish" -> ac.finish()
                else -> ui.applin.core.runCommand(c.optString("name"), args)
            }
        }
    }

    /** The commands the page runs when it opens. */
    fun Routes(): JSONArray = value("AppPages/${currentPage()}/Routes") as? JSONArray ?: JSONArray()

    /**
     * The frame every page of the app has: its colour and cover behind it, full screen, screenshots
     * and turning as it allows, the commands it runs when it opens and its move to its next page
     * after its timeout.
     */
    fun Blank() {
        val p = page()
        runCatching { ac.window.decorView.setBackgroundColor(android.graphics.Color.parseColor(getColor(p.color))) }
        ac.findViewById<ImageView>(R.id.cover)?.let { if (p.cover.isEmpty()) it.visibility = View.GONE else setImage(it, p.cover) }
        if (!p.canScreenShot) ac.window.addFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE)
        if (p.fullScreen) ac.window.addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN)
        ac.requestedOrientation = if (p.canLandScape) android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR else android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        RunRoutes(Routes())
        if (p.nextPage > 0) timeoutPage(p.nextPage, p.finish, p.timeout)
    }


    private fun runPage(i: Int, flags: Int) {
        ui.applin.core.startPage(i, true)
        // A run from the studio's page editing (key "mode" studio) keeps the studio's edit buttons.
        AppState.mode = if (key("mode") == "studio") 0 else 1
        setKey("currentPage", i)
        setKey("_type", PageType(i))
        val screen = pageScreen(PageType(i))
        if (screen == null) AppState.routePage = "Compose"
        ac.startActivity((if (screen != null) Intent(ac, screen) else Intent().setClassName(ac, "ui.applin.Starter")).addFlags(flags))
    }

    /** The View page of the old runtime for a type of page; the other types run in the app's Compose runtime. */
    private fun pageScreen(type: String): Class<out Activity>? = when (type) {
        "Form" -> ui.applin.ui.page.Form::class.java
        "Blank" -> ui.applin.ui.page.Blank::class.java
        "Splash" -> ui.applin.ui.page.Splash::class.java
        else -> null
    }
