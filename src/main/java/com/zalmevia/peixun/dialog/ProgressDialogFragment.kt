/*
 * Shows a loading dialog whose text can be chosen on each show call. show stores the message and
 * the cancel flag, then adds the fragment under a fixed tag. The message takes effect later, when
 * onCreateView builds the view.
 */
package com.zalmevia.peixun.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zalmevia.peixun.databinding.FragmentProgressDialogBinding

/**
 * 加载中对话框
 */
class ProgressDialogFragment : DialogFragment() {

    private lateinit var binding: FragmentProgressDialogBinding

    //提示文字的字符串资源，为null时显示布局里的文字
    private var message: Int? = null

    companion object {
        fun newInstance() = ProgressDialogFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProgressDialogBinding.inflate(inflater, container, false)
        // Runs on every view creation, so the stored message is applied again each time the view
        // is rebuilt.
        message?.let { binding.tvMessage.setText(it) }
        return binding.root
    }

    /**
     * Commits with state loss allowed, so it may be called after the manager's state is saved.
     */
    fun show(fragmentManager: FragmentManager, message: Int?, cancelable: Boolean) {
        this.message = message
        isCancelable = cancelable
        fragmentManager.beginTransaction()
            .add(this, "progressDialogFragment")
            .commitAllowingStateLoss()
    }
}
