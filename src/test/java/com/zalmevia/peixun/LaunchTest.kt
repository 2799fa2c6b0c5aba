/*
 * Checks the first screen that the launcher opens. The manifest's launcher intent must name
 * MainActivity, whose bottom navigation has two items, with the drive item selected and the title
 * set. The test then runs the main looper until the app has stored the H5Urls it fetched under
 * "h5Urls" and the news list has items. This shows that startup reaches the server whose base URL
 * AppTestBase put in peixun.baseUrl.
 */
package com.zalmevia.peixun

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalmevia.peixun.bean.H5Urls
import com.zalmevia.peixun.common.utils.SpUtil
import com.zalmevia.peixun.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class LaunchTest : AppTestBase() {

    @Test
    fun launcherShowsMainWithDrivePageAndStoresH5Urls() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        // Intent(launch) copies the launcher intent, so the activity gets the same component,
        // action and categories.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(launch)).setup().get()

        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavView)!!
        assertEquals(2, nav.menu.size())
        assertEquals(R.id.nav_drive, nav.selectedItemId)
        assertEquals("资讯", main.findViewById<TextView>(R.id.title_name)!!.text.toString())

        waitUntil { SpUtil.decodeParcelable("h5Urls", H5Urls::class.java) != null }
        val urls = SpUtil.decodeParcelable("h5Urls", H5Urls::class.java)!!
        // Removing the "api/" suffix from the base URL gives the server root. The stored practice
        // URL must begin with it, so the H5 links point at the same server.
        assertTrue(urls.rndPracticeUrl.startsWith(System.getProperty("peixun.baseUrl")!!.removeSuffix("api/")))
        waitUntil { main.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount > 0 }
        assertNotNull(main.findViewById(R.id.bannerView))
    }
}
