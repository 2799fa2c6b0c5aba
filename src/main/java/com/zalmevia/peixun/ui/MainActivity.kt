/*
 * Home screen with two tabs in a ViewPager kept in step with a bottom navigation bar. It registers
 * itself with FinishActivityManager, then fetches the H5 addresses and, only when a token is
 * stored, the user info. The observers save both results through SpUtil and remove the stored
 * token when the ViewModel reports it unauthorized.
 */
package com.zalmevia.peixun.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zalmevia.peixun.R
import com.zalmevia.peixun.base.BaseVMActivity
import com.zalmevia.peixun.common.utils.FinishActivityManager
import com.zalmevia.peixun.common.utils.SpUtil
import com.zalmevia.peixun.databinding.ActivityMainBinding
import com.zalmevia.peixun.ui.drive.DriveFragment
import com.zalmevia.peixun.ui.mine.MineFragment
import com.zalmevia.peixun.ui.mine.MineViewModel

/**
 * 首页：资讯(DriveFragment)和我的(MineFragment)两个页签
 */
class MainActivity : BaseVMActivity<MineViewModel>() {

    private lateinit var binding: ActivityMainBinding

    override fun viewModelClass(): Class<MineViewModel> {
        return MineViewModel::class.java
    }

    override fun getRootView(): View {
        binding = ActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Lets logout, password change and account cancel finish this page by its class
        FinishActivityManager.getInstance().addActivity(this)

        // Positions 0 and 1 must match the nav_drive and nav_mine mapping in both listeners below.
        val fragments = listOf<Fragment>(DriveFragment(), MineFragment())
        // Only the shown page is resumed, so each fragment's onResume runs when its tab is shown
        binding.viewPager.adapter = object :
            FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = fragments.size
            override fun getItem(position: Int) = fragments[position]
        }
        // Swipes update the bottom bar; any position other than 0 selects the second tab.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.bottomNavView.selectedItemId = if (position == 0) R.id.nav_drive else R.id.nav_mine
            }
        })
        // Taps move the pager; returning true lets the tapped item show as selected.
        binding.bottomNavView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_drive -> binding.viewPager.currentItem = 0
                R.id.nav_mine -> binding.viewPager.currentItem = 1
            }
            true
        }
    }

    override fun initData() {
        mViewModel.getH5Urls()
        // An absent or empty token skips the user-info request, so a logged-out user triggers only
        // the H5 request.
        if (!SpUtil.decodeString("token").isNullOrEmpty()) {
            mViewModel.getUserInfo()
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.h5Urls.observe(this) {
            // A null result is not stored, so the value saved earlier stays.
            it?.let { SpUtil.encode("h5Urls", it) }
        }
        mViewModel.userInfo.observe(this) {
            it?.let { SpUtil.encode("userInfo", it) }
        }
        // token 401失效
        mViewModel.tokenUnauthorized.observe(this) {
            if (it == true) SpUtil.removeKey("token")
        }
    }
}
