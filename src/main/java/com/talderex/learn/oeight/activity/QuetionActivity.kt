/*
 * Pages through QuestionInfo records one at a time in a horizontal snapping list, with a top-bar
 * button that marks the shown question as a favourite. The launching intent supplies a LitePal
 * where clause, an optional title and a paper id. The questions are loaded on a worker thread and
 * then given to the adapter. A scroll listener updates currentPosition when paging stops, getfar
 * repaints the favourite icon for that position, and setfar creates or toggles the WrongModel row
 * that records the mark.
 */
package com.talderex.learn.oeight.activity

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.talderex.learn.oeight.R
import com.talderex.learn.oeight.ad.AdActivity
import com.talderex.learn.oeight.adapter.QuestAdpter
import com.talderex.learn.oeight.entity.QuestionInfo
import com.talderex.learn.oeight.entity.WrongModel
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import kotlin.concurrent.thread
import kotlinx.android.synthetic.main.activity_question.*
import org.jetbrains.anko.startActivity
import org.litepal.LitePal

class QuetionActivity : AdActivity() {
    companion object {
        private const val paramsTitle = "title"
        private const val paramsStr = "str"
        private const val paramsId = "id"
        /**
         * Opens the questions that match the where clause str, and keeps id so that new favourites
         * are linked to that paper.
         */
        fun show(context: Context?, title: String?, str: String?, id: Long?) {
            context?.startActivity<QuetionActivity>(
                paramsTitle to title,
                paramsStr to str,
                paramsId to id
            )
        }

        /**
         * Opens without a title or paper id, so mId stays 0 for favourites saved from that screen.
         */
        fun show(context: Context?, str: String?) {
            context?.startActivity<QuetionActivity>(
                paramsStr to str
            )
        }

    }

    override fun getContentViewId(): Int {
        return R.layout.activity_question
    }

    private var turnVip: Boolean = false

    override fun onResume() {
        super.onResume()
        if (turnVip) {
            turnVip = false
        }
    }

    private var mId = 0L


    val listdata = ArrayList<QuestionInfo>()

    override fun init() {
        val title = intent.getStringExtra(paramsTitle)
        val str = intent.getStringExtra(paramsStr)
        // A missing id extra keeps the default 0.
        mId = intent.getLongExtra(paramsId, mId)
        topBar.setTitle(title)
        topBar.addLeftBackImageButton()
            .setOnClickListener {
                finish()
            }
        // bt is lateinit and must be assigned here, before getfar or setfar can run.
        bt = topBar.addRightImageButton(R.mipmap.scu, R.id.qmui_dialog_edit_right_icon)
        bt.setOnClickListener {
            setfar()
        }

        val adpter = QuestAdpter(ArrayList())

        rv_quest.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rv_quest.adapter = adpter

        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(rv_quest)
        rv_quest.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                //在newState为滑动停止的时候获取的view即为当前屏幕显示的view
                if (RecyclerView.SCROLL_STATE_IDLE == newState && recyclerView.childCount > 0) {
                    try {
                        // If no snap view is found, casting null fails, the exception is caught,
                        // and currentPosition keeps its old value.
                        currentPosition =
                            (snapHelper.findSnapView(recyclerView.layoutManager)?.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    getfar()
                }
            }
        })
        showLoading("数据加载中")
        thread {
            listdata.clear()
            listdata.addAll(
                LitePal.where(str).find(
                    QuestionInfo::class.java, true
                )
            )
            runOnUiThread {
                hideLoading()
                // currentPosition is still 0 here, so the icon reflects the first question.
                getfar()
                adpter.setNewInstance(listdata)
            }
        }
        showSecondPageAd_TwoBanner(
            bannerView, bannerView2
        )
    }

    /**
     * Adapter index of the page on screen; both setfar and getfar read the question at this index.
     */
    private var currentPosition: Int = 0

    private fun setfar() {
        // A set with no questions has nothing to favourite.
        if (listdata.isEmpty()) return
        // Only the first WrongModel row with this question's id is used.
        val model = LitePal.where(
            "questioninfo_id = ?",
            "${listdata[currentPosition].id}"
        ).findFirst<WrongModel>(WrongModel::class.java)
        // With no row yet, a new one is created already marked, with selecttype 3 and the paper id
        // from mId.
        if (model == null) {
            bt.setImageResource(R.mipmap.scs)
            WrongModel().apply {
                isfar = 1
                questiontype = listdata[currentPosition].questionType
                questioninfo_id = listdata[currentPosition].id
                jsonbasemodel_id = mId
                selecttype = 3
                save()
            }
        } else {
            // An existing row flips between 1 and 0. For example, 1 becomes 0 and the icon
            // switches to scu.
            if (model.isfar == 1) {
                model.isfar = 0
                bt.setImageResource(R.mipmap.scu)
            } else {
                model.isfar = 1
                bt.setImageResource(R.mipmap.scs)
            }
            model.save()
        }
    }

    private lateinit var bt: QMUIAlphaImageButton
    /**
     * The icon shows scs only when a row exists with isfar 1. With no row or any other value it
     * shows scu. The isfar changes below affect only the loaded object and are not saved.
     */
    fun getfar() {
        if (listdata.isEmpty()) return
        val model = LitePal.where(
            "questioninfo_id = ?",
            "${listdata[currentPosition].id}"
        ).findFirst<WrongModel>(WrongModel::class.java)

        if (model == null) {
            bt.setImageResource(R.mipmap.scu)
        } else {
            if (model.isfar == 1) {
                model.isfar = 0
                bt.setImageResource(R.mipmap.scs)
            } else {
                model.isfar = 1
                bt.setImageResource(R.mipmap.scu)
            }
        }
    }
}
