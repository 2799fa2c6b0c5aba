/*
 * Builds the profile screen: the user's avatar, name and stats, a three-column menu grid, and a
 * car-type switcher. initView wires the listeners and both adapters. onResume re-reads the login
 * token, the stored car and the user info from SpUtil, so changes made on other screens show up
 * here. observe feeds view-model results back into the switcher list, a shared progress dialog and
 * the version dialog. categoryId is set both by picking a car and by the stored car, and it is
 * passed to the achievement screen.
 */
package com.zalmevia.peixun.ui.mine

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.zalmevia.peixun.R
import com.zalmevia.peixun.base.BaseVMActivity
import com.zalmevia.peixun.base.BaseVMFragment
import com.zalmevia.peixun.bean.AppInfo
import com.zalmevia.peixun.bean.Car
import com.zalmevia.peixun.bean.UserInfo
import com.zalmevia.peixun.common.utils.SpUtil
import com.zalmevia.peixun.databinding.FragmentMineBinding
import com.zalmevia.peixun.ui.exit.ExitActivity
import com.zalmevia.peixun.ui.login.ServiceExplainActivity
import com.zalmevia.peixun.ui.mine.about.AboutActivity
import com.zalmevia.peixun.ui.mine.achievement.AchievementActivity
import com.zalmevia.peixun.ui.mine.disclaimer.DisclaimerActivity
import com.zalmevia.peixun.ui.mine.help.HelpCenterActivity
import com.zalmevia.peixun.ui.mine.modify.ModifyActivity
import com.zalmevia.peixun.ui.mine.online.OnlineServiceActivity
import com.zalmevia.peixun.ui.mine.switchcar.SwitchCarAdapter
import com.zalmevia.peixun.view.GlideCircleTransformWithBorder

class MineFragment : BaseVMFragment<MineViewModel>() {

    /**
     * Assigned at the end of initView and filled with car lists in observe. Reading it before
     * initView has run throws UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: SwitchCarAdapter
    /**
     * The grid handler maps taps by position, so this order must match its when branches. Index 6
     * fetches the app info, and index 7 (or any later index) falls to the else branch, which opens
     * ExitActivity.
     */
    private val menuList = listOf("我的成绩", "修改密码", "在线客服", "免责声明", "帮助中心", "关于我们", "版本号", "注销账号")
    internal lateinit var binding: FragmentMineBinding
    /**
     * Stays null until a car is stored or picked. It is sent unchanged as the "categoryId" extra
     * when the achievement screen opens.
     */
    var categoryId: Int? = null

    // Gives the separately declared click handlers access to the inherited view model
    internal val viewModel: MineViewModel
        get() = mViewModel

    override fun viewModelClass() = MineViewModel::class.java

    override fun getRootView(): View {
        // Every other member reaches views through binding, so this method must run before them.
        binding = FragmentMineBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Lets ImmersionBar adjust the header background image to the status bar.
        ImmersionBar.with(this).titleBar(binding.ivMineBg).init()

        binding.ivAuthor.setOnClickListener {
            (requireActivity() as BaseVMActivity<*>).checkLogin()
        }


        binding.tvSwitchCar.setOnClickListener(SwitchCarClickListener(this))
        binding.tvServiceDesc.setOnClickListener {
            val intent = Intent(requireContext(), ServiceExplainActivity::class.java)
            startActivity(intent)
        }
        val token = SpUtil.decodeString("token")
        // The logout button shows only when a non-empty token is stored. onResume repeats this
        // check because the login state can change while this screen is in the background.
        binding.btnLoginOut.isVisible = !token.isNullOrEmpty()
        binding.btnLoginOut.setOnClickListener(LogoutClickListener(this))

        val mineAdapter = MineAdapter()
        // The menu is a fixed list, so load-more paging is switched off.
        mineAdapter.loadMoreModule.isEnableLoadMore = false
        binding.gridRecyclerView.adapter = mineAdapter
        binding.gridRecyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        mineAdapter.setOnItemClickListener { _, _, index ->
            when (index) {
                // Positions 0, 1 and the else branch run their action only through checkLogin. The
                // other entries open their screens without a login.
                0 -> {

                    (requireActivity() as BaseVMActivity<*>).checkLogin {
                        val achievementIntent =
                            Intent(requireContext(), AchievementActivity::class.java)
                        achievementIntent.putExtra("categoryId", categoryId)
                        startActivity(achievementIntent)
                    }

                }
                1 -> {
                    (requireActivity() as BaseVMActivity<*>).checkLogin {
                        val intent = Intent(requireContext(), ModifyActivity::class.java)
                        startActivity(intent)
                    }
                }
                2 -> {
                    val intent = Intent(requireContext(), OnlineServiceActivity::class.java)
                    startActivity(intent)
                }
                3 -> {
                    val intent = Intent(requireContext(), DisclaimerActivity::class.java)
                    startActivity(intent)
                }
                4 -> {
                    val intent = Intent(requireContext(), HelpCenterActivity::class.java)
                    startActivity(intent)
                }
                5 -> {
                    val intent = Intent(requireContext(), AboutActivity::class.java)
                    startActivity(intent)
                }
                6 -> {
                    // Nothing opens here directly. The result arrives through the appInfo
                    // observer, which shows the version dialog.
                    mViewModel.getAppInfo()
                }
                else -> {
                    (requireActivity() as BaseVMActivity<*>).checkLogin {
                        val intent = Intent(requireContext(), ExitActivity::class.java)
                        startActivity(intent)

                    }
                }
            }
        }
        mineAdapter.setList(menuList)

        val switchCarAdapter = SwitchCarAdapter()
        switchCarAdapter.loadMoreModule.isEnableLoadMore = false
        binding.recyclerView.adapter = switchCarAdapter
        // When a car is picked, the list is cleared so the switcher empties. The car is saved
        // under "car" with its title so that onResume restores it, and then the label and
        // categoryId are updated.
        switchCarAdapter.setOnChildPositionListener(object :
            SwitchCarAdapter.OnChildClickListener {
            override fun onSuccess(car: Car, title: String) {
                switchCarAdapter.setList(null)
                car.title = title
                SpUtil.encode("car", car)
                binding.tvCarType.text = car.tag
                categoryId = car.id
            }

        })
        adapter = switchCarAdapter

    }

    override fun onResume() {
        super.onResume()
        val token = SpUtil.decodeString("token")
        binding.btnLoginOut.isVisible = !token.isNullOrEmpty()
        // A missing user or car leaves the views unchanged. A null stat value gives null text, and
        // a TextView shows null text as empty.
        val userInfo = SpUtil.decodeParcelable("userInfo", UserInfo::class.java)
        val car = SpUtil.decodeParcelable("car", Car::class.java)
        car?.let {
            binding.tvCarType.text = it.tag
            categoryId = it.id
        }
        userInfo?.apply {
            binding.tvAuthorName.text = username
            binding.tvFinishedNum.text = stat.hasBeenDone?.toString()
            binding.tvPassRate.text = stat.passRate?.toString()
            binding.tvExamTimes.text = stat.examTimes?.toString()
            // The avatar is drawn as a circle with a 2-unit translucent white border.
            Glide.with(requireContext()).load(headPortrait).apply(
                RequestOptions.bitmapTransform(
                    GlideCircleTransformWithBorder(2, Color.parseColor("#ccffffff"))
                )
            ).into(binding.ivAuthor)
        }
    }

    override fun observe() {
        super.observe()
        // Null emissions are ignored, so the current switcher list is never cleared from here.
        mViewModel.cars.observe(viewLifecycleOwner) {
            if (it != null) {
                adapter.setList(it)
            }
        }
        // All three loading flags drive the same progress dialog. A false from any one of them
        // dismisses the dialog, even while another flag is still true.
        mViewModel.isLoading.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it) showProgressDialog(null) else dismissProgressDialog()
            }
        }
        mViewModel.loadingCars.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it) showProgressDialog(null) else dismissProgressDialog()
            }
        }
        mViewModel.loadingAppInfo.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it) showProgressDialog(null) else dismissProgressDialog()
            }
        }
        mViewModel.appInfo.observe(viewLifecycleOwner) {
            if (it != null) {
                showVersionDialog(it)
            }
        }
    }

    private fun showVersionDialog(appInfo: AppInfo) {
        // The layout is inflated with no parent and then set as the dialog window's content, after
        // show().
        val view = layoutInflater.inflate(R.layout.version_dialog_layout, null)
        val dialog = Dialog(requireContext(), R.style.MyDialog)
        dialog.show()
        dialog.window?.setContentView(view)
        // Back presses and outside taps cannot dismiss the dialog. The only listener attached is
        // on ll_update_version, so that is the only way out.
        dialog.setCancelable(false)

        with(view) {
            findViewById<TextView>(R.id.tv_version_title).text = appInfo.name
            findViewById<TextView>(R.id.tv_version).text = appInfo.appVersion
            findViewById<LinearLayout>(R.id.ll_update_version).setOnClickListener(
                VersionDialogCloseListener(dialog)
            )
        }

    }

}
