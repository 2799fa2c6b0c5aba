/*
 * Shows an account-cancellation screen: a titled page that lists three notice strings as bold
 * white rows, and an exit button that asks for confirmation before the view model calls the
 * cancellation API. The activity watches two LiveData values from ExitViewModel. A loading flag
 * shows or hides the progress dialog. A result flag either sends the user to login and clears the
 * stored token, or shows a failure toast. The binding is created in getRootView, so initView and
 * observe depend on the base class calling it first.
 */
package com.zalmevia.peixun.ui.exit

import android.app.AlertDialog
import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import android.view.View
import androidx.core.content.ContextCompat
import com.zalmevia.peixun.R
import com.zalmevia.peixun.base.BaseVMActivity
import com.zalmevia.peixun.common.utils.FinishActivityManager
import com.zalmevia.peixun.common.utils.SpUtil
import com.zalmevia.peixun.databinding.ActivityExitBinding
import com.zalmevia.peixun.extend.showToast
import com.zalmevia.peixun.ui.MainActivity
import com.zalmevia.peixun.ui.login.LoginActivity

class ExitActivity : BaseVMActivity<ExitViewModel>() {

    private lateinit var binding: ActivityExitBinding

    override fun viewModelClass(): Class<ExitViewModel> {
        return ExitViewModel::class.java
    }

    override fun getRootView(): View {
        binding = ActivityExitBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.include.titleName.text = getString(R.string.logout_string)

        binding.include.ivBack.setOnClickListener {
            finish()
        }

        val items = listOf(
            getString(R.string.cancellationOne),
            getString(R.string.cancellationTwo),
            getString(R.string.cancellationThree)
        )

        for (item in items) {

            // Each row gets its own params object. The 2-pixel top margin leaves a small gap
            // between consecutive white rows, and the padding values below are also in pixels.
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            params.setMargins(0, 2, 0, 0)

            val label = TextView(this)
            label.text = item
            label.paint.isFakeBoldText = true
            label.layoutParams = params
            label.setPadding(20, 35, 20, 35)
            label.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            binding.checkList.addView(label)
        }

        // postExit runs only from the positive button. The negative button has a null listener, so
        // it just dismisses the dialog.
        binding.btnExit.setOnClickListener {
            AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定注销账号吗？")
                .setPositiveButton("确定") { _, _ ->
                    mViewModel.postExit()
                }
                .setNegativeButton("取消", null)
                .show()
        }
    }

    override fun observe() {
        mViewModel.exitLoading.observe(this) {
            // The observer receives a nullable Boolean, so a null value changes nothing on screen.
            if (it != null)
                if (it) {
                    showProgressDialog(null)
                } else {
                    dismissProgressDialog()
                }
        }
        mViewModel.exitState.observe(this) {
            if (it != null)
                if (it) {
                    //注销账号成功
                    val intent = Intent(this, LoginActivity::class.java)
                    // The login screen is started first. The token is removed, then MainActivity
                    // is finished through the manager (the safe call skips this if no instance is
                    // returned), and finally this activity finishes, so back does not return to
                    // the cancelled session.
                    startActivity(intent)
                    SpUtil.removeKey("token")
                    FinishActivityManager.getInstance()
                        ?.finishActivity(MainActivity::class.java)

                    finish()
                } else {
                    showToast(this,R.string.modify_fail)
                }
        }
    }
}
