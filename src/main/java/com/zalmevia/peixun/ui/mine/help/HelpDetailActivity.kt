/*
 * Lists the questions of one help category, taking its id and title from the launching intent. The
 * request runs in lifecycleScope behind a progress dialog. The result goes into the list LiveData,
 * whose observer hands it to the adapter. Tapping a row toggles its isOpen flag and redraws that
 * row.
 */
package com.zalmevia.peixun.ui.mine.help

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.zalmevia.peixun.api.RetrofitClient
import com.zalmevia.peixun.base.BaseActivity
import com.zalmevia.peixun.bean.ChildQues
import com.zalmevia.peixun.databinding.ActivityHelpDetailBinding
import kotlinx.coroutines.launch

class HelpDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityHelpDetailBinding
    private lateinit var adapter: ChildAdapter
    /**
     * Starts as an empty list, so the observer first sets an empty adapter list.
     */
    val list: MutableLiveData<MutableList<ChildQues>> = MutableLiveData(
        mutableListOf())
    override fun getRootView(): View {
        binding = ActivityHelpDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered before the request launches, so the result posted to list reaches the
        // adapter.
        observe()

        ImmersionBar.with(this).titleBar(binding.include.toolbar).init()

        val title = intent.getStringExtra("title")
        // Falls back to -1 without an id extra, and that value is still sent in the request.
        val categoryId = intent.getIntExtra("id", -1)

        binding.include.titleName.text = title
        binding.include.ivBack.setOnClickListener {
            finish()
        }
        adapter = ChildAdapter()
        adapter.loadMoreModule.isEnableLoadMore = false
        binding.recyclerView.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            val isOpen = adapter.data[position].isOpen
            // A null isOpen counts as closed, so the first tap expands the row.
            adapter.data[position].isOpen = if (null != isOpen) !isOpen else true
            adapter.notifyItemChanged(position)
        }

        lifecycleScope.launch {
            showProgressDialog(null)
            try {
                list.value = RetrofitClient.apiService.getChildQuesList(categoryId).apiData() as MutableList<ChildQues>
            } catch (e: Exception) {
                // A failed request leaves the list as it is
                e.printStackTrace()
            }
            // Reached after success or a caught exception, so the dialog closes in both cases.
            dismissProgressDialog()
        }
    }

    private fun observe() {
        list.observe(this) {
            if (null == it) return@observe
            adapter.setList(it)
        }
    }
}
