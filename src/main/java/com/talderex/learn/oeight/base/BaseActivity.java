/*
 * Base activity that fixes the setup order for its subclasses. onCreate picks the status bar text
 * mode, stores the activity as mContext and mActivity, plays the enter animation and runs
 * setContentViewBefore. It then sets the layout from getContentViewId, binds views with
 * ButterKnife and only then calls init. One loading dialog and one tip dialog are held, and each
 * tip closes itself TIP_DURATION milliseconds later through a post on a given view. onDestroy
 * unregisters from EventBus when registered and cancels both dialogs, and finish plays the back
 * animation.
 */
package com.talderex.learn.oeight.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.talderex.learn.oeight.R;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("all")
public abstract class BaseActivity extends QMUIActivity {

    protected BaseActivity mActivity;

    protected Context mContext;

    private QMUITipDialog loadingDialog, tipDialog;

    /**
     * Tip lifetime in milliseconds; BaseFragment uses it as well.
     */
    public static final int TIP_DURATION = 1000;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default of false selects dark mode; subclasses return true to get light mode.
        if (isStatusTextBlack()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
        mContext = this;
        mActivity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        setContentViewBefore();
        setContentView(getContentViewId());
        // Binding has to follow setContentView so that the views exist, and init comes last so
        // that bound fields are ready inside it.
        ButterKnife.bind(this);
        init();
    }

    protected boolean isStatusTextBlack() {
        return false;
    }

    protected abstract void init();

    protected abstract int getContentViewId();

    protected void setContentViewBefore() {
    }

    protected void turnSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1025 reaches turnSystemPermissionBack; any other result goes to the
        // superclass alone.
        if (requestCode == 1025) {
            turnSystemPermissionBack();
        }
    }

    protected void registerEventBus() {
        // The check makes repeated calls harmless, since EventBus rejects a second registration of
        // the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // This is called right after finishing, so the back animation replaces the default exit
        // animation.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    /**
     * 统一样式
     */

    protected void showLoading(String message) {
        // A loading dialog that still shows is dismissed first, since only the latest one is
        // referenced.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create();
        loadingDialog.show();
    }

    protected void showLoadingC(String message) {
        hideLoading();
        // Unlike showLoading, this passes false to create, which makes the loading dialog not
        // cancelable by the user.
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create(false);
        loadingDialog.show();
    }

    /**
     * Dismisses the dialog but keeps the reference; onDestroy still cancels it and clears it.
     */
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected void showErrorTip(View view, String message) {
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(message)
                .create();
        tipDialog.show();
        // The view only supplies the delayed post. dismissTip reads tipDialog when it runs, so it
        // closes whichever tip is current at that moment.
        view.postDelayed(this::dismissTip, TIP_DURATION);
    }

    protected void showSuccessTip(View view, String message) {
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(message)
                .create();
        tipDialog.show();
        view.postDelayed(this::dismissTip, TIP_DURATION);
    }

    protected void showNormalTip(View view, String message) {
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(message)
                .create();
        tipDialog.show();
        view.postDelayed(this::dismissTip, TIP_DURATION);
    }

    protected void showNoIconTip(View view, String message) {
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_NOTHING)
                .setTipWord(message)
                .create();
        tipDialog.show();
        view.postDelayed(this::dismissTip, TIP_DURATION);
    }


    private void dismissTip() {
        // Skips a tip that is already closed, or one that onDestroy cleared before the delay
        // ended.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }
}
