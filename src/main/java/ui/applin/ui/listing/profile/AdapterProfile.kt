/*
 * Binds ProfileItem entries into styled card rows and hands fonts, colors, images, routing,
 * uploads and server posts to the AppController f. Each bind sets the card style, shows or hides
 * the logo, the studio add button and the profile header, then wires the click handlers. Row
 * zero's URL field is watched, so each edit refreshes the picture, posts it and stores it under an
 * app-scoped key.
 */
package ui.applin.ui.listing.profile

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import ui.applin.AppController
import ui.applin.R
import ui.applin.ViewUtils

class AdapterProfile(context: Context, private val list: List<*>, var f: AppController): RecyclerView.Adapter<ProfileViewHolder>() {
    /**
     * Holds the watcher now attached to the header's URL field, together with that field, so the
     * next bind of row zero can detach it first.
     */
    private var profileWatcher: TextWatcher? = null
    private var profileWatcherView: TextView? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder =
        ProfileViewHolder(ViewUtils.inflater(parent, "parent").inflate(R.layout.row_list_profile, parent, false))
    
    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        // The tag holds the raw list entry. The cast below throws ClassCastException for any entry
        // that is not a ProfileItem.
        holder.itemView.tag = list[position]
        val item = list[position] as ProfileItem
        
        f.setFont()
        f.setTypeFace(
            holder.text,
            item.text,
            item.textColor,
            item.textFont,
            item.textStyle,
            item.textSize
        )

        holder.itemCard.radius = item.radius
        // Color.parseColor throws IllegalArgumentException if the string returned by f.getColor
        // cannot be parsed.
        holder.itemCard.setCardBackgroundColor(Color.parseColor(f.getColor(item.color)))
        holder.itemCard.cardElevation = item.elevation
        val params = holder.itemCard.layoutParams as ViewGroup.MarginLayoutParams
        params.marginEnd = item.margin
        params.marginStart = item.margin
        // Half the line gap goes above the card and half below, so neighbouring cards end up
        // marginLine apart. For 20 that is 10 plus 10, while an odd 15 gives 7 plus 7 because of
        // integer division.
        params.topMargin = item.marginLine / 2
        params.bottomMargin = item.marginLine / 2
        holder.itemCard.layoutParams = params


        if(item.logo.length > 0){
            holder.logoCard.visibility = View.VISIBLE
            f.setImageLogo(holder.logo, item.logo)
            val logoParams = holder.logoCard.layoutParams as ViewGroup.MarginLayoutParams
            logoParams.width = item.logoSize
            logoParams.height = item.logoSize
            holder.logoCard.layoutParams = logoParams
        } else {
            // The logo is hidden explicitly because a recycled holder may still show the logo from
            // an earlier row.
            holder.logoCard.visibility = View.GONE
        }

        // In studio mode the last row offers an "add item" button
        if(f.isStudio() && position == (JSONArray(f.key("Items")).length() -1) && f.key("listing.items.enable") == "0"){
            bindAddItem(holder)
        } else {
            holder.addec.visibility = View.GONE
        }

        
        holder.item.setOnClickListener {
            if(f.isStudio()){
                f.studioEditElement(item.id)
            }
            // The routes run in both modes. In studio mode the element is opened for editing
            // first.
            f.RunRoutes(item.onClick)
        }
        holder.item.setOnLongClickListener {
            f.RunRoutes(item.onLongClick)
            // Returning true consumes the long press, so the click listener does not also run
            // when the finger lifts.
            true
        }


        // The first row also shows the user's profile header
        if (position == 0){
            holder.profileView.visibility = View.VISIBLE

            holder.profile.setOnClickListener { 
                f.diskUpload(holder.profileUrl)
            }

            // Detaches the watcher left by the previous bind, so repeated binds of row zero do not
            // pile up listeners that would each post to the server.
            profileWatcher?.let { profileWatcherView?.removeTextChangedListener(it) }
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {
                    f.setImage(holder.profile, holder.profileUrl.text.toString())
                    f.Post(
                        "set-profile",
                        mapOf("email" to f.email, "profile" to holder.profileUrl.text.toString()),
                        "result"
                    )
                    f.setKey(f.AppID() + ":profile", holder.profileUrl.text.toString())
                }
            }
            holder.profileUrl.addTextChangedListener(watcher)
            profileWatcher = watcher
            profileWatcherView = holder.profileUrl
            if(f.userProfile.length > 0) {
                f.setImage(holder.profile, f.userProfile.trim().toString())
            } else {
                f.setImage(holder.profile, f.Profile())
            }
            holder.name.text = f.userName
            holder.email.text = f.email
        } else {
            holder.profileView.visibility = View.GONE
        }

    }
    
    override fun getItemCount(): Int = list.size


    private fun bindAddItem(holder: ProfileViewHolder) {
        holder.addec.visibility = View.VISIBLE
        holder.adde.setOnClickListener { 
            f.studioAddItem()
        }
    }
}
