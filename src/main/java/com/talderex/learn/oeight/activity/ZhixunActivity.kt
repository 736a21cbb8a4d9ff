/*
 * Shows the details text of one KaosModel record. show passes a title and the record id. init
 * reads the id, makes the text view scrollable, loads the record on a worker thread and then loads
 * two banner ads.
 */
package com.talderex.learn.oeight.activity

import android.content.Context
import android.text.method.ScrollingMovementMethod
import com.talderex.learn.oeight.R
import com.talderex.learn.oeight.ad.AdActivity
import com.talderex.learn.oeight.entity.KaosModel
import kotlin.concurrent.thread
import kotlinx.android.synthetic.main.activity_zhixun.*
import org.jetbrains.anko.startActivity
import org.litepal.LitePal

/**
 * 考试资讯
 */
class ZhixunActivity : AdActivity() {

    companion object {
        fun show(context: Context?, title: String, id:Int) {
            context?.startActivity<ZhixunActivity>(paramsTitle to title, paramsId to id)
        }

        private const val paramsTitle = "title"
        private const val paramsId = "id"
    }

    override fun getContentViewId(): Int = R.layout.activity_zhixun

    /**
     * This value doubles as the fallback id when the intent carries none, so a missing extra shows
     * record 1.
     */
    var id = 1

    override fun init() {
        val title = intent.getStringExtra(paramsTitle)
        id = intent.getIntExtra(paramsId, id)
        topBar.setTitle(title)
        topBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        // This lets the TextView scroll long text by itself, without a surrounding ScrollView.
        tv_context.movementMethod = ScrollingMovementMethod.getInstance()
        getkszx()
        showSecondPageAd_TwoBanner(bannerView,bannerView2)
    }

    private fun getkszx() {
        // The text is cleared first so nothing old shows while the record loads.
        tv_context.text = ""
        thread {
            val model = LitePal.find(KaosModel::class.java,id.toLong())
            runOnUiThread {
                tv_context.text = model.details
            }
        }
    }

}
