/*
 * Sets up the studio project screen: it starts a series of studio loading calls on the helper f,
 * then handles a deep link by its URI scheme, then shows the project page. The uiMode card is
 * hidden in studio mode and shown otherwise.
 */
package ui.applin

import android.os.Bundle
import android.view.View

import androidx.cardview.widget.CardView

import ui.applin.ui.BasePage

class Project:BasePage(){
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContentView(R.layout.studio_page_project)
        f.studioTitle(true,getString(R.string.applin_studio))
        f.studioGetTicket()
        f.studioGetReleases()
        f.studioGetThemes()
        f.studioGetAds()
        f.studioUpdate()
        f.studioGetWallet()
        f.studioGetProjects()
        f.studioStartUp()
        if(intent.data!=null){
            var uri = intent.data
            // Schemes other than app, view and theme fall through with no action.
            when(uri?.scheme.toString()){
                "app"->{
                    if(f.isStudio()){
                        f.studioCompleteZarinPalCharge()
                    }else{
                        f.completeZarinPalCharge()
                    }
                }
                "view"->{
                    var path = intent.data!!.path!!.toString()
                    // All slashes are removed, so a path of /home/ becomes home before it is
                    // passed on.
                    path=path.replace("/","")
                    f.loadUI(path, null)
                }
                "theme"->{
                    var path = intent.data!!.path!!.toString()
                    path=path.replace("/","")
                    f.studioInstallThemeViaLink(null, path, "App")
                }
            }
        }
        f.studioProjectPage()
        val fab4 = findViewById<CardView>(R.id.uiMode)
        if(f.isStudio()){
            fab4.setVisibility(View.GONE)
        }else{
            fab4.setVisibility(View.VISIBLE)
        }
    }

}
