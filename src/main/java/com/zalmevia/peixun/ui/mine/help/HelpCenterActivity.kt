/*
 * Shows the help center: on start it asks the view model for the help types, and the observer
 * splits that list in two. The first type's id backs a collapsible hot section, and the remaining
 * types fill a two-column grid. Tapping a grid cell opens HelpDetailActivity with that type's id
 * and title as extras. Tapping the header toggles the hot list and requests its child questions
 * only when opening, and those arrive through hotList. The loadStatus flag shows or hides the
 * progress dialog.
 */
package com.zalmevia.peixun.ui.mine.help

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zalmevia.peixun.base.BaseVMActivity
import com.zalmevia.peixun.databinding.ActivityHelpCenterBinding

class HelpCenterActivity : BaseVMActivity<HelpViewModel>() {
    private lateinit var binding: ActivityHelpCenterBinding
    private lateinit var adapter: HelpAdapter
    private lateinit var hotAdapter: ChildAdapter
    /**
     * Stays null until a non-empty type list arrives, and while null the header still toggles but
     * requests nothing.
     */
    private var categoryId: Int ?= null
    private var isOpened: Boolean = false
    override fun viewModelClass(): Class<HelpViewModel> = HelpViewModel::class.java

    override fun getRootView(): View {
        binding = ActivityHelpCenterBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun initView() {
        ImmersionBar.with(this).titleBar(binding.include.toolbar).init()
        binding.include.titleName.text = "帮助中心"
        binding.include.ivBack.setOnClickListener { finish() }

        binding.rlItem.setOnClickListener {
            if (null != categoryId) {
                if (!isOpened) {
                    // Runs only on the closed-to-open transition, so each reopening fetches the
                    // list again.
                    mViewModel.getChildQuesList(categoryId!!)
                }
            }
            // Flips on every tap, even when categoryId is null.
            isOpened = !isOpened
            binding.hotRecyclerView.visibility = if (isOpened) View.VISIBLE else View.GONE
        }

        adapter = HelpAdapter()
        adapter.loadMoreModule.isEnableLoadMore = false
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this@HelpCenterActivity, HelpDetailActivity::class.java)
            // Positions line up with the filtered list, so position 0 is the second type received.
            intent.putExtra("id", adapter.data[position].id)
            intent.putExtra("title", adapter.data[position].categoryTitle)
            startActivity(intent)
        }

        hotAdapter = ChildAdapter()
        hotAdapter.loadMoreModule.isEnableLoadMore = false
        binding.hotRecyclerView.adapter = hotAdapter
        hotAdapter.setOnItemClickListener { _, _, position ->
            val isOpen = hotAdapter.data[position].isOpen
            // A null isOpen counts as closed, so the first tap expands the item.
            hotAdapter.data[position].isOpen = if (null != isOpen) !isOpen else true
            hotAdapter.notifyItemChanged(position)
        }
    }

    override fun initData() {
        mViewModel.getHelpTypes()
    }

    override fun observe() {
        super.observe()
        mViewModel.helpTypes.observe(this) {
            if (null == it) return@observe
            // The first type backs the expandable hot section; the grid shows the rest
            if (it.size > 0) {
                categoryId = it[0].id
            }
            // With exactly one type the empty view stays hidden while the grid is empty, because
            // that type went to the hot section.
            binding.emptyView.root.visibility = if (it.size == 0)
                View.VISIBLE else View.GONE
            // Drops index 0, so three types give a grid of two.
            adapter.setList(it.filterIndexed { index, _ -> index > 0 })
        }

        mViewModel.loadStatus.observe(this) {
            if (null == it) return@observe

            if (it) {
                showProgressDialog(null)
            } else {
                dismissProgressDialog()
            }
        }
        mViewModel.hotList.observe(this) {
            if (null == it) return@observe
            hotAdapter.setList(it)
        }
    }

}
