/*
 * Lists chapter practice sets. The data comes from ThisUtils.getmodle on a worker thread, and the
 * list is built on the UI thread. A tap stores the position and shows a video ad. When that ad
 * closes, adCloseCallBack opens QuetionActivity for the chosen set.
 */
package com.talderex.learn.oeight.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.talderex.learn.oeight.R
import com.talderex.learn.oeight.ad.AdActivity
import com.talderex.learn.oeight.adapter.ZtAdpter
import com.talderex.learn.oeight.entity.Xitimodel
import com.talderex.learn.oeight.util.ThisUtils
import kotlin.concurrent.thread
import kotlinx.android.synthetic.main.activity_zjlx.*

/**
 * 章节练习
 */
class ZjlxActivity : AdActivity() {


    // This is assigned on the worker thread before the click listener is attached, so a tap always
    // finds it set.
    lateinit var listdatas :ArrayList<Xitimodel>
    // Holds the tapped position from the tap until the ad closes.
    var clickPos = 0

    override fun getContentViewId(): Int = R.layout.activity_zjlx

    override fun init() {
        topBar.setTitle("章节练习")
        topBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        showLoading("数据加载中")
        thread {
            listdatas = ThisUtils.getmodle()
            runOnUiThread {
                val adpter = ZtAdpter(arrayListOf())
                rv_lnzt.layoutManager = LinearLayoutManager(this)
                rv_lnzt.adapter = adpter
                adpter.setNewInstance(listdatas)
                adpter.setOnItemClickListener { adapter, view, position ->
                    clickPos = position
                    showVideoAd()
                }
                hideLoading()
            }
        }
        showSecondPageAd_TwoBanner(bannerView,bannerView2)
    }

    override fun adCloseCallBack() {
        super.adCloseCallBack()
        // For example, a tapped item with id 5 passes the condition "jsonbasemodel_id = 5".
        QuetionActivity.show(this,"jsonbasemodel_id = ${listdatas[clickPos].id}")
    }

}
