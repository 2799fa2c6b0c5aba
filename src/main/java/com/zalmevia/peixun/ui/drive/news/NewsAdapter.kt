/*
 * Binds each Article to one list row: its title, its publish time and a thumbnail that Glide
 * loads. The class inherits paging support from BaseLoadMoreAdapter, whose loadMoreModule
 * NewsActivity drives.
 */
package com.zalmevia.peixun.ui.drive.news

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalmevia.peixun.R
import com.zalmevia.peixun.bean.Article
import com.zalmevia.peixun.common.loadmore.BaseLoadMoreAdapter
import com.zalmevia.peixun.extend.dpToPx

/**
 * Any other row layout passed in must still contain tv_news_title, tv_release_time and iv_new,
 * because convert looks up all three views.
 */
class NewsAdapter(layout: Int = R.layout.item_drive_new) :
    BaseLoadMoreAdapter<Article, BaseViewHolder>(layout) {

    override fun convert(holder: BaseViewHolder, item: Article) {
        val view = holder.itemView
        holder.getView<TextView>(R.id.tv_news_title).text = item.title
        holder.getView<TextView>(R.id.tv_release_time).text = item.publishTime
        // The placeholder shows until the thumbnail arrives, the result is kept in both the disk
        // and the memory cache, and the corners are rounded by 6 dp after converting with dpToPx.
        Glide.with(view.context)
            .load(item.thumb)
            .apply(
                RequestOptions.centerCropTransform().centerCrop()
                    .placeholder(R.drawable.image_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)
            )
            .transform(RoundedCorners(6.dpToPx().toInt()))
            .into(holder.getView<ImageView>(R.id.iv_new))

    }
}
