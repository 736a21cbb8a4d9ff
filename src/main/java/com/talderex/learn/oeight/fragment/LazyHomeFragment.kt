/*
 * Shows a list of KaosModel rows read from LitePal. Two tabs switch the list between type "1" and
 * type "2", and three buttons open ListzxActivity with a title and a number. Tapping a row stores
 * it in item and calls showVideoAd. A later call to fragmentAdClose opens ZhixunActivity for the
 * stored row and then clears it. All views are wired once in onFragmentFirstVisible, which must
 * create the adapter before the first load.
 */
package com.talderex.learn.oeight.fragment

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talderex.learn.oeight.R
import com.talderex.learn.oeight.activity.ListzxActivity
import com.talderex.learn.oeight.activity.ZhixunActivity
import com.talderex.learn.oeight.adapter.HomeAdapter
import com.talderex.learn.oeight.base.LazyFragment
import com.talderex.learn.oeight.entity.KaosModel
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import android.widget.TextView
import kotlin.concurrent.thread
import org.litepal.LitePal

class LazyHomeFragment : LazyFragment() {
    private lateinit var adapter: HomeAdapter
    /**
     * Backs the adapter. The click handler indexes it by position, so it must hold the same rows
     * the adapter shows.
     */
    val listdata: ArrayList<KaosModel> = ArrayList()
    private var isspk = false
    private var type = 1
    /**
     * Holds the tapped row between the click and fragmentAdClose; null means no row is pending.
     */
    private var item: KaosModel? = null
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // Created before getkszx("1") below, because its UI callback calls adapter. Reversing the
        // order would hit an uninitialised lateinit.
        adapter = HomeAdapter(arrayListOf())
        adapter.setOnItemClickListener { adapter, view, position ->
            item = listdata[position]
            showVideoAd()
        }
        requireView().findViewById<QMUIAlphaImageButton>(R.id.qib_gpkd).setOnClickListener {
            ListzxActivity.show(context,"最新消息",4)
        }
        requireView().findViewById<QMUIAlphaImageButton>(R.id.qib_ksdt).setOnClickListener {
            ListzxActivity.show(context,"热门动态",3)
        }
        requireView().findViewById<QMUIAlphaImageButton>(R.id.qib_xszn).setOnClickListener {
            ListzxActivity.show(context,"考试资讯",2)
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_mine).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_mine).adapter = adapter
        // The first load matches the tv_tj tab, which its handler also treats as the type "1" tab.
        getkszx("1")
        requireView().findViewById<TextView>(R.id.tv_tj).setOnClickListener {
            isspk = false
            // Each tab handler gives itself the highlight background and white text, greys the
            // other tab, then reloads with its own type.
            requireView().findViewById<TextView>(R.id.tv_tj).setBackgroundResource(R.mipmap.bg_h2)
            requireView().findViewById<TextView>(R.id.tv_kc).setBackgroundColor(Color.TRANSPARENT)
            requireView().findViewById<TextView>(R.id.tv_tj).setTextColor(Color.WHITE)
            requireView().findViewById<TextView>(R.id.tv_kc).setTextColor(ContextCompat.getColor(mContext, R.color.c999))
            type = 1
            getkszx("1")
        }
        requireView().findViewById<TextView>(R.id.tv_kc).setOnClickListener {
            isspk = true
            requireView().findViewById<TextView>(R.id.tv_kc).setBackgroundResource(R.mipmap.bg_h2)
            requireView().findViewById<TextView>(R.id.tv_tj).setBackgroundColor(Color.TRANSPARENT)
            requireView().findViewById<TextView>(R.id.tv_tj).setTextColor(ContextCompat.getColor(mContext, R.color.c999))
            requireView().findViewById<TextView>(R.id.tv_kc).setTextColor(Color.WHITE)
            type = 2
            getkszx("2")
        }
        requireView().findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("发现")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    private fun getkszx(type: String) {
        // LitePal is queried off the main thread. The list and the adapter are only touched
        // inside runOnUiThread, and not at all once the fragment has left its activity.
        thread {
            // Tapping tv_kc, for example, runs this with type "2" and returns only rows whose type
            // column equals "2".
            val rows = LitePal.where("type = ?", type).find(KaosModel::class.java)
            activity?.runOnUiThread {
                // Refilling the same listdata instance keeps the adapter's list and the click
                // handler's indexes in step.
                listdata.clear()
                listdata.addAll(rows)
                adapter.setNewInstance(listdata)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun fragmentAdClose() {
        // post runs the block later on the main thread, after fragmentAdClose has returned.
        requireView().findViewById<QMUITopBarLayout>(R.id.topBar).post {
            if (item != null) {
                ZhixunActivity.show(context, item!!.title, item!!.id)
            }
            // Cleared even when no row was pending, so a second close without a new tap opens
            // nothing.
            item = null
        }
    }
}
