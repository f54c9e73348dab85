/*
 * Loads an APK, removes listed directories and two resource files, and rewrites the manifest's
 * package name, label, version and permissions. It then switches package references and billing
 * identifiers between two app-market variants and saves a new APK. modifyApk2 drives the whole run
 * and calls applyPermissionRule once per entry of studioPermissions to add or remove a
 * uses-permission element. Manifest edits go through ManifestDocument's element and attribute
 * iterators, and AppState.app supplies the package name that replaces "ui.applin". Exceptions are
 * caught and printed, so the method returns normally even when no APK was written.
 */
package unnamed

import apk.ApkArchive
import java.io.File
import ui.applin.core.AppState
import ui.applin.core.UI
import ui.applin.core.key
import xmldoc.ManifestDocument

/**
 * Decides whether one permission stays in the manifest. A cached value of "2" or "3" under the
 * per-app key is checked first, then the numeric value in studioPermissions. Any other result
 * removes matching uses-permission elements.
 */
private fun applyPermissionRule(
    studioPermissions: Map<String, Int>,
    manifestXml: ManifestDocument,
    permissionName: String,
    state: Int
) {
    // The key joins cacheKeyPrefix(), ":perm:" and the permission name, so "CAMERA" gives a key
    // ending in ":perm:CAMERA". A cached "2" enables the permission even when the map holds 0.
    if (setOf("2", "3").contains(key("${cacheKeyPrefix()}:perm:$permissionName"))) {
        // Set state to 2 or 3, enable the permission.
        manifestXml.addUsesPermission("android.permission.$permissionName")
        return
    }
    // This check runs only when the cached value is absent or is not "2" or "3". A missing map
    // entry yields null, which is not in the set, so that permission falls through to removal.
    if (setOf(2, 3).contains(studioPermissions[permissionName])) {
        // Set state to 2 or 3, enable the permission.
        manifestXml.addUsesPermission("android.permission.$permissionName")
        return
    }
    // Any other state: remove the permission from the manifest.
    val documentElement = manifestXml.documentElement
    // Only direct children of the root element are scanned.
    val childNodes = documentElement.elements
    while (childNodes.hasNext()) {
        val node = childNodes.next()
        if (node.name == "uses-permission") {
            val attributes = node.attributes
            while (attributes.hasNext()) {
                val attr = attributes.next()
                // Any attribute whose value equals the full permission name triggers removal, not
                // only android:name.
                if (attr.valueString == "android.permission.$permissionName") {
                    // Remove the entire permission node
                    node.removeSelf()
                }
            }
        }
    }
}

/**
 * Builds the output APK from apkPath, and removal lists directory paths to drop from the archive.
 * releaseMarket chooses which billing identifier set is written: the one market name tested
 * selects the first set, and any other value, including the default, selects the second.
 * studioPermissions maps short names such as "CAMERA" to a state, where 2 or 3 keeps the
 * permission.
 */
fun modifyApk2(
    apkPath: String,
    outputPath: String,
    removal: List<String>,
    releaseMarket: String = "CafeBazaar",
    studioPermissions: MutableMap<String, Int> = mutableMapOf()
) {
    try {
        val apkFile = File(apkPath)
        val apk: ApkArchive = ApkArchive.loadApkFile(apkFile)
        // Directories are removed before the manifest is read, and each entry is passed to
        // removeDir as given.
        for(f in removal)apk.removeDir(f)
        apk.removeResFile("res/vk.xml")
        apk.removeResFile("res/Wy.xml")
        val manifest = apk.androidManifest
        // Without a manifest nothing is saved, and the method returns after printing a message.
        if (manifest == null) {
            println("AndroidManifest.xml پیدا نشد!")
            return
        }
        // Package, label, version code and version name come from global app state, which must be
        // filled in before this call.
        manifest.setPackageName(AppState.app)
        manifest.setApplicationLabel(UI.appSettings.appName)
        manifest.setVersionCode(UI.appSettings.appVersionCode)
        manifest.setVersionName(UI.appSettings.appVersion)
        // Each permission adds or removes only its own name, so the order of map entries does not
        // change the result.
        studioPermissions.forEach { (k,v) ->
            applyPermissionRule(studioPermissions, manifest, k, v)
        }

        // Rewrite package references and billing identifiers for the target market
        val documentElement  =  manifest.documentElement
        // First pass over the root's direct children. In provider, permission and uses-permission
        // elements, attribute values have their billing names normalized and "ui.applin" replaced
        // with AppState.app.
        val childNodes1 = documentElement.elements
        while (childNodes1.hasNext()) {
            val node = childNodes1.next()
            when(node.name){
                "provider","permission",  "uses-permission" ->{
                    val attrs = node.attributes
                    while (attrs.hasNext()) {
                        val att = attrs.next()
                        // For example, with AppState.app set to "com.example.shop",
                        // "ui.applin.fileprovider" becomes "com.example.shop.fileprovider". Values
                        // that are null are skipped.
                        if(att.valueString!=null){
                            // Either market's billing permission is rewritten to the selected
                            // market's one, so a second run with the other market switches it
                            // back.
                            if (att.valueString == "com.farsitel.bazaar.permission.PAY_THROUGH_BAZAAR" || att.valueString == "ir.mservices.market.BILLING"){
                                if (releaseMarket == "Myket")att.setValueAsString("ir.mservices.market.BILLING")
                                else att.setValueAsString("com.farsitel.bazaar.permission.PAY_THROUGH_BAZAAR")
                            }
                            else att.setValueAsString(att.valueString.replace("ui.applin", AppState.app))
                        }

                        // These checks act on the attribute value already rewritten by the block
                        // above.
                        if (att.name == "android:authorities"){
                            if(att.valueString!=null)att.setValueAsString(att.valueString.replace("ui.applin", AppState.app))
                        }

                        if (att.name == "android:name"){
                            if(att.valueString!=null) {
                                if (att.valueString == "com.farsitel.bazaar.permission.PAY_THROUGH_BAZAAR" || att.valueString == "ir.mservices.market.BILLING"){
                                    if (releaseMarket == "Myket")att.setValueAsString("ir.mservices.market.BILLING")
                                    else att.setValueAsString("com.farsitel.bazaar.permission.PAY_THROUGH_BAZAAR")
                                }
                                else att.setValueAsString(att.valueString.replace("ui.applin", AppState.app))
                            }
                        }
                    }
                }
            }
            // Inside application, meta-data values and receiver intent-filter actions are switched
            // to the selected market.
            if (node.name == "application"){
                val childNodes2 = node.elements
                while (childNodes2.hasNext()) {
                    val node = childNodes2.next()
                    // A meta-data attribute holding either market's package name or billing bind
                    // action is rewritten. Attributes with a null name are skipped.
                    if(node.name == "meta-data"){
                        val atm =  node.attributes
                        while (atm.hasNext()){
                            val f_ =  atm.next()
                            if(f_.name!=null){
                                if(f_.valueString=="com.farsitel.bazaar" || f_.valueString=="ir.mservices.market") {
                                    if (releaseMarket == "Myket")f_.setValueAsString("ir.mservices.market")
                                    else f_.setValueAsString("com.farsitel.bazaar")
                                }
                                if(f_.valueString=="ir.cafebazaar.pardakht.InAppBillingService.BIND" || f_.valueString=="ir.mservices.market.InAppBillingService.BIND") {
                                    if (releaseMarket == "Myket")f_.setValueAsString("ir.mservices.market.InAppBillingService.BIND")
                                    else f_.setValueAsString("ir.cafebazaar.pardakht.InAppBillingService.BIND")
                                }
                            }
                        }
                    }

                    // Only the receiver, intent-filter, action path is walked, so actions placed
                    // elsewhere under application are not changed here.
                    if(node.name == "receiver"){
                        val childNodes3 = node.elements
                        while (childNodes3.hasNext()) {
                            val node = childNodes3.next()
                            if (node.name == "intent-filter") {
                                val childNodes4 = node.elements
                                while (childNodes4.hasNext()) {
                                    val node = childNodes4.next()
                                    if (node.name == "action") {
                                        val attributes = node.attributes
                                        while (attributes.hasNext()) {
                                            val mobile = attributes.next()
                                            if(mobile.name!=null){
                                                // Each case accepts either market's spelling of one
                                                // billing action and writes the selected market's
                                                // spelling. Values not listed are left as they are.
                                                when(mobile.valueString){
                                                    "ir.mservices.market.billingSupport",   "com.farsitel.bazaar.billingSupport" ->{
                                                        if (releaseMarket == "Myket")mobile.setValueAsString("ir.mservices.market.billingSupport")
                                                        else mobile.setValueAsString("com.farsitel.bazaar.billingSupport")
                                                    }
                                                    "com.farsitel.bazaar.skuDetail",  "ir.mservices.market.skuDetail" ->{
                                                        if (releaseMarket == "Myket")mobile.setValueAsString("ir.mservices.market.skuDetail")
                                                        else mobile.setValueAsString("com.farsitel.bazaar.skuDetail")
                                                    }
                                                    "com.farsitel.bazaar.consume",  "ir.mservices.market.consume" ->{
                                                        if (releaseMarket == "Myket")mobile.setValueAsString("ir.mservices.market.consume")
                                                        else mobile.setValueAsString("com.farsitel.bazaar.consume")
                                                    }
                                                    "com.farsitel.bazaar.purchase",  "ir.mservices.market.purchas" ->{
                                                        if (releaseMarket == "Myket")mobile.setValueAsString("ir.mservices.market.purchase")
                                                        else mobile.setValueAsString("com.farsitel.bazaar.purchase")
                                                    }
                                                    "ir.mservices.market.ping",     "com.farsitel.bazaar.ping" ->{
                                                        if (releaseMarket == "Myket")mobile.setValueAsString("ir.mservices.market.ping")
                                                        else mobile.setValueAsString("com.farsitel.bazaar.ping")
                                                    }
                                                    "com.farsitel.bazaar.getPurchase",  "ir.mservices.market.getPurchase" ->{
                                                        if (releaseMarket == "Myket")mobile.setValueAsString("ir.mservices.market.getPurchase")
                                                        else mobile.setValueAsString("com.farsitel.bazaar.getPurchase")
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Second pass over application's direct children. It applies only the "ui.applin"
                // replacement to provider, permission and uses-permission elements, without the
                // billing-name switch.
                val childNodes5 = node.elements
                while (childNodes5.hasNext()) {
                    val node = childNodes5.next()
                    when(node.name){
                        "provider","permission",  "uses-permission" ->{
                            val atree =  node.attributes
                            while (atree.hasNext()) {
                                val att = atree.next()
                                if(att.valueString!=null){
                                    att.setValueAsString(att.valueString.replace("ui.applin", AppState.app))
                                }

                                if (att.name == "android:authorities"){
                                    if(att.valueString!=null)att.setValueAsString(att.valueString.replace("ui.applin", AppState.app))
                                }

                                if (att.name == "android:name"){
                                    if(att.valueString!=null)att.setValueAsString(att.valueString.replace("ui.applin", AppState.app))
                                }
                            }
                        }
                    }
                }
            }

            // Inside queries, package names and intent actions are switched to the selected
            // market. These entries declare which packages the app may see on Android 11 and
            // later.
            if(node.name=="queries"){
                val childNodes6 = node.elements
                while (childNodes6.hasNext()) {
                    val node = childNodes6.next()
                    if(node.name == "package"){
                        val atm =  node.attributes
                        while (atm.hasNext()){
                            val f_ =  atm.next()
                            if(f_.name!=null) {
                                if (f_.valueString == "com.farsitel.bazaar" || f_.valueString == "ir.mservices.market") {
                                    if (releaseMarket == "Myket") f_.setValueAsString("ir.mservices.market")
                                    else f_.setValueAsString("com.farsitel.bazaar")
                                }
                            }
                        }
                    }

                    if(node.name == "intent"){
                        val childNodes7 = node.elements
                        while (childNodes7.hasNext()) {
                            val node = childNodes7.next()
                            if(node.name == "action"){
                                val atm =  node.attributes
                                while (atm.hasNext()){
                                    val f_ =  atm.next()
                                    if(f_.name!=null) {
                                        if (f_.valueString == "ir.cafebazaar.pardakht.InAppBillingService.BIND" || f_.valueString == "ir.mservices.market.InAppBillingService.BIND") {
                                            if (releaseMarket == "Myket") f_.setValueAsString("ir.mservices.market.InAppBillingService.BIND")
                                            else f_.setValueAsString("ir.cafebazaar.pardakht.InAppBillingService.BIND")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }


        }
        // Save APK
        apk.setPackageName(AppState.app)
        // The archive's package name was set just above to match the manifest, and the result is
        // written to outputPath.
        val outputFile = File(outputPath)
        apk.writeApk(outputFile)
        // Printed only after writeApk returns without throwing.
        println("APK جدید با موفقیت ذخیره شد: ${outputFile.absolutePath}")
    } catch (e: Exception) {
        // Only the message and stack trace are printed, so callers get the same return on failure
        // as on success.
        println("خطایی رخ داد: ${e.message}")
        e.printStackTrace()
    }
}
