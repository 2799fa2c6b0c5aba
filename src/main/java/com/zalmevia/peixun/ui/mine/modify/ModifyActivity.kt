/*
 * Runs the change-password screen. The confirm button checks the three fields locally, and only if
 * all are filled and the new and confirmed passwords match does it ask ModifyViewModel to change
 * the password. observe() turns the view model's loading flag into a progress dialog and its
 * result flag into a toast. On success it also opens the login screen, removes the stored token,
 * and closes MainActivity and this screen.
 */
package com.zalmevia.peixun.ui.mine.modify

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.zalmevia.peixun.R
import com.zalmevia.peixun.base.BaseVMActivity
import com.zalmevia.peixun.common.utils.FinishActivityManager
import com.zalmevia.peixun.common.utils.SpUtil
import com.zalmevia.peixun.databinding.ActivityModifyBinding
import com.zalmevia.peixun.extend.showToast
import com.zalmevia.peixun.ui.MainActivity
import com.zalmevia.peixun.ui.login.LoginActivity

class ModifyActivity:BaseVMActivity<ModifyViewModel>() {
    private lateinit var binding: ActivityModifyBinding
    override fun viewModelClass(): Class<ModifyViewModel> {
        return ModifyViewModel::class.java
    }

    override fun getRootView(): View {
        // initView and observe read binding, which is set only here; reading it before this runs
        // throws UninitializedPropertyAccessException.
        binding = ActivityModifyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        ImmersionBar.with(this).titleBar(binding.include.toolbar).init()
        binding.include.titleName.text = "修改密码"
        binding.include.ivBack.setOnClickListener { finish() }
        binding.btnConfirm.setOnClickListener {
            val oldPwd = binding.etOld.text.toString()
            val newPwd = binding.etNew.text.toString()
            val confirmPwd = binding.etConfirm.text.toString()
            // Each field is compared with the empty string only, so a field holding just spaces
            // passes this check.
            if(oldPwd == ""||newPwd == ""||confirmPwd == ""){
                showToast(this,R.string.pwd_not_empty)
                return@setOnClickListener
            }
            if(confirmPwd!=newPwd){
                showToast(this,R.string.pwd_not)
                return@setOnClickListener
            }
            // The new password goes first, matching modifyPwd's parameter order.
            mViewModel.modifyPwd(newPwd,oldPwd)
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.loading.observe(this, Observer {
            it?.let {
                if(it){
                    showProgressDialog(null)
                }else{
                    dismissProgressDialog()
                }
            }
        })
        mViewModel.modifyState.observe(this, Observer {
            it?.let {
                if(it){
                    showToast(this,R.string.modify_success)
                    // A successful change forces a fresh login: only LoginActivity is left open,
                    // and the saved token is gone.
                    startActivity(Intent(this, LoginActivity::class.java))
                    SpUtil.removeKey("token")
                    FinishActivityManager.getInstance()?.finishActivity(MainActivity::class.java)
                    finish()
                }else{
                    showToast(this,R.string.modify_fail)
                }
            }
        })
    }
}
