/*
 * Binds each release entry to a card row and sends the row's buttons to click listeners tagged
 * with action indexes. onBindViewHolder fills the row's text from a ReleaseInfo and attaches
 * ReleaseClickListener with index 0 for download, 1 for view and 2 for merge. The companion
 * functions hold the actions, and each takes the adapter so it can reach its AppController f.
 * Download and merge take two steps: showDownloadSheet and showMergeDialog open a sheet or dialog
 * whose buttons get a further listener, either SheetClickListener or ReleaseClickListener with
 * index 3. The private download helpers fetch a file through DownloadManager, poll its status on a
 * background thread and open the result through a FileProvider.
 */
package ui.applin.studio.listing.release

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ui.applin.AppController
import ui.applin.R
import ui.applin.ViewUtils
import ui.applin.studio.Release
import ui.applin.ui.ViewUI

@Suppress("UNUSED_PARAMETER", "UNUSED")
class AdapterRelease(val context: Context, val GetRelease: List<Any>, var f: AppController): RecyclerView.Adapter<ReleaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReleaseViewHolder { return ReleaseViewHolder(ViewUtils.inflater(parent, "parent").inflate(R.layout.studio_row_release, parent, false)) }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ReleaseViewHolder, position: Int) {
        // The raw list item is stored as the row's tag, so code that holds the view can get its
        // release back.
        holder.itemView.tag = GetRelease[position]
        // The cast throws ClassCastException for any element that is not a ReleaseInfo.
        val pu = GetRelease[position] as ReleaseInfo

        f.setFont()
        holder.download.setOnClickListener(ReleaseClickListener(this, pu, 0))
        // The reply row stays hidden for accepted releases; otherwise it shows only when er has
        // text that is not the literal "null".
        if(pu.stat == "accepted"){
            holder.reply.visibility = View.GONE
        }else {
            holder.downloadCard.visibility = View.GONE
            if(pu.er.isEmpty() || pu.er == "null"){
                holder.reply.visibility = View.GONE
            }else{
                holder.reply.visibility = View.VISIBLE
            }
        }
        holder.downloadCard.visibility = View.VISIBLE
        holder.downloadText.text = context.getString(R.string.get_release)
        holder.replyt.text = pu.er
        holder.version.text = pu.version
        holder.code.text = pu.code.toString()
        holder.stat.text = f.getStat(pu.stat)
        // Known type strings map to four labels, and any other type, such as "Web App", falls back
        // to the same label as "Cloud App".
        holder.type.text = context.getString(
            when (pu.type) {
                "Android App", "Free App", "Paid App" -> R.string.android_app
                "Optimized App" -> R.string.optimized_app
                "Standalone App" -> R.string.standalone_app
                "Cloud App", "Applin App" -> R.string.applin_app
                else -> R.string.applin_app
            }
        )
        holder.date.text = pu.date
        holder.view.setOnClickListener(ReleaseClickListener(this, pu, 1))
        holder.merge.setOnClickListener(ReleaseClickListener(this, pu, 2))

    }

    @SuppressLint("Range")
    private fun downloadFile(url: String) {
        // Takes everything after the last slash, so "a/b/app.apk" gives "app.apk"; with no slash,
        // lastIndexOf returns -1 and the whole string is used.
        val fileName = url.substring(url.lastIndexOf('/') + 1)
        val file = File(context.getExternalFilesDir(null), fileName)

        // If a file of that name is already in the app's external files directory, it is opened
        // directly with no download.
        if (file.exists()) {
            openFile(file)
        } else {
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val request = DownloadManager.Request(Uri.parse(url)).apply {
                setTitle("Downloading $fileName")
                setDescription("Please wait...")
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // The destination matches the File built above, so the file passed to
                // onDownloadComplete is where DownloadManager writes.
                setDestinationInExternalFilesDir(context, null, fileName)
            }

            val downloadId = downloadManager.enqueue(request)

            // Poll the download status until it ends
            Thread {
                var isDownloadComplete = false
                while (!isDownloadComplete) {
                    val query = DownloadManager.Query().setFilterById(downloadId)
                    val cursor = downloadManager.query(query)

                    // If the query returns no row, for example because the download was removed,
                    // the loop ends with no callback.
                    if (cursor.moveToFirst()) {
                        val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                        // The cast requires context to be a Release activity, and runOnUiThread
                        // moves the completion callback off this worker thread.
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            isDownloadComplete = true
                            (context as Release).runOnUiThread {  onDownloadComplete(file, fileName) }
                        } else if (status == DownloadManager.STATUS_FAILED) {
                            isDownloadComplete = true
                        }
                    } else {
                        isDownloadComplete = true
                    }
                    // The cursor is closed on every pass, including the pass that ends the loop.
                    cursor.close()
                }
            }.start()
        }
    }
    /**
     * The toast and openFile run at once on the calling thread, while the deleteFile call is
     * queued as a coroutine on Main and runs after this method returns.
     */
    private fun onDownloadComplete(file: File, fileName: String) {
        CoroutineScope(Dispatchers.Main).launch {
            f.deleteFile(fileName)
        }
        f.toast(context.getString(R.string.download_complete))
        openFile(file)
    }

    private fun openFile(file: File) {
        // The MIME type is null when the extension is unknown, and the intent is then sent with a
        // null type.
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // The authority must match a FileProvider declared by the app, and the file must sit
            // under one of its configured paths, or getUriForFile throws IllegalArgumentException.
            val uri = FileProvider.getUriForFile(context, "ui.applin.provider", file)
            setDataAndType(uri, type)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // startActivity throws ActivityNotFoundException if no installed app handles the intent.
        context.startActivity(intent)
    }

    override fun getItemCount(): Int { return GetRelease.size }

    companion object {
        @JvmStatic
        fun shareApp(dialog: BottomSheetDialog, release: AdapterRelease, pu: ReleaseInfo, it: View) {
            dialog.dismiss()
            release.f.studioEncryptAndShareJson()
            // The name is built from AppID, version and code, so AppID "demo", version "1.2" and
            // code 5 give "demo-1.2-5.app".
            release.f.openFile(release.f.AppID()+"-"+pu.version+"-"+pu.code+".app")
        }
        @JvmStatic
        fun saveProject(release: AdapterRelease, pu: ReleaseInfo, it: View) {
            // The release's UI is written under the "UI" key before the project save is requested.
            release.f.setKey("UI", pu.ui)
            release.f.studioSaveEditor(type = "project")
        }
        @JvmStatic
        fun showMergeDialog(release: AdapterRelease, pu: ReleaseInfo, it: View) {
            // The !! throws if the dialog layout has no R.id.yes; confirming fires
            // ReleaseClickListener with index 3.
            release.f.yeno(R.string.merge_release_to_current_ui, R.string.do_you_want_to_marge_this_release_to_your_current_ui_project).findViewById<RelativeLayout>(R.id.yes)!!.setOnClickListener (ReleaseClickListener(release, pu, 3))
        }
        @JvmStatic
        fun exportApk(dialog: BottomSheetDialog, release: AdapterRelease, pu: ReleaseInfo, it: View) {
            dialog.dismiss()
            // Uses the same name pattern as shareApp, with an .apk suffix.
            release.f.openFile(release.f.AppID()+"-"+pu.version+"-"+pu.code+".apk")
        }
         @JvmStatic
        fun showDownloadSheet(release: AdapterRelease, pu: ReleaseInfo, it: View){
            val dialog = release.f.bsd(R.layout.studio_bsd_release_get)
            val apk = dialog.findViewById<CardView>(R.id.apk)!!
            val app = dialog.findViewById<CardView>(R.id.app)!!

            // Applin and Cloud releases offer only the .app option, so the APK card is hidden; on
            // the sheet, index 0 is the APK and 1 is the app.
            if(pu.type == "Applin App" || pu.type == "Cloud App"){
                apk.visibility = View.GONE
            }
            apk.setOnClickListener ( SheetClickListener(dialog, release, pu, 0))

            app.setOnClickListener ( SheetClickListener( dialog, release, pu, 1))
        }
        @JvmStatic
        fun openUi(release: AdapterRelease, pu: ReleaseInfo, it: View) {
            // The release's UI is stored under "UI" before ViewUI is started through timeout.
            release.f.setKey("UI", pu.ui)
            release.f.timeout(ViewUI::class.java, false, 200)
        }
    }
}
