/*
 * Holds a project's releases from the server, and the views and buttons of their cards.
 * ReleaseDataParser keeps only the releases of the project that ProjectAdapter opened (key
 * pro:id). ReleaseViewHolder holds a card's views, and two listener classes route each button to
 * AdapterRelease's handlers by an index fixed at creation.
 */
package ui.applin.studio.listing.release

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import ui.applin.R
import ui.applin.studio.listing.jsonRows

/** A release of a project as the server lists it (release-list): the project's UI it was made of, its state and the reviewer's reply. */
data class ReleaseInfo(
    val aid: String, val version: String, val code: Int, val type: String,
    val stat: String, val er: String, val date: String, val ui: String
)

/** The releases of the project being edited (key pro:id) in the list the page was given. */
class ReleaseDataParser(private val api: ApiRelease) : suspend (CoroutineScope) -> List<ReleaseInfo> {
    /**
     * The class is itself the suspending function type, so callers invoke it with a scope.
     */
    override suspend operator fun invoke(scope: CoroutineScope): List<ReleaseInfo> =
        jsonRows(api.data).filter { it.optString("aid") == api.f.key("pro:id") }.map {
            ReleaseInfo(
                it.optString("aid"), it.optString("version"), it.optInt("code"), it.optString("type"),
                it.optString("stat"), it.optString("er"), it.optString("date"), it.optString("ui")
            )
        }
}

/**
 * All of these ids must exist in the card's layout, since the fields are non-null.
 */
class ReleaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val type: TextView = itemView.findViewById(R.id.type)
    val version: TextView = itemView.findViewById(R.id.version)
    val code: TextView = itemView.findViewById(R.id.code)
    val stat: TextView = itemView.findViewById(R.id.stat)
    val date: TextView = itemView.findViewById(R.id.date)
    val reply: View = itemView.findViewById(R.id.reply)
    val replyt: TextView = itemView.findViewById(R.id.replyt)
    /**
     * The download card holds the download button and its label.
     */
    val downloadCard: CardView = itemView.findViewById(R.id.downloadCard)
    val download: View = itemView.findViewById(R.id.download)
    val downloadText: TextView = itemView.findViewById(R.id.downloadText)
    val view: View = itemView.findViewById(R.id.view)
    val merge: View = itemView.findViewById(R.id.merge)
}

/** A release card's buttons: 0 its files, 1 run its UI, 2 merge it into the project (asks), 3 merge confirmed. */
class ReleaseClickListener(private val adapter: AdapterRelease, private val pu: ReleaseInfo, private val index: Int) : View.OnClickListener {
    /**
     * An index outside 0 to 3 matches no branch, so the click does nothing.
     */
    override fun onClick(v: View) {
        when (index) {
            0 -> AdapterRelease.showDownloadSheet(adapter, pu, v)
            1 -> AdapterRelease.openUi(adapter, pu, v)
            // Merging takes two listeners: 2 asks the question, and 3 saves once it is confirmed.
            2 -> AdapterRelease.showMergeDialog(adapter, pu, v)
            3 -> AdapterRelease.saveProject(adapter, pu, v)
        }
    }
}

/** The files sheet of a release: 0 its APK, 1 its .app. */
class SheetClickListener(
    private val dialog: BottomSheetDialog, private val adapter: AdapterRelease, private val pu: ReleaseInfo, private val index: Int
) : View.OnClickListener {
    /**
     * Both handlers also get the sheet's dialog; an index other than 0 or 1 does nothing.
     */
    override fun onClick(v: View) {
        when (index) {
            0 -> AdapterRelease.exportApk(dialog, adapter, pu, v)
            1 -> AdapterRelease.shareApp(dialog, adapter, pu, v)
        }
    }
}
