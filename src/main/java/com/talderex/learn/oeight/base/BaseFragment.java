/*
 * Base fragment for QMUI pages. onCreateView takes the host activity and context, inflates
 * getLayoutId, binds views with ButterKnife and runs init before returning the view. onViewCreated
 * then runs initKotlinWidget only once per instance. It offers the same loading and tip dialogs as
 * BaseActivity, with tips closed after BaseActivity.TIP_DURATION. onDestroy unregisters from
 * EventBus when registered and cancels both dialogs.
 */
package com.talderex.learn.oeight.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("all")
public abstract class BaseFragment extends QMUIFragment {

    protected FragmentActivity mActivity;

    protected Context mContext;

    private QMUITipDialog loadingDialog, tipDialog;

    /**
     * Becomes false after the first view, so initKotlinWidget is skipped for any later view of
     * this instance.
     */
    private boolean isFirst = true;

    protected abstract int getLayoutId();

    @Override
    protected View onCreateView() {
        mActivity = getActivity();
        mContext = getContext();
        // The layout is inflated with no parent, so the root's own layout params from the XML are
        // not applied here.
        View inflate = LayoutInflater.from(mActivity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, inflate);
        // init runs on the new view before it is returned, and so before initKotlinWidget.
        init();
        return inflate;
    }

    @Override
    protected void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        if (isFirst) {
            initKotlinWidget();
            isFirst = false;
        }
    }


    protected void init() {
    }

    /**
     * @description: 根据 kotlin 页面元素进行初始化 , 只会初始化 1 次
     */
    protected void initKotlinWidget() { }

    protected void turnSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1025 calls turnSystemPermissionBack.
        if (requestCode == 1025) {
            turnSystemPermissionBack();
        }
    }

    protected void registerEventBus() {
        // The check keeps a second call from registering this fragment twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // EventBus is left before super.onDestroy runs, and the dialogs are cancelled after it.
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

    /**
     * 统一样式
     */

    protected void showLoading(String message) {
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create();
        loadingDialog.show();
    }

    protected void showLoadingC(String message) {
        hideLoading();
        // Same as showLoading, but create(false) makes the dialog not cancelable by the user.
        loadingDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create(false);
        loadingDialog.show();
    }

    public void hideLoading() {
        // The reference is kept after dismissing; onDestroy cancels it and clears it.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected void showErrorTip(View view, String message) {
        tipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(message)
                .create();
        tipDialog.show();
        // The delay is shared with BaseActivity, and the post runs through the given view.
        view.postDelayed(this::dismissTip, BaseActivity.TIP_DURATION);
    }

    protected void showSuccessTip(View view, String message) {
        tipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(message)
                .create();
        tipDialog.show();
        view.postDelayed(this::dismissTip, BaseActivity.TIP_DURATION);
    }

    protected void showNormalTip(View view, String message) {
        tipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(message)
                .create();
        tipDialog.show();
        view.postDelayed(this::dismissTip, BaseActivity.TIP_DURATION);
    }


    private void dismissTip() {
        // The check skips a tip that is already gone or that onDestroy has cleared.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }
}
