package ui.applin.core

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import ui.applin.R

/** The monospace font of code (res/font/code). */
fun fontCodeFamily(): FontFamily = FontFamily(Font(R.font.code))
