/*
 * Finds, once per row, every view of the row_element layout that only a page element uses, on top
 * of the form views its base ElementViewHolder finds. Each field is bound in the constructor with
 * findViewById into a non-null Kotlin type, so the inflated layout must contain every one of these
 * ids or building the holder throws. The holder has no logic of its own.
 */
package ui.applin.ui.core.element

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import ui.applin.R
import ui.applin.ui.core.form.ElementViewHolder
import ui.applin.tools.autoimageslider.SliderView

/** The views of one element's row (layout row_element): a form row's, and those of the kinds only a page shows. */
class ElemViewHolder(view: View) : ElementViewHolder(view) {
    /**
     * el, elc and liElement are typed only as View, so callers can work with them only through
     * View methods.
     */
    val el: View = view.findViewById(R.id.el)
    val elc: View = view.findViewById(R.id.elc)
    val liElement: View = view.findViewById(R.id.liElement)
    /**
     * Pairs such as li and liText, photoCard and photo, or webcard and web give a card and the
     * view inside it, each typed so its own methods can be called without a cast.
     */
    val li: CardView = view.findViewById(R.id.li)
    val liText: TextView = view.findViewById(R.id.liText)
    val photoCard: CardView = view.findViewById(R.id.photoCard)
    val photo: ImageView = view.findViewById(R.id.photo)
    val webcard: CardView = view.findViewById(R.id.webcard)
    val web: WebView = view.findViewById(R.id.web)
    val videoCard: CardView = view.findViewById(R.id.videoCard)
    /**
     * video is ExoPlayer's PlayerView; the holder only finds it and creates no player for it.
     */
    val video: PlayerView = view.findViewById(R.id.video)
    val code: CardView = view.findViewById(R.id.code)
    val codet: TextView = view.findViewById(R.id.codet)
    val codec: View = view.findViewById(R.id.codec)
    val progress: ProgressBar = view.findViewById(R.id.progress)
    val loading: ProgressBar = view.findViewById(R.id.loading)
    val listingCard: CardView = view.findViewById(R.id.listingCard)
    /**
     * listingList is a nested RecyclerView, which shows nothing until an adapter and a layout
     * manager are set on it.
     */
    val listingList: RecyclerView = view.findViewById(R.id.listingList)
    val sliderCard: CardView = view.findViewById(R.id.sliderCard)
    val slider: SliderView = view.findViewById(R.id.slider)
    val quoteCard: View = view.findViewById(R.id.quoteCard)
    val quoteLogo: ImageView = view.findViewById(R.id.quoteLogo)
    val quote: TextView = view.findViewById(R.id.quote)
    /**
     * bpc, bp, bprc and bpr are typed only as View.
     */
    val bpc: View = view.findViewById(R.id.bpc)
    val bp: View = view.findViewById(R.id.bp)
    val bprc: View = view.findViewById(R.id.bprc)
    val bpr: View = view.findViewById(R.id.bpr)
}
