/*
 * Lists past exam papers loaded by ThisUtils.getztmodle on a worker thread, and opens a paper only
 * after a video ad. A tap stores the paper in clickItem and starts the ad. adCloseCallBack then
 * launches QuetionActivity filtered by that paper's id and clears clickItem, so a paper opens only
 * when an ad close follows a tap.
 */
package com.talderex.learn.oeight.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.talderex.learn.oeight.R
import com.talderex.learn.oeight.ad.AdActivity
import com.talderex.learn.oeight.adapter.ZtAdpter
import com.talderex.learn.oeight.entity.Xitimodel
import com.talderex.learn.oeight.util.ThisUtils
import kotlin.concurrent.thread
import kotlinx.android.synthetic.main.activity_lnzt.*

class LnztActivity : AdActivity() {


    // Assigned only when loading finishes; the click handler indexes into it.
    private lateinit var listdatas: ArrayList<Xitimodel>

    override fun getContentViewId(): Int {
        return R.layout.activity_lnzt
    }

    override fun init() {
        topBar.setTitle("历年真题")
        val adpter = ZtAdpter(ArrayList())
        adpter.setOnItemClickListener { _, _, position ->
            clickItem = listdatas[position]
            showVideoAd()
        }
        rv_lnzt.layoutManager =
            LinearLayoutManager(this)
        rv_lnzt.adapter = adpter

        showLoading("数据加载中")

        thread {
            listdatas = ThisUtils.getztmodle()
            runOnUiThread {
                hideLoading()
                // The back button is added only once loading has finished.
                topBar
                    .addLeftBackImageButton()
                    .setOnClickListener { finish() }
                adpter.setNewInstance(listdatas)
            }
        }

        showSecondPageAd_TwoBanner(
            bannerView, bannerView2
        )
    }

    private var clickItem: Xitimodel? = null
    override fun adCloseCallBack() {
        super.adCloseCallBack()
        // An ad close with no pending tap opens nothing.
        clickItem ?: return
        topBar.post {
            // For a paper with id 7, the question filter becomes "jsonbasemodel_id = 7".
            QuetionActivity.show(
                this, clickItem?.name,
                "jsonbasemodel_id = ${clickItem?.id}", clickItem?.id
            )
            // Cleared after launching, so a later ad close does not reopen the same paper.
            clickItem = null
        }
    }
}
