/*
 * Base activity that takes its content view from the subclass and tints the status bar with
 * ImmersionBar when the layout has a view with id toolbar. It keeps one progress dialog fragment,
 * created on the first show and reused after that. Dismissing before any show does nothing.
 * Activity results are passed on to every fragment in the support fragment manager.
 */
package com.zalmevia.peixun.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.gyf.immersionbar.ImmersionBar
import com.zalmevia.peixun.R
import com.zalmevia.peixun.dialog.ProgressDialogFragment

/**
 * Activity基类
 */

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Lateinit until the first showProgressDialog call; the isInitialized checks in both dialog
     * methods depend on this.
     */
    private lateinit var progressDialogFragment: ProgressDialogFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getRootView())
        // Null when the layout from getRootView has no view with R.id.toolbar, and then the
        // ImmersionBar setup is skipped.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar?.let {
            ImmersionBar.with(this).titleBar(it).init()
        }
    }

    abstract fun getRootView(): View

    fun showProgressDialog(message: Int?) {
        if (!::progressDialogFragment.isInitialized)
            progressDialogFragment =
                ProgressDialogFragment.newInstance()  //progressDialogFragment没有被赋值的话这些方法都无法访问
        // Adding a fragment that is already added throws, so a second show while the dialog is up
        // is ignored.
        if (!progressDialogFragment.isAdded)
            progressDialogFragment.show(
                supportFragmentManager,
                message,
                true
            )
    }

    fun dismissProgressDialog() {
        // Returns early if no dialog was ever shown or the activity is already destroyed, so the
        // fragment manager is not used then.
        if (!::progressDialogFragment.isInitialized || isDestroyed) return
        // A show still pending is carried out first, and added is enough: a request may end before
        // the dialog's window is drawn
        supportFragmentManager.executePendingTransactions()
        if (progressDialogFragment.isAdded)
            progressDialogFragment.dismissAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only fragments attached directly to this activity get the result here; their own
        // children are reached through BaseFragment's forwarding.
        for (fragment in supportFragmentManager.fragments)
            fragment.onActivityResult(requestCode, resultCode, data)
    }
}
