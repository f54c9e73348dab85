package ui.applin.studio

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.android.apksig.ApkSigner
import java.io.File
import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.serialization.encodeToString
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import ui.applin.core.AppDirs
import ui.applin.core.AppState
import ui.applin.core.UI
import ui.applin.core.download
import ui.applin.core.f
import ui.applin.core.getEmail
import ui.applin.core.getPrice
import ui.applin.core.getWallet
import ui.applin.core.itemNew
import ui.applin.core.key
import ui.applin.core.myJson
import ui.applin.core.serverFile
import ui.applin.core.setKey
import ui.applin.core.str
import ui.applin.core.studioCreateApplinApp
import ui.applin.core.toast
import ui.applin.core.uploadApp
import unnamed.modifyApk2

/** The release types by plan: 0 only the .app, 1 and 2 an APK too. */
val releaseTypes = listOf("Cloud App", "Free App", "Paid App")

/** The price of a paid release in the studio's currency: the first one of a project costs more. */
fun releasePrice(): Long {
    val first = key(UI.appSettings.appID + ":first-paid").isEmpty()
    return if (f.isIran()) (if (first) 49900 else 19900) else (if (first) 15 else 5)
}

/**
 * Builds a release of the project being edited under the version code [code1]: its .app (written
 * in the cache, [appFileInCache], kept in AppDirs.releaseDir(), [appFile], and uploaded) and, for
 * a Free or Paid App ([plan] 1, 2), its APK [apkFile]: the SDK [sdk] (fetched from the server once)
 * rewritten by modifyApk2 for the market [sdkMarket] and the [studioPermissions], less the ABIs
 * left unchecked, then signed. The release is then listed on the server for checking. [relStep]
 * follows it: 1 .app, 2 SDK, 3 APK, 4 signing, 5 done; -1 refused or failed. A Paid App needs the
 * price in the studio wallet, taken once the release is made.
 */
suspend fun studioReleaseDownloadWork(
    code1: Ref.IntRef,
    appFileInCache: Ref.ObjectRef<File?>,
    appFile: Ref.ObjectRef<File?>,
    studioPermissions: SnapshotStateMap<String, Int>,
    apkFile: Ref.ObjectRef<File?>,
    relStep: MutableIntState,
    sdkMarket: MutableState<String>,
    plan: MutableIntState,
    sdk: MutableState<String>,
    sdkA32: MutableState<Boolean>,
    sdkA64: MutableState<Boolean>,
    sdkX64: MutableState<Boolean>,
    sdkX86: MutableState<Boolean>
) {
    val type = releaseTypes[plan.intValue]
    val price = releasePrice()
    if (type == "Paid App") {
        getWallet("ui.applin")
        if (getPrice("ui.applin") < price) {
            toast(str("@please_charge_your_digital_wallet"))
            relStep.intValue = -1
            return
        }
    }
    try {
        relStep.intValue = 1
        UI.appSettings.appVersionCode = code1.element
        studioSave()
        val settings = UI.appSettings
        val name = "${settings.appID}-${settings.appVersion}-${code1.element}"
        val cached = File(AppDirs.getCacheFolder(), "$name.app")
        studioCreateApplinApp(myJson.encodeToString(AppState.UI), cached)
        appFileInCache.element = cached
        appFile.element = cached.copyTo(File(AppDirs.releaseDir(), cached.name), true)
        if (type != "Cloud App") {
            relStep.intValue = 2
            val template = File(AppDirs.dir(), "${sdk.value}.apk")
            if (!template.exists() && !download(serverFile("sdk", template.name) ?: "", template))
                throw IllegalStateException("no SDK ${sdk.value}")
            relStep.intValue = 3
            val abis = mapOf("armeabi-v7a" to sdkA32, "arm64-v8a" to sdkA64, "x86_64" to sdkX64, "x86" to sdkX86)
            val unsigned = File(AppDirs.getCacheFolder(), "$name.apk")
            modifyApk2(template.path, unsigned.path, abis.filterValues { !it.value }.keys.map { "lib/$it" }, sdkMarket.value, studioPermissions)
            relStep.intValue = 4
            apkFile.element = File(AppDirs.releaseDir(), unsigned.name).also { signApk(unsigned, it) }
        }
        uploadApp(cached) { }
        val release = StudioReleaseItem(
            appID = settings.appID, appName = settings.appName, appVersion = settings.appVersion,
            appVersionCode = code1.element, appLogo = settings.appLogo, appLogoColor = settings.appLogoColor,
            webSite = settings.webSite, developer = settings.developer, license = settings.license, releaseType = type
        )
        itemNew("Release", myJson.encodeToString(release), "checking", getEmail(), settings.appID)
        if (type == "Paid App") {
            setKey(settings.appID + ":first-paid", "1")
            studioBuy(price, type)
        }
        relStep.intValue = 5
    } catch (e: Exception) {
        e.printStackTrace()
        toast(str("@fail_to_creating_application"))
        relStep.intValue = -1
    }
}

/**
 * Signs the APK [input] into [output] with this studio's release key: an RSA key and its
 * self-signed certificate, made on the first release and kept in the app's private files, so no
 * key ships inside the studio.
 */
internal fun signApk(input: File, output: File) {
    val keyFile = File(AppDirs.getFilesFolder(), "release_key.pk8")
    val certFile = File(AppDirs.getFilesFolder(), "release_cert.der")
    if (!keyFile.exists() || !certFile.exists()) {
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val name = X500Name("CN=applin")
        val now = System.currentTimeMillis()
        certFile.writeBytes(
            JcaX509v3CertificateBuilder(name, BigInteger.valueOf(now), Date(now), Date(now + 30 * 365 * 86_400_000L), name, pair.public)
                .build(JcaContentSignerBuilder("SHA256withRSA").build(pair.private)).encoded
        )
        keyFile.writeBytes(pair.private.encoded)
    }
    val key = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(keyFile.readBytes()))
    val cert = certFile.inputStream().use {
        CertificateFactory.getInstance("X.509").generateCertificate(it) as X509Certificate
    }
    val signer = ApkSigner.SignerConfig.Builder("applin", key, listOf(cert)).build()
    ApkSigner.Builder(listOf(signer)).setInputApk(input).setOutputApk(output).build().sign()
}
