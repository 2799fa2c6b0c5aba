/*
 * Fragment that shows a news list filtered by exam subject and stored car type, a banner, three
 * practice buttons and a car-type picker. initData reads the stored car and asks DriveViewModel
 * for articles and banners, and observe pushes each LiveData emission into the list adapter, the
 * banner or a progress dialog. The mutable fields kmType, carTag and subject are shared by the
 * click listeners, which read them when they fire. Tapping the title, wrapped in checkLogin, calls
 * getMenu and opens the picker; choosing a car stores it and reloads the articles.
 */
package com.zalmevia.peixun.ui.drive

import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.zalmevia.peixun.R
import com.zalmevia.peixun.base.BaseVMActivity
import com.zalmevia.peixun.base.BaseVMFragment
import com.zalmevia.peixun.bean.Banner
import com.zalmevia.peixun.bean.Car
import com.zalmevia.peixun.common.utils.ConvertH5UrlManager
import com.zalmevia.peixun.common.utils.SpUtil
import com.zalmevia.peixun.databinding.FragmentDriveBinding
import com.zalmevia.peixun.extend.getStatusBarHeight
import com.zalmevia.peixun.ui.drive.news.NewsActivity
import com.zalmevia.peixun.ui.drive.news.NewsAdapter
import com.zalmevia.peixun.ui.drive.news.detail.ArticleDetailActivity
import com.zalmevia.peixun.ui.face.FaceGuideActivity
import com.zalmevia.peixun.ui.mine.switchcar.SwitchCarAdapter
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.util.BannerUtils

class DriveFragment : BaseVMFragment<DriveViewModel>() {

    override fun viewModelClass() = DriveViewModel::class.java
    lateinit var binding: FragmentDriveBinding
    override fun getRootView(): View {
        binding = FragmentDriveBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Subject label sent as a tag to getArticleList and in the "tags" extra; the radio listener
     * switches it between 科目一 and 科目四.
     */
    var kmType = "科目一"
    /**
     * Stays empty until a stored car is found, so the first "tags" extra can be "科目一," with
     * nothing after the comma.
     */
    var carTag: String = ""
    /**
     * Numeric subject (1 or 4), kept in step with kmType by the radio listener and passed as text
     * into the practice URLs.
     */
    private var subject: Int = 1
    override fun initView() {

        ImmersionBar.setTitleBar(this, binding.include.toolbar)

        binding.include.ivBack.visibility = View.GONE
        binding.include.titleName.text = "资讯"

        // The tags string is built at click time, so it reflects the latest subject and car
        // choice.
        binding.tvCheckMore.setOnClickListener {
            Intent(requireContext(), NewsActivity::class.java).apply {
                putExtra("categoryId", 4)
                putExtra("tags", "$kmType,$carTag")
                startActivity(this)
            }
        }

        // Built here because the cars observer and the picker dialog both use this single
        // instance.
        carAdapter = SwitchCarAdapter()

        adapter = NewsAdapter().apply {
            // Load-more is off, so only the first page of 10 requested articles is ever shown
            // here.
            loadMoreModule.isEnableLoadMore = false

            setOnItemClickListener { _, _, position ->
                Intent(requireContext(), ArticleDetailActivity::class.java).apply {
                    // Resolves to the fragment's adapter field, which is assigned once apply
                    // returns and before any click can happen.
                    putExtra("id", adapter.data[position].id)
                    putExtra("categoryId", 4)
                    startActivity(this)
                }
            }
        }

        binding.recyclerView.adapter = adapter

        // Any checked id other than rb_ke_1 counts as subject four; both branches reload articles
        // from offset 0 with size 10 and reload the banner.
        binding.rg.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId != R.id.rb_ke_1) {
                kmType = "科目四"
                mViewModel.getArticleList(0, 10, kmType, carTag)
                mViewModel.getBanner()
                subject = 4
            } else {
                kmType = "科目一"
                mViewModel.getArticleList(0, 10, kmType, carTag)
                mViewModel.getBanner()
                subject = 1
            }
        }

        initClickEvent()

        // The cast assumes the host activity extends BaseVMActivity; getMenu is called before the
        // picker opens.
        binding.include.titleName.setOnClickListener {
            (requireActivity() as BaseVMActivity<*>).checkLogin {
                mViewModel.getMenu()
                switchCarType()
            }
        }
    }

    override fun initData() {
        // Reads the car saved under the key "car"; if none is stored, carTag keeps its previous
        // value.
        SpUtil.decodeParcelable("car", Car::class.java)?.let { car ->
            carTag = car.tag
        }
        mViewModel.getArticleList(0, 10, kmType, carTag)
        mViewModel.getBanner()
    }

    /**
     * Re-reading the stored car on resume updates the title and carTag, but articles are not
     * reloaded here.
     */
    override fun onResume() {
        super.onResume()
        SpUtil.decodeParcelable("car", Car::class.java)?.let { car ->
            carTag = car.tag
            binding.include.titleName.text = car.tag
        }
    }

    override fun observe() {
        super.observe()

        // Null emissions are skipped; the picker's list is replaced on each non-null one.
        mViewModel.cars.observe(viewLifecycleOwner, Observer { carTypes ->
            carTypes?.run {
                carAdapter.setList(this)
            }
        })

        // Both loadingCars and isLoading drive the same progress dialog, so whichever emits false
        // dismisses it.
        mViewModel.loadingCars.observe(viewLifecycleOwner, Observer { show ->
            show?.run { if (this) showProgressDialog(null) else dismissProgressDialog() }
        })

        mViewModel.articleList.observe(viewLifecycleOwner, Observer { list ->
            adapter.setList(list)
        })

        mViewModel.banners.observe(viewLifecycleOwner, Observer { list ->
            list?.run {
                setupBanner(this)
            }
        })

        mViewModel.isLoading.observe(viewLifecycleOwner, Observer { show ->
            show?.run { if (this) showProgressDialog(null) else dismissProgressDialog() }
        })
    }

    private lateinit var adapter: NewsAdapter

    private fun initClickEvent() {
        binding.llRandomPractice.setOnClickListener(click)
        binding.llSeqPractice.setOnClickListener(click)
        binding.llMokPractice.setOnClickListener(click)
    }

    /**
     * One listener serves all three practice layouts; the clicked view's id picks the URL.
     */
    private val click = View.OnClickListener {
        startToFaceGuidePage(it.id)
    }

    private fun startToFaceGuidePage(buttonId: Int) {
        (requireActivity() as BaseVMActivity<*>).checkLogin {
            val car = SpUtil.decodeParcelable("car", Car::class.java)
            Intent(requireContext(), FaceGuideActivity::class.java).apply {
                // Uses the stored car's id; with no stored car this becomes the text "null".
                val categoryId = car?.id.toString()
                putExtra(
                    "webUrl", when (buttonId) {
                        R.id.ll_seq_practice -> ConvertH5UrlManager.getSeqPracticeUrl(categoryId = categoryId, subject = subject.toString())
                        R.id.ll_mok_practice -> ConvertH5UrlManager.getMockExamUrl(categoryId = categoryId, subject = subject.toString())
                        else -> ConvertH5UrlManager.getRndPracticeUrl(categoryId = categoryId, subject = subject.toString())
                    }
                )
                startActivity(this)
            }
        }
    }

    private fun setupBanner(banners: List<Banner>) {
        binding.bannerView.run {
            // Runs on each banners emission, replacing the banner's adapter with one over the new
            // list.
            setAdapter(object : BannerImageAdapter<Banner?>(banners) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: Banner?,
                    position: Int,
                    size: Int
                ) {
                    //图片加载自己实现
                    holder?.itemView?.run {
                        // Shows the loading drawable as a thumbnail and the placeholder until the
                        // image arrives, caches all versions on disk and rounds corners with
                        // radius 30.
                        Glide.with(this)
                            .load(data?.image)
                            .thumbnail(Glide.with(holder.itemView).load(R.drawable.loading))
                            .apply(
                                RequestOptions().placeholder(R.mipmap.login_head_bg)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                            )
                            .transform(RoundedCorners(30))
                            .into(holder.imageView)
                    }
                }
            })
            // Ties auto-looping to the fragment's view lifecycle.
            addBannerLifecycleObserver(viewLifecycleOwner)
            setIndicator(binding.indicator,false)

            // Indicator dots are 8 dp wide, converted to pixels for both the normal and selected
            // widths.
            setIndicatorWidth(BannerUtils.dp2px(8f).toInt(), BannerUtils.dp2px(8f).toInt())
            setIndicatorSelectedColor(
                ContextCompat.getColor(
                    requireContext(), R.color.colorPrimary))
            setIndicatorNormalColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            isAutoLoop(true)
            start()
            setOnBannerListener(IgnoreBannerClickListener)
        }
    }

    private lateinit var carAdapter: SwitchCarAdapter

    fun switchCarType() {
        // Inflated without a parent and then set as the dialog content.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.switch_car_layout, null)
        // The dialog is shown before its content and window attributes are set, and the attributes
        // are applied further down.
        val dialog = Dialog(requireContext(), R.style.MyDialog).apply {
            show()
            window?.run {
                setContentView(view)
            }
        }

        val statusBarHeight: Int = getStatusBarHeight(requireActivity())
        val params = dialog.window?.attributes

        params?.height = WindowManager.LayoutParams.WRAP_CONTENT

        params?.width = WindowManager.LayoutParams.MATCH_PARENT

        params?.horizontalMargin = 0.0F

        // Place the dialog right below the title, excluding the status bar
        var location = IntArray(2)
        binding.include.titleName.getLocationInWindow(location)
        // This call overwrites the in-window result, so location[1] holds the title's top on
        // screen.
        binding.include.titleName.getLocationOnScreen(location)
        params?.x = 0

        // For example, with the title's top at 100 px, height 56 and a 24 px status bar, y is 100
        // + 56 - 24 = 132.
        params?.y = location[1] + binding.include.titleName.height - statusBarHeight

        params?.gravity = Gravity.TOP
        dialog.window?.attributes = params

        dialog.window?.setWindowAnimations(R.style.DialogWindowStyle)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val carRecyclerView: RecyclerView = view.findViewById(R.id.carRecyclerView)

        // The same carAdapter is reused for each dialog, so its listener is replaced on every
        // opening.
        initCarAdapter(dialog, carRecyclerView)
    }

    private fun initCarAdapter(dialog: Dialog, carRecyclerView: RecyclerView) {
        carAdapter.run {
            loadMoreModule.isEnableLoadMore = false
            carRecyclerView.adapter = this
            setOnChildPositionListener(object : SwitchCarAdapter.OnChildClickListener {
                override fun onSuccess(
                    car: Car,
                    title: String
                ) {
                    // Clearing the list leaves it empty on the next opening until cars emits
                    // again.
                    carAdapter.setList(null)
                    binding.include.titleName.text = car.tag
                    // The selected title is copied onto the car before it is saved under "car",
                    // where onResume and the practice buttons read it.
                    car.title = title
                    SpUtil.encode("car", car)
                    carTag = car.tag
                    // Only the articles are reloaded for the new car tag; the banner is not.
                    mViewModel.getArticleList(0, 10, kmType, carTag)
                    dialog.dismiss()
                }
            })
        }
    }
}
