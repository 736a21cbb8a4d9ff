/*
 * Shows two two-column grids of video files fetched from two remote storage folders, with two tab
 * labels that switch which grid is visible. On first visibility the fragment attaches empty
 * adapters to both RecyclerViews and starts two independent file-list requests. Each request's
 * callback refills its own backing list on the UI thread and hands that list to its adapter.
 * Tapping an item stores it in clickOssFile and calls showVideoAd; when fragmentAdClose later
 * runs, AdConfig decides whether that file is played or a toast is shown.
 */
package com.talderex.learn.oeight.fragment

import android.graphics.Color
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talderex.learn.oeight.R
import com.talderex.learn.oeight.activity.SimplePlayer
import com.talderex.learn.oeight.ad.AdConfig
import com.talderex.learn.oeight.adapter.SpkAdpter
import com.talderex.learn.oeight.base.LazyFragment
import com.talderex.learn.oeight.decoration.GridSpaceItemDecoration
import com.talderex.learn.oeight.util.oss.OssFile
import com.talderex.learn.oeight.util.oss.OssRequest
import com.talderex.learn.oeight.util.oss.OssRequestCallBack
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class LazySpkFragment : LazyFragment() {
    /**
     * Backing list for adpter; it is cleared and refilled each time the first folder request
     * returns, then passed to adpter through setNewInstance.
     */
    var listdata = ArrayList<OssFile>()
    /**
     * Backing list for adpter2, filled in the same way from the second folder request.
     */
    var listdata2 = ArrayList<OssFile>()

    /**
     * Assigned in onFragmentFirstVisible; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adpter: SpkAdpter
    lateinit var adpter2: SpkAdpter
    override fun getLayoutId(): Int {
        return R.layout.fragment_spk
    }

    /**
     * Set true when tv_kc is tapped and false when tv_tj is tapped; it starts false, while
     * recycler_mine is the grid shown.
     */
    private var isspk = false
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        requireView().findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("首页")
        // Both grids use 2 columns, and the same span count is passed to GridSpaceItemDecoration
        // so the spacing matches the layout.
        requireView().findViewById<RecyclerView>(R.id.recycler_mine).layoutManager = GridLayoutManager(activity, 2)
        // The spacings are given in dp and converted to pixels, so at a density of 2.0 the values
        // 25 and 35 become 50 and 70 px.
        requireView().findViewById<RecyclerView>(R.id.recycler_mine).addItemDecoration(GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 25), QMUIDisplayHelper.dp2px(context, 35)))
        requireView().findViewById<RecyclerView>(R.id.recycler_mine2).layoutManager = GridLayoutManager(activity, 2)
        requireView().findViewById<RecyclerView>(R.id.recycler_mine2).addItemDecoration(GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 25), QMUIDisplayHelper.dp2px(context, 35)))
        // The adapters start empty so the grids can be shown before any network result arrives.
        adpter = SpkAdpter(arrayListOf())
        adpter2 = SpkAdpter(arrayListOf())
        requireView().findViewById<RecyclerView>(R.id.recycler_mine).adapter = adpter
        requireView().findViewById<RecyclerView>(R.id.recycler_mine2).adapter = adpter2
        requireView().findViewById<RecyclerView>(R.id.recycler_mine).setVisibility(View.VISIBLE)
        requireView().findViewById<RecyclerView>(R.id.recycler_mine2).setVisibility(View.GONE)
        // Runs only after both adapters are assigned, because its callbacks call setNewInstance on
        // them.
        initData()
        // tv_tj and tv_kc form a two-tab toggle: each handler gives its own label the bg_h2
        // background and white text, resets the other label to transparent with c999 text, and
        // swaps grid visibility. GONE is used so the hidden grid takes no space.
        requireView().findViewById<TextView>(R.id.tv_tj).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                isspk = false
                requireView().findViewById<TextView>(R.id.tv_tj).setBackgroundResource(R.mipmap.bg_h2)
                requireView().findViewById<TextView>(R.id.tv_kc).setBackgroundColor(Color.TRANSPARENT)
                requireView().findViewById<TextView>(R.id.tv_tj).setTextColor(Color.WHITE)
                requireView().findViewById<TextView>(R.id.tv_kc).setTextColor(ContextCompat.getColor(mContext, R.color.c999))
                requireView().findViewById<RecyclerView>(R.id.recycler_mine).setVisibility(View.VISIBLE)
                requireView().findViewById<RecyclerView>(R.id.recycler_mine2).setVisibility(View.GONE)
            }
        })

        requireView().findViewById<TextView>(R.id.tv_kc).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                isspk = true
                requireView().findViewById<TextView>(R.id.tv_kc).setBackgroundResource(R.mipmap.bg_h2)
                requireView().findViewById<TextView>(R.id.tv_tj).setBackgroundColor(Color.TRANSPARENT)
                requireView().findViewById<TextView>(R.id.tv_tj).setTextColor(ContextCompat.getColor(mContext, R.color.c999))
                requireView().findViewById<TextView>(R.id.tv_kc).setTextColor(Color.WHITE)
                requireView().findViewById<RecyclerView>(R.id.recycler_mine2).setVisibility(View.VISIBLE)
                requireView().findViewById<RecyclerView>(R.id.recycler_mine).setVisibility(View.GONE)
            }
        })

        // The item is stored before showVideoAd is called so that fragmentAdClose can read it
        // afterwards.
        adpter.setOnItemClickListener { adapter, view, position ->
            clickOssFile = adpter.getItem(position)
            showVideoAd()
        }
        adpter2.setOnItemClickListener { adapter, view, position ->
            clickOssFile = adpter2.getItem(position)
            showVideoAd()
        }
    }

    private fun initData() {
        // The two requests are independent and may finish in either order; each callback touches
        // only its own list and adapter.
        OssRequest.getInstance()
                .getFileList("video/一建/冲刺押题/", object : OssRequestCallBack {
                    override fun onCallBack(result: Any?) {
                        // Results are moved to the main thread before the adapters are updated; if
                        // activity is null, the result is dropped.
                        activity?.runOnUiThread(object : Runnable {
                            override fun run() {
                                listdata.clear()
                                // A result that is not an ArrayList, including null, leaves the
                                // list empty, so the grid is cleared; elements that are not
                                // OssFile are skipped.
                                if (result is ArrayList<*>) {
                                    result.forEach {
                                        if (it is OssFile) {
                                            listdata.add(it)
                                        }
                                    }
                                }
                                adpter.setNewInstance(listdata)
                            }
                        })
                    }
                })
        OssRequest.getInstance()
                .getFileList("video/一建/建筑案例/", object : OssRequestCallBack {
                    override fun onCallBack(result: Any?) {
                        activity?.runOnUiThread(object : Runnable {
                            override fun run() {
                                listdata2.clear()
                                if (result is ArrayList<*>) {
                                    result.forEach {
                                        if (it is OssFile) {
                                            listdata2.add(it)
                                        }
                                    }
                                }
                                adpter2.setNewInstance(listdata2)
                            }
                        })
                    }
                })

    }


    /**
     * Null until the first tap; it is not cleared after playback, so a later fragmentAdClose call
     * reuses the last tapped file.
     */
    private var clickOssFile: OssFile? = null
    /**
     * Override of a LazyFragment hook; it does nothing when no item has been tapped yet.
     */
    override fun fragmentAdClose() {
        if (clickOssFile != null) {
            // The clicked video only plays when the ad app id is "1" or ads are disabled
            if ("1" == AdConfig.getAdAppId() || AdConfig.adDisable) {
                SimplePlayer.show(context, clickOssFile?.showTitle, clickOssFile?.sourceUrl)
            } else {
                Toast.makeText(requireContext(), "视频资源失效，请稍后再试", Toast.LENGTH_LONG).show()
            }
        }

    }

}
