package ui.applin.core

import ui.applin.AppController

/**
 * The controller of the activity on screen; every activity sets it in onCreate.
 */
lateinit var f: AppController
