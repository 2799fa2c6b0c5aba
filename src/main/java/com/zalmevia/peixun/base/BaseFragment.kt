/*
 * Fragment counterpart of BaseActivity. The subclass builds its own view, and the inflater and
 * container are ignored. The progress dialog is shown through childFragmentManager, so it belongs
 * to this fragment rather than the activity. Activity results are passed on to child fragments, so
 * with BaseActivity's forwarding they reach nested fragments whose parents extend BaseFragment.
 */
package com.zalmevia.peixun.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalmevia.peixun.dialog.ProgressDialogFragment

/**
 * Fragment基类
 */
abstract class BaseFragment : Fragment() {

    private lateinit var progressDialogFragment: ProgressDialogFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Called each time the fragment's view is created, so the subclass's view is built again
        // after the view is destroyed.
        return getRootView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    abstract fun getRootView(): View

    fun showProgressDialog(message: Int?) {
        if (!::progressDialogFragment.isInitialized) progressDialogFragment =
            ProgressDialogFragment.newInstance()
        if (!progressDialogFragment.isAdded) progressDialogFragment.show(
            childFragmentManager,
            message,
            true
        )
    }

    fun dismissProgressDialog() {
        // Returns if the dialog was never shown. dismissAllowingStateLoss lets the dismiss commit
        // even after the host's state has been saved.
        if (!::progressDialogFragment.isInitialized) return
        progressDialogFragment.dismissAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result one level down, and each child that extends BaseFragment passes it on
        // again.
        for (fragment in childFragmentManager.fragments) fragment.onActivityResult(requestCode, resultCode, data)
    }
}
