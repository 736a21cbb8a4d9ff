/*
 * Opens the bundled database, then moves on to LauncherActivity. It goes there either right away
 * or after the user accepts the privacy dialog, and it closes itself when the user declines.
 */
package com.talderex.learn.oeight.activity

import com.talderex.learn.oeight.R
import com.talderex.learn.oeight.base.BaseActivity
import com.talderex.learn.oeight.util.SQLdm
import com.talderex.learn.oeight.view.PrivacyDialog
import org.jetbrains.anko.startActivity

class StartActivity : BaseActivity(){

    override fun getContentViewId(): Int = R.layout.activity_start

    override fun init() {
        SQLdm().openDatabase(this)
        // The code treats a false result as "no dialog shown" and navigates here itself. A true
        // result leaves navigation to the two callbacks.
        if (!PrivacyDialog.showPrivacy(this, object : PrivacyDialog.OnClickBottomListener {
                override fun onPositiveClick() {
                    startActivity<LauncherActivity>()
                    finish()
                }
                override fun onNegtiveClick() {
                    finish()
                }
            })) {
            startActivity<LauncherActivity>()
            finish()
        }
    }
}
