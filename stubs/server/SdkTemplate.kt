// Stand-in for the Applin SDK that the server hands out (files/sdk/<name>.apk): the app a studio
// release rewrites into the project's own APK. Here a small valid APK, made on its first request:
// aapt packs a manifest with what a release rewrites (package, label, version, permissions, a
// provider, the markets' billing entries) and apksig signs it with a key keytool makes.
package server

import com.android.apksig.ApkSigner
import java.io.File
import java.nio.file.Files
import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.X509Certificate

private const val FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"

private val manifest = """
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="ui.applin"
    android:versionCode="75" android:versionName="0.7.5">
    <uses-sdk android:minSdkVersion="24" android:targetSdkVersion="35"/>
    <uses-permission android:name="android.permission.INTERNET"/>
    <uses-permission android:name="android.permission.CAMERA"/>
    <uses-permission android:name="android.permission.RECORD_AUDIO"/>
    <uses-permission android:name="android.permission.POST_NOTIFICATIONS"/>
    <uses-permission android:name="com.farsitel.bazaar.permission.PAY_THROUGH_BAZAAR"/>
    <permission android:name="ui.applin.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION" android:protectionLevel="signature"/>
    <uses-permission android:name="ui.applin.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"/>
    <queries>
        <package android:name="com.farsitel.bazaar"/>
        <intent><action android:name="ir.cafebazaar.pardakht.InAppBillingService.BIND"/></intent>
    </queries>
    <application android:label="@string/app_name" android:hasCode="false">
        <provider android:name="androidx.core.content.FileProvider" android:authorities="ui.applin.provider"
            android:exported="false" android:grantUriPermissions="true"/>
        <meta-data android:name="market" android:value="com.farsitel.bazaar"/>
        <receiver android:name="ui.applin.BillingReceiver" android:exported="true">
            <intent-filter><action android:name="com.farsitel.bazaar.ping"/></intent-filter>
        </receiver>
    </application>
</manifest>
"""

/** The SDK's APK, made once. */
internal val sdkApk: ByteArray by lazy {
    val dir = Files.createTempDirectory("applin-sdk").toFile()
    try {
        File(dir, "AndroidManifest.xml").writeText(manifest)
        File(dir, "res/values").mkdirs()
        File(dir, "res/values/strings.xml").writeText("<resources><string name=\"app_name\">Applin SDK</string></resources>")
        run(dir, "aapt", "package", "-f", "-0", "arsc", "-M", "AndroidManifest.xml", "-S", "res", "-I", FRAMEWORK, "-F", "unsigned.apk")
        run(dir, "keytool", "-genkeypair", "-keyalg", "RSA", "-keysize", "2048", "-validity", "10000", "-alias", "sdk",
            "-dname", "CN=Applin SDK", "-keystore", "sdk.p12", "-storetype", "PKCS12", "-storepass", "applin")
        val password = "applin".toCharArray()
        val store = KeyStore.getInstance("PKCS12").apply { File(dir, "sdk.p12").inputStream().use { load(it, password) } }
        val signer = ApkSigner.SignerConfig.Builder(
            "sdk", store.getKey("sdk", password) as PrivateKey, listOf(store.getCertificate("sdk") as X509Certificate)
        ).build()
        ApkSigner.Builder(listOf(signer)).setInputApk(File(dir, "unsigned.apk")).setOutputApk(File(dir, "sdk.apk")).build().sign()
        File(dir, "sdk.apk").readBytes()
    } finally {
        dir.deleteRecursively()
    }
}

private fun run(dir: File, vararg command: String) {
    val process = ProcessBuilder(*command).directory(dir).redirectErrorStream(true).start()
    val output = process.inputStream.bufferedReader().readText()
    check(process.waitFor() == 0) { "${command[0]}: $output" }
}
