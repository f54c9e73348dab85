package editor

import androidx.compose.runtime.Composable
import unnamed.EditorField
import unnamed.EditorInPage
import unnamed.EditorType
import unnamed.GeneralUtils

/**
 * Each setting sits in its own run block so every field can reuse the names _id, _val, _type and
 * _editor. EditorField takes and returns strings, so Boolean and Int properties are turned into
 * text for display and parsed back in the setter.
 */
@Composable
fun EditorPlayer(position: Int = -1) {
    EditorInPage {
        //region @autoShow
        run {
            val _id = "@auto_show"
            val _val = GeneralUtils.getAppPage(position).autoShow.toString()
            val _type = EditorType.Boolean
            // The setter calls getAppPage(position) again each time it runs rather than keeping
            // the page read for _val, so it writes to whatever page that call returns at that
            // moment. toBoolean() stores true only for "true" in any letter case; every other
            // string stores false.
            val _editor = { value: String -> GeneralUtils.getAppPage(position).autoShow = value.toBoolean() }
            EditorField(_id, _val, _type, _editor)
        }
        //endregion

        //region @controlShow
        run {
            val _id = "@control_show"
            val _val = GeneralUtils.getAppPage(position).controlShow.toString()
            val _type = EditorType.Boolean
            val _editor = { value: String -> GeneralUtils.getAppPage(position).controlShow = value.toBoolean() }
            EditorField(_id, _val, _type, _editor)
        }
        //endregion
    }
}

@Composable
fun EditorProfile(position: Int = -1) {
    EditorInPage {
        //region @logos
        run {
            // The same "@logo" id appears in EditorSearch and EditorSplash, where it is typed
            // EditorType.Logo instead of Media.
            val _id = "@logo"
            val _val = GeneralUtils.getAppPage(position).profileLogo
            val _type = EditorType.Media
            val _editor = { value: String -> GeneralUtils.getAppPage(position).profileLogo = value }
            EditorField(_id, _val, _type, _editor)
        }

        run {
            val _id = "@logo_size"
            val _val = GeneralUtils.getAppPage(position).profileLogoSize.toString()
            val _type = EditorType.Int
            // toInt() throws NumberFormatException for text that is not a whole number within Int
            // range, such as "12px" or "3000000000". The exception propagates out of this lambda,
            // so only valid Int text can be stored.
            val _editor = { value: String -> GeneralUtils.getAppPage(position).profileLogoSize = value.toInt() }
            EditorField(_id, _val, _type, _editor)
        }
        //endregion

        //region @name
        run {
            val _id = "@name"
            val _val = GeneralUtils.getAppPage(position).profileName
            val _type = EditorType.Text
            val _editor = { value: String -> GeneralUtils.getAppPage(position).profileName = value }
            EditorField(_id, _val, _type, _editor)
        }

        run {
            val _id = "@name_color"
            val _val = GeneralUtils.getAppPage(position).profileNameColor
            val _type = EditorType.Color
            val _editor = { value: String -> GeneralUtils.getAppPage(position).profileNameColor = value }
            EditorField(_id, _val, _type, _editor)
        }

        run {
            val _id = "@name_size"
            val _val = GeneralUtils.getAppPage(position).profileNameSize.toString()
            val _type = EditorType.Int
            val _editor = { value: String -> GeneralUtils.getAppPage(position).profileNameSize = value.toInt() }
            EditorField(_id, _val, _type, _editor)
        }

        run {
            val _id = "@name_style"
            val _val = GeneralUtils.getAppPage(position).profileNameStyle
            val _type = EditorType.TextStyle
            val _editor = { value: String -> GeneralUtils.getAppPage(position).profileNameStyle = value }
            EditorField(_id, _val, _type, _editor)
        }
        //endregion

        //region @email
        run {
            val _id = "@email"
            val _val = GeneralUtils.getAppPage(position).profileEmail
            val _type = EditorType.Text
            val _editor = { value: String -> GeneralUtils.getAppPage(position).profileEmail = value }
            EditorField(_id, _val, _type, _editor)
        }

        run {
            val _id = "@email_color"
            val _val = GeneralUtils.getAppPage(position).profileEmailColor
            val _type = EditorType.Color
            val _editor = { value: String -> GeneralUtils.getAppPage(position).profileEmailColor = value }
            EditorField(_id, _val, _type, _editor)
        }

        run {
            val _id = "@email_size"
            val _val = GeneralUtils.getAppPage(position).profileEmailSize.toString()
            val _type = EditorType.Int
            val _editor = { value: String -> GeneralUtils.getAppPage(position).profileEmailSize = value.toInt() }
            EditorField(_id, _val, _type, _editor)
        }

        run {
            val _id = "@email_style"
            val _val = GeneralUtils.getAppPage(position).profileEmailStyle
            val _type = EditorType.TextStyle
            val _editor = { value: String -> GeneralUtils.getAppPage(position).profileEmailStyle = value }
            EditorField(_id, _val, _type, _editor)
        }
        //endregion
    }
}

@Composable
fun EditorSearch(position: Int = -1) {
    EditorInPage {
        //region @show
        run {
            val _id = "@show"
            val _val = GeneralUtils.getAppPage(position).titleSearchShow.toString()
            val _type = EditorType.Boolean
            val _editor = { value: String -> GeneralUtils.getAppPage(position).titleSearchShow = value.toBoolean() }
            EditorField(_id, _val, _type, _editor)
        }
        //endregion

        //region @logo
        run {
            val _id = "@logo"
            val _val = GeneralUtils.getAppPage(position).titleSearchLogo
            val _type = EditorType.Logo
            val _editor = { value: String -> GeneralUtils.getAppPage(position).titleSearchLogo = value }
            EditorField(_id, _val, _type, _editor)
        }
        //endregion

        //region @hint
        run {
            val _id = "@hint"
            val _val = GeneralUtils.getAppPage(position).titleSearchHint
            val _type = EditorType.Text
            val _editor = { value: String -> GeneralUtils.getAppPage(position).titleSearchHint = value }
            EditorField(_id, _val, _type, _editor)
        }
        //endregion
    }
}

@Composable
fun EditorSource(position: Int = -1) {
    EditorInPage {
        //region @src
        run {
            val _id = "@src"
            val _val = GeneralUtils.getAppPage(position).src
            val _type = EditorType.Media
            val _editor = { value: String -> GeneralUtils.getAppPage(position).src = value }
            EditorField(_id, _val, _type, _editor)
        }
        //endregion
    }
}

@Composable
fun EditorSplash(position: Int = -1) {
    EditorInPage {
        //region @logo
        val _id = "@logo"
        val _val = GeneralUtils.getAppPage(position).splashLogo
        val _type = EditorType.Logo
        val _editor = { value: String -> GeneralUtils.getAppPage(position).splashLogo = value }
        EditorField(_id, _val, _type, _editor)

        //region @time
        run {
            // These locals shadow the @logo ones declared directly in the EditorInPage block
            // above, which sit outside any run scope. Inside this block the names refer only to
            // the @time values.
            val _id = "@time"
            val _val = GeneralUtils.getAppPage(position).splashTime.toString()
            val _type = EditorType.Int
            val _editor = { value: String -> GeneralUtils.getAppPage(position).splashTime = value.toInt() }
            EditorField(_id, _val, _type, _editor)
        }
        //endregion
    }
}
