/*
 * Builds a four-row menu from icon resources and sends taps to the feedback or policy screens.
 * Each time the fragment becomes visible, it also shows how many WrongModel rows exist and what
 * percentage of them have selecttype = 1. initKotlinWidget sets up the list, and onFragmentVisible
 * refreshes the figures.
 */
package com.talderex.learn.oeight.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talderex.learn.oeight.R
import com.talderex.learn.oeight.activity.FeedbackActivity
import com.talderex.learn.oeight.activity.PrivacyActivity
import com.talderex.learn.oeight.adapter.MineAdapter
import com.talderex.learn.oeight.base.LazyFragment
import com.talderex.learn.oeight.entity.WrongModel
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import android.widget.TextView
import java.text.NumberFormat
import org.jetbrains.anko.startActivity
import org.litepal.LitePal

class LazyMineFragment : LazyFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun initKotlinWidget() {
        // The order of these icons fixes the positions used by the click handler. Position 1, the
        // about-us icon, has no branch, so tapping it does nothing.
        val mDatas = ArrayList<Int>()
        //初始化数据
        mDatas.add(R.mipmap.icon_set_feedback)
        mDatas.add(R.mipmap.icon_set_about_us)
        mDatas.add(R.mipmap.icon_set_privacy_policy)
        mDatas.add(R.mipmap.icon_set_user_agreement)
        val adapter = MineAdapter(mDatas)
        adapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                0 -> requireActivity().startActivity<FeedbackActivity>()
                2 -> PrivacyActivity.showRule(context,PrivacyActivity.ShowPolicy)
                3 -> PrivacyActivity.showRule(context,PrivacyActivity.ShowUserAgreement)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_mine).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_mine).adapter = adapter

    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        requireView().findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("我的")
        // Counted on every visit, so changes made on other screens show up when the user returns.
        val sum = LitePal.count(WrongModel::class.java)
        requireView().findViewById<TextView>(R.id.num).setText(sum.toString())
        val yes = LitePal.where("selecttype = 1").count(WrongModel::class.java)
        // The rows counted in yes are a subset of sum, so a zero check on yes also covers an empty
        // table and avoids dividing 0 by 0.
        if (yes == 0) {
            requireView().findViewById<TextView>(R.id.lv).setText("0")
        } else {
            val numberFormat = NumberFormat.getInstance()
            // 设置精确到小数点后2位
            numberFormat.maximumFractionDigits = 2
            // For example, yes 1 and sum 3 give 33.333…, which the formatter shows as "33.33" in
            // the device locale.
            val text = (yes.toFloat() / sum) * 100
            requireView().findViewById<TextView>(R.id.lv).setText(numberFormat.format(text))
        }
    }
}
