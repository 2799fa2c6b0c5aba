package com.zalmevia.peixun

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.youth.banner.Banner
import com.zalmevia.peixun.bean.Article
import com.zalmevia.peixun.ui.drive.news.NewsAdapter
import org.junit.Test
import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/**
 * The app's start command here: starts the API server's replacement, launches the manifest's
 * launcher activity under Robolectric (the app's host) and prints what the first screen shows.
 * Not a test: surefire does not pick it up by name.
 */
class AppLauncher : AppTestBase() {

    @Test
    fun launch() {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = org.robolectric.Robolectric.buildActivity(
            Class.forName(intent.component!!.className).asSubclass(android.app.Activity::class.java), intent
        ).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        val banner = activity.findViewById<Banner<*, *>>(R.id.bannerView)!!
        waitUntil { list.adapter!!.itemCount > 0 && banner.realCount > 0 }
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!
        println("Screen: ${activity.javaClass.simpleName}")
        println("Title: ${activity.findViewById<TextView>(R.id.title_name)!!.text}")
        println("Tabs: " + (0 until nav.menu.size()).joinToString(", ") { nav.menu.getItem(it).title })
        println("Banners: ${banner.realCount}")
        println("Articles:")
        (list.adapter as NewsAdapter).data.forEach { a: Article -> println("  ${a.title}  ${a.publishTime}") }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(AppLauncher::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
