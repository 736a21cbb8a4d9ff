/*
 * Shows stored wrong-answer questions as horizontally paged cards. show passes a title and a
 * LitePal where-condition string. init queries matching WrongModel rows on a worker thread and
 * hands them to the adapter on the UI thread, with a loading indicator covering the wait.
 */
package com.talderex.learn.oeight.activity

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.talderex.learn.oeight.R
import com.talderex.learn.oeight.ad.AdActivity
import com.talderex.learn.oeight.adapter.WrongAdpter
import com.talderex.learn.oeight.entity.WrongModel
import kotlin.concurrent.thread
import kotlinx.android.synthetic.main.activity_wrong.*
import org.jetbrains.anko.startActivity
import org.litepal.LitePal

/**
 *
 * 查看错题
 */
class WrongActivity : AdActivity() {

    companion object {
        private const val paramsTitle = "title"
        private const val paramsStr = "str"

        /**
         * str is used as the where condition for the query, so it must be valid LitePal condition
         * text.
         */
        fun show(context: Context?, title: String?, str: String) {
            context?.startActivity<WrongActivity>(
                paramsTitle to title,
                paramsStr to str
            )
        }
    }

    override fun getContentViewId(): Int = R.layout.activity_wrong

    override fun init() {
        val title = intent.getStringExtra(paramsTitle)
        val wrArr = intent.getStringExtra(paramsStr)
        topBar.setTitle(title)
        topBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        val adpter = WrongAdpter(arrayListOf())
        rv_quest.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        rv_quest.adapter = adpter
        // Snapping makes each swipe settle on exactly one question card.
        val helper = PagerSnapHelper()
        helper.attachToRecyclerView(rv_quest)

        showLoading("数据加载中")
        thread {
            // The true flag asks LitePal to load the rows' associated models eagerly as well.
            val list = LitePal.where(wrArr).find(WrongModel::class.java,true)
            runOnUiThread {
                hideLoading()
                adpter.setNewInstance(list)
            }
        }
        // init runs on the UI thread, so the posted result arrives only after this line. The empty
        // layout is therefore in place before the list is set.
        adpter.setEmptyView(R.layout.empty_view)
        showSecondPageAd_TwoBanner(bannerView,bannerView2)
    }

}
