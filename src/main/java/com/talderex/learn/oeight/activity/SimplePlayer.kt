/*
 * Plays a single video on its own page. A caller starts it through show, which passes a title and
 * a video address as intent extras. init reads them back, sets up the top bar, gives the player a
 * controller that shows the title, starts playback and then loads two banner ads. Back first
 * leaves full screen, and the shared player manager is released when the activity is destroyed.
 */
package com.talderex.learn.oeight.activity

import android.content.Context
import com.talderex.learn.oeight.R
import com.talderex.learn.oeight.ad.AdActivity
import com.xiao.nicevideoplayer.NiceVideoPlayerManager
import com.xiao.nicevideoplayer.TxVideoPlayerController
import kotlinx.android.synthetic.main.activity_simple_player.*
import org.jetbrains.anko.startActivity

/**
 * 播放视频
 */
class SimplePlayer : AdActivity(){

    companion object{
        private const val paramsTitle = "Title"
        private const val paramsVideo = "Video"

        /**
         * With a null context the safe call starts nothing. Null title or video are passed on and
         * read back as null extras.
         */
        fun show(context: Context?,title: String?,video:String?){
            context?.startActivity<SimplePlayer>(
                paramsTitle to title,
                paramsVideo to video
            )
        }
    }

    override fun getContentViewId(): Int = R.layout.activity_simple_player

    override fun init() {
        initVideoPlayer()
        showSecondPageAd_TwoBanner(bannerView,bannerView2)
    }
    private fun initVideoPlayer() {
        val title = intent.getStringExtra(paramsTitle)
        val video = intent.getStringExtra(paramsVideo)
        topBar.setTitle(title)
        topBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }

        // The player type is set before setUp, so it is already in place when the source is given.
        videoPlayer.setPlayerType(222) // IjkPlayer or MediaPlayer
        videoPlayer.setUp(video, null)
        // The controller is given the title and attached before start is called.
        val controller = TxVideoPlayerController(this)

        // 显示标题
        controller.setTitle(title)
        videoPlayer.setController(controller)
        videoPlayer.start()
    }

    override fun doOnBackPressed() {
        // The first Back press from full screen only shrinks the player. A later press reaches the
        // base handling, which closes the page.
        if(videoPlayer!=null && videoPlayer.isFullScreen){
            videoPlayer.exitFullScreen()
        }else{
            super.doOnBackPressed()
        }
    }

    override fun onDestroy() {
        // The shared player is released before the base class finishes destroying the activity.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer()
        super.onDestroy()
    }

}
