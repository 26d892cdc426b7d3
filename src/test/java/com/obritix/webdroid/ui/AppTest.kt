/*
 * Robolectric tests that drive the link entry screen into MainActivity, then check what each
 * More-sheet row shows, how it is spaced and what it starts.
 */
package com.obritix.webdroid.ui

import android.content.Intent
import android.content.Intent.*
import android.view.ViewGroup
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import com.obritix.webdroid.R
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun linkOpensWebScreen() {
        val activity = setupActivity(DemoLinkActivity::class.java)
        val editText = activity.findViewById<EditText>(R.id.link_edittext)
        // Tries an empty link, a link without a scheme and a full link. The full link raises no
        // new toast, so its latest toast repeats the previous one and distinct leaves two.
        val toasts = listOf("", "a.b", "https://a.b").map {
            editText.setText(it)
            (editText.parent as ViewGroup).getChildAt(1).performClick()
            ShadowToast.getTextOfLatestToast()
        }
        assertEquals(listOf("Input Website Link You Want to Convert In App", "Add https:// before your link"), toasts.distinct())
        // Builds MainActivity from the intent the entry screen started, which shows that the link
        // was passed through.
        val main = buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("https://a.b", shadowOf(main.webView).lastLoadedUrl)
    }

    @Test
    fun moreMenuRowsActByType() {
        val screen = buildActivity(MainActivity::class.java, Intent().putExtra("link", "https://a.b")).setup()
        shadowOf(screen.get()).clickMenuItem(0)
        // Runs pending work so the sheet fragment is added before recreate, which then goes
        // through the restored-sheet step in onCreate.
        ShadowLooper.idleMainLooper()
        val activity = screen.recreate().get()
        // Clears the URL loaded by onCreate, so the Home row's result must come from its own
        // click.
        activity.webView.loadUrl("")
        val sheet = activity.supportFragmentManager.fragments[0].view as RecyclerView
        // Lays the list out so the rows exist and their decoration offsets are computed.
        sheet.layout(0, 0, 800, 800)
        val grid = sheet.layoutManager!!
        val started = activity.menuList.mapIndexed { i, item ->
            val row = sheet.getChildAt(i)
            assertEquals(listOf(item.name, item.drawable, 15, 15, if (i < 4) 55 else 25, if (i < 4) 25 else 5), listOf(
                row.findViewById<TextView>(R.id.item_more_menu_textview).text, row.findViewById<ImageView>(R.id.item_more_menu_imageview).drawable,
                grid.getLeftDecorationWidth(row), grid.getRightDecorationWidth(row), grid.getTopDecorationHeight(row), grid.getBottomDecorationHeight(row)))
            row.performClick()
            // Records the started action and its data, or for the chooser the wrapped text. A row
            // that starts nothing yields the WebView's last loaded URL.
            shadowOf(activity).nextStartedActivity?.run { "$action " + (dataString ?: getParcelableExtra<Intent>(EXTRA_INTENT)!!.getStringExtra(EXTRA_TEXT)) } ?: shadowOf(activity.webView).lastLoadedUrl
        }
        val id = "details?id=com.obritix.webdroid"
        assertEquals(listOf("https://a.b", "$ACTION_CHOOSER https://play.google.com/store/apps/$id", "$ACTION_SENDTO mailto:?body=https://a.b",
            "$ACTION_DIAL tel:", "$ACTION_VIEW https://wa.me/?text=https://a.b", "$ACTION_VIEW market://$id"), started)
    }
}
