/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by the int extra
 * "type" that showRule puts in the Intent. The policy is fetched from the server and rendered as
 * HTML; the bundled privacy_policy.html asset is loaded on an error, a failure code, or empty
 * content. The agreement always comes from a bundled asset. After each page load the WebViewClient
 * passes the company and app names into the page through JavaScript.
 */
package com.talderex.learn.oeight.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.talderex.learn.oeight.R;
import com.talderex.learn.oeight.base.BaseActivity;
import com.talderex.learn.oeight.entity.ApiConfig;
import com.talderex.learn.oeight.entity.PolicyModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.ResourceObserver;

import rxhttp.wrapper.param.RxHttp;

/**
 * Description:隐私政策显示
 */
public class PrivacyActivity extends BaseActivity {

    /**
     * init compares only against ShowPolicy, so ShowUserAgreement or any other value shows the
     * user agreement.
     */
    public final static int ShowPolicy = 0;
    public final static int ShowUserAgreement = 1;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;


    /**
     * Entry point for other screens; pass ShowPolicy or ShowUserAgreement as type.
     */
    public static void showRule(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void init() {
        // A missing extra defaults to the privacy policy.
        int type = getIntent().getIntExtra("type", ShowPolicy);
        // JavaScript must be enabled for the evaluateJavascript calls in onPageFinished to reach
        // page functions.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished fires for the asset pages and for the server HTML alike, so each
                // loaded page must define setCompany and textModify; the names are inserted inside
                // single quotes, and the empty callbacks discard the return values.
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        });
        if (type == ShowPolicy) {
            topBar.setTitle("隐私政策");
            getPolicy();
        } else {
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
    }

    /**
     * 请求隐私政策
     */
    private void getPolicy() {
        // The loading indicator is hidden in onNext, onError and onComplete, so a successful
        // request hides it twice.
        showLoading("加载中...");
        // The package name is sent under umengid; RxLife.toMain delivers the response on the main
        // thread, so the WebView can be touched directly in the callbacks.
        RxHttp.postForm(ApiConfig.getPolicy)
                .add("umengid", "com.talderex.learn.oeight")
                .asClass(PolicyModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<PolicyModel>() {
                    @Override
                    public void onNext(PolicyModel policyModel) {
                        hideLoading();
                        // Three cases fall back to the same bundled asset: a non-success code, a
                        // null obj, and empty privContent.
                        if (policyModel.code == PolicyModel.SUCCESSCODE) {
                            if (policyModel.obj != null) {
                                String privContent = policyModel.obj.privContent;
                                if (!TextUtils.isEmpty(privContent)) {
                                    // fromHtml decodes entities and drops tags, so markup survives
                                    // only if the server sends it escaped. For example,
                                    // "&lt;p&gt;Hi&lt;/p&gt;" becomes "<p>Hi</p>".
                                    String content = Html.fromHtml(privContent).toString();
                                    // With a null base URL the page's origin is about:blank, so
                                    // relative links in the content cannot resolve.
                                    webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                                } else {
                                    webView.loadUrl("file:///android_asset/privacy_policy.html");
                                }
                            } else {
                                webView.loadUrl("file:///android_asset/privacy_policy.html");
                            }
                        } else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // Network and parse errors also fall back to the bundled policy page.
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }


}
