/*
 * Builds the studio's project management screen and routes its menu tiles and chat top-up sheet.
 * onCreate prepares the project data, then gives each tile a MenuClickListener whose index selects
 * one companion function that opens an editor or another screen. In the chat charge flow,
 * showChatCharge creates a bottom sheet whose tier buttons and confirm button share one LongRef
 * price and one IntRef mode, so the tier tapped last is the one confirmCharge bills. On a
 * successful purchase, confirmCharge calls chargeProjectChats, which posts the charge and adds the
 * chats to the locally stored project list.
 */
package ui.applin.studio

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject
import ui.applin.ChatPricing
import ui.applin.R
import ui.applin.studio.listing.page.ApiPage
import ui.applin.ui.ViewUI

class ProjectManager : StudioPage() {

    /**
     * Sends a tile click to a companion function chosen by index. Each index is fixed where
     * onCreate registers the listener, for example 7 for the pset tile, so changing a number here
     * requires changing onCreate to match.
     */
    private class MenuClickListener(
        private val page: ProjectManager,
        private val index: Int
    ) : View.OnClickListener {
        /**
         * The !! throws if the platform passes a null view, even though the called functions never
         * read the view.
         */
        override fun onClick(view: View?) {
            when (index) {
                0 -> {
                    openViewUi(page, view!!)
                }

                1 -> {
                    openTheme(page, view!!)
                }

                2 -> {
                    launchDiskManager(page, view!!)
                }

                3 -> {
                    openPages(page, view!!)
                }

                4 -> {
                    showChatCharge(page, view!!)
                }

                5 -> {
                    openPaymentKeys(page, view!!)
                }

                6 -> {
                    openLogoManager(page, view!!)
                }

                7 -> {
                    openProjectSettings(page, view!!)
                }

                8 -> {
                    openReleases(page, view!!)
                }

                9 -> {
                    openOrders(page, view!!)
                }

                10 -> {
                    openItems(page, view!!)
                }

                11 -> {
                    openQueryEditor(page, view!!)
                }

                12 -> {
                    openTickets(page, view!!)
                }
            }
        }
    }

    /**
     * Shares the price and mode holders with confirmCharge. Index 0 to 3 selects tiers 1, 2, 5 and
     * 10; tier 20 uses a lambda in showChatCharge instead. Every listener mutates the same Ref
     * objects, so the last tier tapped decides what confirmCharge bills.
     */
    private class ChatTierClickListener(
        private val titleView: TextView,
        private val page: ProjectManager,
        private val descView: TextView,
        private val priceLabel: TextView,
        private val price: Ref.LongRef,
        private val priceView: TextView,
        private val mode: Ref.IntRef,
        private val index: Int
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            when (index) {
                0 -> selectChatTier1(
                    titleView,
                    page,
                    descView,
                    priceLabel,
                    price,
                    priceView,
                    mode,
                    view!!
                )

                1 -> selectChatTier2(
                    titleView,
                    page,
                    descView,
                    priceLabel,
                    price,
                    priceView,
                    mode,
                    view!!
                )

                2 -> selectChatTier5(
                    titleView,
                    page,
                    descView,
                    priceLabel,
                    price,
                    priceView,
                    mode,
                    view!!
                )

                3 -> selectChatTier10(
                    titleView,
                    page,
                    descView,
                    priceLabel,
                    price,
                    priceView,
                    mode,
                    view!!
                )
            }
        }
    }

    /**
     * Enabled from construction, so it intercepts every back press while this activity is started.
     */
    private class BackPressCallback(
        private val page: ProjectManager
    ) : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // finishAffinity closes this activity and every activity below it in the same task,
            // rather than returning to an earlier screen.
            page.finishAffinity()
        }
    }

    // Adds chats to the current project on the server and mirrors the new count in the local project list.
    private fun chargeProjectChats(count: Int) {
        // The server post comes first, and the local count is updated whatever happens with that
        // request, because nothing here checks its result.
        f.Post("chat-charge", "app=${f.AppID()}&charge=$count&pin=YOUR_PIN_HERE")
        val projects: JSONArray = f.studioJetProject()
        // The project object is edited in place inside the projects array, so projects.toString()
        // below includes the new count.
        val project: JSONObject = f.studioGetProject(projects)
        // Adds to the stored count rather than replacing it; for example 500 existing chats plus a
        // tier-2 charge of 2100 gives 2600. getInt throws JSONException if the project has no
        // chats field.
        project.put("chats", project.getInt("chats") + count)
        // JSONArray.put with an index replaces the entry at that position, so the
        // intKey("pro:idn") value must be this project's position in the array.
        projects.put(f.intKey("pro:idn"), project)
        // Saves the whole array back under the projects key as text, replacing the previous value.
        f.setKey("projects", projects.toString())
    }

    @SuppressLint("SuspiciousIndentation", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.studio_page_manager)
        f.studioTitle(
            false,
            f.key("pro:name"),
            false,
            true
        )
        // Set before itemList is called, so that call sees the disabled flag.
        f.setKey("listing.items.enable", "0")
        f.itemList()
        f.studioAddSingles()
        f.studioThemeLockPages()
        ApiPage(this, f).list()
        findViewById<RelativeLayout>(R.id.run).setOnClickListener(MenuClickListener(this, 0))
        addPage()
        findViewById<ConstraintLayout>(R.id.pset).setOnClickListener(MenuClickListener(this, 7))
        // Resets upload.step to 0 each time this screen is created.
        f.setKey("upload.step", "0")
        findViewById<ConstraintLayout>(R.id.prel).setOnClickListener(MenuClickListener(this, 8))
        findViewById<ConstraintLayout>(R.id.psell).setOnClickListener(MenuClickListener(this, 9))
        findViewById<ConstraintLayout>(R.id.pitems).setOnClickListener(MenuClickListener(this, 10))
        findViewById<ConstraintLayout>(R.id.pql).setOnClickListener(MenuClickListener(this, 11))
        findViewById<ConstraintLayout>(R.id.pticket).setOnClickListener(MenuClickListener(this, 12))
        findViewById<ConstraintLayout>(R.id.ptheme).setOnClickListener(MenuClickListener(this, 1))
        findViewById<ConstraintLayout>(R.id.pcloud).setOnClickListener(MenuClickListener(this, 2))
        findViewById<ConstraintLayout>(R.id.ppage).setOnClickListener(MenuClickListener(this, 3))
        val themeView = findViewById<CardView>(R.id.ctheme)
        // The theme card is hidden when the per-app theme-lock key holds any text or when
        // studioThemeLockCheckProject reports a lock; only when both checks fail is it shown.
        if ("${f.key("${f.AppID()}:theme-lock")}".isNotEmpty() || f.studioThemeLockCheckProject()) {
            themeView.visibility = View.GONE
        } else {
            themeView.visibility = View.VISIBLE
        }
        findViewById<ConstraintLayout>(R.id.pchat).setOnClickListener(MenuClickListener(this, 4))
        findViewById<ConstraintLayout>(R.id.pmarket).setOnClickListener(MenuClickListener(this, 5))
        findViewById<ConstraintLayout>(R.id.plogo).setOnClickListener(MenuClickListener(this, 6))
        // Registering with this activity as lifecycle owner ties the callback to this screen's
        // lifecycle, so it is removed automatically when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
    }

    companion object {
        fun openProjectSettings(page: ProjectManager, view: View) = with(page.f) {
            studioLoadEditor("Editor.Project-Settings")
        }

        /**
         * Opens the chat top-up sheet with tier 1 preselected. The defaults set here must match
         * selectChatTier1, because confirming without tapping a tier bills whatever price and mode
         * are in the holders.
         */
        fun showChatCharge(page: ProjectManager, view: View) = with(page.f) {
                val bsd = bsd(R.layout.studio_bsd_chat_charge)
                bsd.findViewById<RelativeLayout>(R.id.no)!!.setOnClickListener {
                    dismissDialog(page, bsd, it)
                }
                // Shows the current chat balance taken from the pro:chats key.
                bsd.findViewById<TextView>(R.id.chats)!!
                    .text = page.getString(R.string.chats, key("pro:chats"))

                val titleView = bsd.findViewById<TextView>(R.id.i1)
                val priceLabel = bsd.findViewById<TextView>(R.id.i2)
                val descView = bsd.findViewById<TextView>(R.id.i3)
                titleView!!.text = page.getString(R.string._1000_chats)
                descView!!.text = page.getString(R.string.images_3_chats)
                // These Ref holders are captured by every tier listener and by the confirm button,
                // which lets them share mutable state without fields on the page.
                val price = Ref.LongRef()
                price.element = 190000
                priceLabel!!.text = page.getString(R.string._190_irr_per_chats)
                // Non-Iran pricing replaces the IRR default, so 190000 becomes 8 and the label
                // switches to the ChatPricing.k1U text.
                if (!isIran) {
                    priceLabel.text = page.getString(R.string.per_chats, "$${ChatPricing.k1U}")
                    price.element = 8L
                }
                val mode = Ref.IntRef()
                mode.element = 1
                val priceView = bsd.findViewById<TextView>(R.id.tprice)!!
                priceView.text = showPrice(price.element)
                bsd.findViewById<RelativeLayout>(R.id.k1)!!
                    .setOnClickListener(ChatTierClickListener(titleView, page, descView, priceLabel, price, priceView, mode, 0))
                bsd.findViewById<RelativeLayout>(R.id.k2)!!
                    .setOnClickListener(ChatTierClickListener(titleView, page, descView, priceLabel, price, priceView, mode, 1))
                bsd.findViewById<RelativeLayout>(R.id.k5)!!
                    .setOnClickListener(ChatTierClickListener(titleView, page, descView, priceLabel, price, priceView, mode, 2))
                bsd.findViewById<RelativeLayout>(R.id.k10)!!
                    .setOnClickListener(ChatTierClickListener(titleView, page, descView, priceLabel, price, priceView, mode, 3))
                // Tier 20 is wired with a lambda, and selectChatTier20 takes price before
                // priceLabel, unlike the other tier functions.
                bsd.findViewById<RelativeLayout>(R.id.k20)!!.setOnClickListener {
                    selectChatTier20(
                        titleView,
                        page,
                        descView,
                        price,
                        priceLabel,
                        priceView,
                        mode,
                        it
                    )
                }
                bsd.findViewById<RelativeLayout>(R.id.yes)!!.setOnClickListener {
                    confirmCharge(page, price, mode, bsd, it)
                }
            }

        /**
         * Bills the selected tier and credits the chats. It first calls zeroWallet, then compares
         * getPrice("ui.applin") against price.element. If the value is lower, it shows a toast and
         * leaves the sheet open. Otherwise it dismisses the sheet, calls studioBuy, and credits
         * chats according to mode. Both region branches run the same steps.
         */
        fun confirmCharge(
            page: ProjectManager,
            price: Ref.LongRef,
            mode: Ref.IntRef,
            bsd: BottomSheetDialog,
            view: View
        ) = with(page) {
            f.zeroWallet("ui.applin")
            if (f.isIran) {
                if (f.getPrice("ui.applin") >= price.element) {
                    // runCatching swallows any exception from dismiss, so the purchase still
                    // proceeds.
                    runCatching {
                        bsd.dismiss()
                    }
                    f.studioBuy(price.element, "Chat Charge")
                    // Mode only ever holds 1, 2, 5, 10 or 20 in this file. The credited amount
                    // includes the bonus, for example mode 10 gives 10000 + 900 = 10900 chats.
                    when (mode.element) {
                        1 -> chargeProjectChats(1000)
                        2 -> chargeProjectChats(2000 + 100)
                        5 -> chargeProjectChats(5000 + 300)
                        10 -> chargeProjectChats(10000 + 900)
                        20 -> chargeProjectChats(20000 + 1200)
                    }
                    f.toast(R.string.your_chats_successfully_charged)
                } else {
                    f.toast(R.string.please_charge_your_digital_wallet)
                }
            } else {
                if (f.getPrice("ui.applin") >= price.element) {
                    runCatching {
                        bsd.dismiss()
                    }
                    f.studioBuy(price.element, "Chat Charge")
                    when (mode.element) {
                        1 -> chargeProjectChats(1000)
                        2 -> chargeProjectChats(2000 + 100)
                        5 -> chargeProjectChats(5000 + 300)
                        10 -> chargeProjectChats(10000 + 900)
                        20 -> chargeProjectChats(20000 + 1200)
                    }
                    f.toast(R.string.your_chats_successfully_charged)
                } else {
                    f.toast(R.string.please_charge_your_digital_wallet)
                }
            }
        }

        fun openPaymentKeys(page: ProjectManager, view: View) = with(page.f) {
            studioLoadEditor("Editor.Payment-Keys")
        }

        fun openTheme(page: ProjectManager, view: View) = with(page.f) {
            start(AdminTheme::class.java)
        }

        fun launchDiskManager(page: ProjectManager, view: View) = with(page.f) {
            studioDiskLaunch()
        }

        fun openLogoManager(page: ProjectManager, view: View) = with(page.f) {
            studioLoadEditor("Editor.Project-Logo-Manager")
        }

        fun openPages(page: ProjectManager, view: View) = with(page.f) {
            start(Pages::class.java)
        }

        /**
         * Starts ViewUI through timeout with false and 200 instead of start, unlike the other menu
         * actions.
         */
        fun openViewUi(page: ProjectManager, view: View) {
            page.f.timeout(ViewUI::class.java, false, 200)
        }

        fun openQueryEditor(page: ProjectManager, view: View) = with(page.f) {
            start(OQLEditor::class.java)
        }

        fun openReleases(page: ProjectManager, view: View) = with(page.f) {
            // studioGetReleases is called before the Release screen is started.
            studioGetReleases()
            start(Release::class.java)
        }

        fun openOrders(page: ProjectManager, view: View) = with(page.f) {
            start(AdminOrder::class.java)
        }

        fun openItems(page: ProjectManager, view: View) = with(page.f) {
            start(Items::class.java)
        }

        fun openTickets(page: ProjectManager, view: View) = with(page.f) {
            start(AdminTicket::class.java)
        }

        /**
         * Closes the sheet without any charge; runCatching ignores any error from dismiss.
         */
        fun dismissDialog(page: ProjectManager, bsd: BottomSheetDialog, view: View) = with(page) {
            runCatching {
                bsd.dismiss()
            }
        }

        /**
         * Restores the tier 1 text and sets mode to 1. In Iran the price is 190000, which is 190
         * per chat over 1000 chats and matches the label; elsewhere it is 8 with the
         * ChatPricing.k1U label.
         */
        fun selectChatTier1(
            titleView: TextView,
            page: ProjectManager,
            descView: TextView,
            priceLabel: TextView,
            price: Ref.LongRef,
            priceView: TextView,
            mode: Ref.IntRef,
            view: View
        ) = with(page) {
            titleView.text = page.getString(R.string._1000_chats)
            descView.text = page.getString(R.string.images_3_chats)
            if (f.isIran) {
                priceLabel.text = page.getString(R.string._190_irr_per_chats)
                price.element = 190000
            } else {
                priceLabel.text = page.getString(R.string.per_chats, "$${ChatPricing.k1U}")
                price.element = 8
            }
            // showPrice formats the same value that confirmCharge will compare and bill, so the
            // displayed total and the charged amount stay the same.
            priceView.text = f.showPrice(price.element)
            mode.element = 1
        }

        /**
         * Selects 2000 chats plus 100 free, with mode 2. The Iran price of 320000 works out to 160
         * per paid chat (320000 / 2000), matching its label; elsewhere the price is 13.
         */
        fun selectChatTier2(
            titleView: TextView,
            page: ProjectManager,
            descView: TextView,
            priceLabel: TextView,
            price: Ref.LongRef,
            priceView: TextView,
            mode: Ref.IntRef,
            view: View
        ) = with(page) {
            titleView.text = page.getString(R.string._2000_chats_100_chats_free)
            descView.text = page.getString(R.string.images_3_chats)
            if (f.isIran) {
                priceLabel.text = page.getString(R.string._160_irr_per_chats)
                price.element = 320000
            } else {
                priceLabel.text = page.getString(R.string.per_chats, "$${ChatPricing.k2U}")
                price.element = 13
            }
            priceView.text = f.showPrice(price.element)
            mode.element = 2
        }

        /**
         * Selects 5000 chats plus 300 free, with mode 5. In Iran 650000 / 5000 gives 130 per chat,
         * as the label states; elsewhere the price is 27.
         */
        fun selectChatTier5(
            titleView: TextView,
            page: ProjectManager,
            descView: TextView,
            priceLabel: TextView,
            price: Ref.LongRef,
            priceView: TextView,
            mode: Ref.IntRef,
            view: View
        ) = with(page) {
            titleView.text = page.getString(R.string._5000_chats_300_chats_free)
            descView.text = page.getString(R.string.images_3_chats)
            if (f.isIran) {
                priceLabel.text = page.getString(R.string._130_irr_per_chats)
                price.element = 650000
            } else {
                priceLabel.text = page.getString(R.string.per_chats, "$${ChatPricing.k5U}")
                price.element = 27
            }
            priceView.text = f.showPrice(price.element)
            mode.element = 5
        }

        /**
         * Selects 10000 chats plus 900 free, with mode 10. In Iran 1000000 / 10000 gives 100 per
         * chat; elsewhere the price is 41.
         */
        fun selectChatTier10(
            titleView: TextView,
            page: ProjectManager,
            descView: TextView,
            priceLabel: TextView,
            price: Ref.LongRef,
            priceView: TextView,
            mode: Ref.IntRef,
            view: View
        ) = with(page) {
            titleView.text = page.getString(R.string._10_000_chats_900_chats_free)
            descView.text = page.getString(R.string.images_3_chats)
            if (f.isIran) {
                priceLabel.text = page.getString(R.string._100_irr_per_chats)
                price.element = 1000000
            } else {
                priceLabel.text = page.getString(R.string.per_chats, "$${ChatPricing.k10U}")
                price.element = 41
            }
            priceView.text = f.showPrice(price.element)
            mode.element = 10
        }

        /**
         * Selects 20000 chats plus 1200 free, with mode 20. In Iran 1400000 / 20000 gives 70 per
         * chat; elsewhere the price is 58. The price parameter comes before priceLabel, so callers
         * must pass them in that order.
         */
        fun selectChatTier20(
            titleView: TextView,
            page: ProjectManager,
            descView: TextView,
            price: Ref.LongRef,
            priceLabel: TextView,
            priceView: TextView,
            mode: Ref.IntRef,
            view: View
        ) = with(page) {
            titleView.text = page.getString(R.string._20_000_chats_1200_chats_free)
            descView.text = page.getString(R.string.images_3_chats)
            if (f.isIran) {
                price.element = 1400000
                priceLabel.text = page.getString(R.string._70_irr_per_chatss)
            } else {
                price.element = 58
                priceLabel.text = page.getString(R.string.per_chats, "$${ChatPricing.k20U}")
            }
            priceView.text = f.showPrice(price.element)
            mode.element = 20
        }
    }
}
