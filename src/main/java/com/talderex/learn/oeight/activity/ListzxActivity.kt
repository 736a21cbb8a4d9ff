/*
 * Shows a list of KaosModel records whose type column matches the type passed in the launching
 * intent, under a title also taken from the intent. init sets up the top bar, the adapter and the
 * click handler, then getkszx queries LitePal on a worker thread and hands the filled listdata to
 * the adapter on the UI thread. Tapping a row opens ZhixunActivity with that row's title and id.
 * Callers start the screen through show.
 */
package com.talderex.learn.oeight.activity

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.talderex.learn.oeight.R
import com.talderex.learn.oeight.ad.AdActivity
import com.talderex.learn.oeight.adapter.HomeAdapter
import com.talderex.learn.oeight.entity.KaosModel
import kotlin.concurrent.thread
import kotlinx.android.synthetic.main.activity_listzx.*
import org.jetbrains.anko.startActivity
import org.litepal.LitePal

class ListzxActivity : AdActivity() {
    private lateinit var adapter: HomeAdapter
    /**
     * Backing list shared by the click handler and the adapter; each load refills it, so tap
     * positions index straight into it.
     */
    val listdata = ArrayList<KaosModel>()

    private var type = 1

    override fun getContentViewId(): Int {
        return R.layout.activity_listzx
    }

    override fun init() {
        val title = intent.getStringExtra(paramsTitle)
        // A missing type extra falls back to 1.
        type = intent.getIntExtra(paramsType, 1)
        topBar.setTitle(title)
        topBar.addLeftBackImageButton()
            .setOnClickListener {
                finish()
            }
        adapter = HomeAdapter(ArrayList())
        // The position reported by the adapter is used as an index into listdata, which the
        // adapter was given in getkszx.
        adapter.setOnItemClickListener { _,
                                         _,
                                         position ->
            val model = listdata[position]
            ZhixunActivity.show(
                this,
                model.title,
                model.id
            )
        }
        rv.layoutManager =
            LinearLayoutManager(this)
        rv.adapter = adapter
        getkszx()
        showSecondPageAd_TwoBanner(
            bannerView, bannerView2
        )
    }

    private fun getkszx() {
        thread {
            // Clearing first keeps repeated loads from appending duplicates.
            listdata.clear()
            listdata.addAll(
                LitePal.where(
                    "type = ?",
                    type.toString()
                ).find(KaosModel::class.java)
            )
            // Adapter updates must run on the UI thread, so the query result is handed over here.
            runOnUiThread {
                adapter.setNewInstance(listdata)
                adapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        private const val paramsTitle = "title"
        private const val paramsType = "type"
        /**
         * Both extras are read back in init under the same keys.
         */
        fun show(context: Context?, title: String, type: Int) {
            context?.startActivity<ListzxActivity>(
                paramsTitle to title,
                paramsType to type
            )
        }
    }
}
