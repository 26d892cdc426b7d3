/*
 * Shows the address from the "link" extra in a JavaScript-enabled WebView and offers a "More"
 * action that opens a bottom sheet of six actions. onCreate builds menuList, the sheet displays
 * it, and a tapped row comes back through onMoreMenuItemClicked, which looks it up by position and
 * either reloads the WebView or starts another app.
 */
package com.obritix.webdroid.ui

import android.R.drawable
import android.content.Intent
import android.content.Intent.*
import android.net.Uri
import android.os.Bundle
import android.view.*
import android.webkit.*

import androidx.appcompat.app.AppCompatActivity

import com.obritix.webdroid.R
import com.obritix.webdroid.menumore.*
import com.obritix.webdroid.utils.Constant.TYPE

class MainActivity : AppCompatActivity(), MoreMenuClickListener {

    lateinit var webView: WebView
    lateinit var menuList: ArrayList<MoreMenuItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val link = intent.getStringExtra("link")
        webView = findViewById(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.loadUrl(link)

        // The Share and Rate rows both use this: Share as a web store link, Rate as a market:
        // link.
        val store = "details?id=$packageName"
        menuList = arrayListOf(
            item("Home", drawable.ic_menu_view, TYPE.URL, link),
            item("Share", drawable.ic_menu_share, TYPE.SHARE_APP, "https://play.google.com/store/apps/$store"),
            item("Email", drawable.ic_dialog_email, TYPE.EMAIL, "mailto:?body=$link"),
            item("Call", drawable.ic_menu_call, TYPE.CALL, "tel:"),
            item("WhatsApp", drawable.ic_menu_send, TYPE.WHATSUP, "https://wa.me/?text=$link"),
            item("Rate", drawable.star_big_on, TYPE.RATING, "market://$store")
        )
        // A sheet still open across recreation is already back in the fragment manager by now, so
        // it is given this new list and shows and indexes the same rows.
        supportFragmentManager.fragments.filterIsInstance<MoreMenuBottomSheetDialog>().forEach { it.menuList = menuList }
    }

    private fun item(name: String, icon: Int, type: String, url: String) = MoreMenuItem(name, getDrawable(icon), type, url)

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add("More").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // "More" is the only menu entry, so any selection opens a new sheet.
        MoreMenuBottomSheetDialog(menuList).show(supportFragmentManager, null)
        return true
    }

    override fun onMoreMenuItemClicked(menuPosition: Int) {
        val item = menuList[menuPosition]
        val uri = Uri.parse(item.url)
        // Rows are matched by type, not by name, so WhatsApp and Rate fall to the default branch
        // and open their URL with ACTION_VIEW.
        when (item.type) {
            TYPE.URL -> webView.loadUrl(item.url)
            TYPE.SHARE_APP -> startActivity(createChooser(Intent(ACTION_SEND).setType("text/plain").putExtra(EXTRA_TEXT, item.url), item.name))
            TYPE.EMAIL -> startActivity(Intent(ACTION_SENDTO, uri))
            TYPE.CALL -> startActivity(Intent(ACTION_DIAL, uri))
            else -> startActivity(Intent(ACTION_VIEW, uri))
        }
    }
}
