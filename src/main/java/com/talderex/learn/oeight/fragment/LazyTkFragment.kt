/*
 * Runs a question-bank screen built on LazyFragment. Each time the fragment becomes visible, it
 * counts LitePal records on a background thread and writes note, progress, accuracy and day-streak
 * text back on the UI thread. On first visibility it loads the entry list off the main thread,
 * binds it to the RecyclerView and wires the buttons. Several clicks set callType and clickPos
 * before calling showVideoAd, and fragmentAdClose reads those two fields to choose which entry
 * QuetionActivity opens. listdatas is only assigned inside the first-visible load thread, so
 * fragmentAdClose relies on that load having completed.
 */
package com.talderex.learn.oeight.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talderex.learn.oeight.R
import com.talderex.learn.oeight.activity.LnztActivity
import com.talderex.learn.oeight.activity.QuetionActivity
import com.talderex.learn.oeight.activity.WrongActivity
import com.talderex.learn.oeight.activity.ZjlxActivity
import com.talderex.learn.oeight.adapter.ZtAdpter
import com.talderex.learn.oeight.base.LazyFragment
import com.talderex.learn.oeight.entity.QuestionInfo
import com.talderex.learn.oeight.entity.WrongModel
import com.talderex.learn.oeight.entity.Xitimodel
import com.talderex.learn.oeight.util.ThisUtils
import com.talderex.learn.oeight.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout

import java.text.NumberFormat
import java.util.Random

import kotlin.concurrent.thread

import org.jetbrains.anko.startActivity
import org.litepal.LitePal

class LazyTkFragment : LazyFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_tk
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        // The four counts are database queries, so they run on a worker thread; every view update
        // is then posted through runOnUiThread, and the activity?. call skips the update when no
        // activity is attached.
        thread {
            val notenum =
                LitePal.where("note is not null").count(WrongModel::class.java)
            val surenum = LitePal.where("selecttype = 1").count(WrongModel::class.java)

            val questionnum =
                LitePal.count(QuestionInfo::class.java)
            val wrongnum =
                LitePal.where("selectcheck is not null")
                    .count(WrongModel::class.java)
            activity?.runOnUiThread {
                if (notenum > 0) {
                    requireView().findViewById<TextView>(R.id.tv_yzt)
                        .setText("已做${notenum}条")
                } else {
                    requireView().findViewById<TextView>(R.id.tv_yzt)
                        .setText("还没开始做笔记")
                }
                // Progress is shown as records with a selectcheck value over the total
                // QuestionInfo count, for example 12/300.
                requireView().findViewById<TextView>(R.id.tv_jinfu)
                    .setText("${wrongnum}/${questionnum}")

                if (surenum == 0) {
                    requireView().findViewById<TextView>(R.id.tvzql).setText("0%")
                } else {
                    val numberFormat = NumberFormat.getInstance()
                    numberFormat.maximumFractionDigits = 2
                    // Accuracy is the selecttype = 1 count as a share of the selectcheck count;
                    // for example, 3 of 4 gives 75%, and 2 of 3 gives 66.67% because the formatter
                    // keeps at most two fraction digits.
                    val result = (surenum.toFloat() / wrongnum.toFloat()) * 100
                    requireView().findViewById<TextView>(R.id.tvzql)
                        .setText("${numberFormat.format(result)}%")
                }
                val gettianshu = Utils.gettianshu()
                // A zero day count from Utils.gettianshu shows the not-started text instead of a
                // streak.
                if (gettianshu != 0) {
                    requireView().findViewById<TextView>(R.id.tv_time).setText("坚持做题${gettianshu}天")
                } else {
                    requireView().findViewById<TextView>(R.id.tv_time).setText("还没开始做")
                }
            }
        }
    }

    /**
     * Filled once in onFragmentFirstVisible; both clickPos and the random pick in fragmentAdClose
     * index into this list.
     */
    private lateinit var listdatas: ArrayList<Xitimodel>
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        requireView().findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("题库")
        showLoading("数据加载中")
        thread {
            listdatas = ThisUtils.getmodle()
            activity?.runOnUiThread {
                // The adapter starts empty and receives the loaded list through setNewInstance
                // once the layout manager and adapter are attached.
                val adpter = ZtAdpter(ArrayList())
                requireView().findViewById<RecyclerView>(R.id.recycler_mine)
                    .layoutManager = LinearLayoutManager(context)
                requireView().findViewById<RecyclerView>(R.id.recycler_mine)
                    .adapter = adpter
                adpter.setNewInstance(listdatas)
                adpter.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(
                        adapter: BaseQuickAdapter<*, *>,
                        view: View,
                        position: Int
                    ) {
                        // A list tap records its position and clears callType, so fragmentAdClose
                        // opens exactly the tapped entry.
                        callType = false
                        clickPos = position
                        showVideoAd()
                    }

                })

                requireView().findViewById<QMUIAlphaImageButton>(R.id.qib_gpkd)
                    .setOnClickListener {
                        requireActivity().startActivity<LnztActivity>()
                    }
                requireView().findViewById<QMUIAlphaImageButton>(R.id.qib_ksst)
                    .setOnClickListener {
                        // callType true makes fragmentAdClose open a randomly chosen entry instead
                        // of clickPos.
                        callType = true
                        showVideoAd()
                    }
                requireView().findViewById<QMUIAlphaImageButton>(R.id.qib_ksdt)
                    .setOnClickListener {
                        callType = true
                        showVideoAd()
                    }
                requireView().findViewById<ImageView>(R.id.bgv2)
                    .setOnClickListener {
                        callType = true
                        showVideoAd()
                    }
                requireView().findViewById<ImageView>(R.id.bgv).setOnClickListener {
                    requireActivity().startActivity<ZjlxActivity>()
                }
                requireView().findViewById<QMUIAlphaImageButton>(R.id.qib_xszn)
                    .setOnClickListener {
                        // These three buttons reuse WrongActivity and differ only in title and the
                        // where clause passed to it: selecttype 2, isfar 1, or either selecttype.
                        WrongActivity.show(context, "错题", "selecttype = 2")
                    }
                requireView().findViewById<QMUIAlphaImageButton>(R.id.qib_scj)
                    .setOnClickListener {
                        WrongActivity.show(context, "我的收藏", "isfar = 1")
                    }
                requireView().findViewById<QMUIAlphaImageButton>(R.id.qib_lxls)
                    .setOnClickListener {
                        WrongActivity.show(context, "历史记录", "selecttype = 1 or selecttype = 2")
                    }
                requireView().findViewById<ImageView>(R.id.bgv3).setOnClickListener {
                    // The note count is queried again at click time, so the choice between opening
                    // notes and showing the toast reflects notes added since the screen loaded.
                    val notenum =
                        LitePal.where("note is not null").count(WrongModel::class.java)
                   if (notenum != 0) {
                        WrongActivity.show(context, "笔记", "note is not null")
                    } else {
                        Toast.makeText(requireActivity(), "您还没有开始记笔记", Toast.LENGTH_SHORT).show()
                    }
                }


                // The loading indicator is hidden only after the list and every listener are in
                // place.
                hideLoading()
            }

        }
    }

    /**
     * Shared between the click handlers and fragmentAdClose: true means open a random entry, false
     * means open the one at clickPos.
     */
    private var callType = false
    private var clickPos = 0
    override fun fragmentAdClose() {
        super.fragmentAdClose()
        if (callType) {
            // Random pick; draws outside the list are clamped to its first or last entry
            val nextInt = Random().nextInt(listdatas.size + 2) - 1
            // With five entries, nextInt(7) - 1 yields -1 to 5; -1 maps to 0 and 5 maps to 4, so
            // the first and last entries each get two of the seven outcomes.
            val num = if (nextInt < 0) {
                0
            } else if (nextInt > listdatas.size - 1) {
                listdatas.size - 1
            } else {
                nextInt
            }
            // Each open passes the entry name as the title, a where clause on jsonbasemodel_id,
            // and the id itself.
            QuetionActivity.show(
                context,
                listdatas[num].name,
                "jsonbasemodel_id = ${listdatas[num].id}",
                listdatas[num].id
            )
        } else {
            // clickPos holds the adapter position from the last list tap and indexes the same
            // listdatas that was given to the adapter.
            QuetionActivity.show(
                context,
                listdatas[clickPos].name,
                "jsonbasemodel_id = ${listdatas[clickPos].id}",
                listdatas[clickPos].id
            )
        }
    }
}
