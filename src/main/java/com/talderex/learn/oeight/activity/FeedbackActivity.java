/*
 * Feedback form with three text fields and a submit button. init sets the title and a back button
 * that closes the screen. A submit tap goes through the click binding to onViewClick. That method
 * warns and keeps the screen open when every field is blank, and otherwise shows a success toast
 * and finishes. The entered text is only read for the blank check.
 */
package com.talderex.learn.oeight.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talderex.learn.oeight.R;
import com.talderex.learn.oeight.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.etContent1)
    EditText etContent1;
    @BindView(R.id.etContent2)
    EditText etContent2;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void init() {
        topBar.setTitle("问题反馈");
        topBar.addLeftBackImageButton().setOnClickListener((v) -> finish());
    }

    @OnClick({R.id.btnSubmit})
    public void onViewClick(View view) {
        // The switch is keyed on view id and has one case, for the only id bound in the OnClick
        // annotation.
        switch (view.getId()) {
            case R.id.btnSubmit:
                String info1 = etContent1.getText().toString();
                String info = etContent.getText().toString();
                String info2 = etContent2.getText().toString();
                // Trimming makes whitespace count as empty: three fields holding only spaces give
                // the warning, while text in any single field gives success.
                if (info1.trim().isEmpty() && info.trim().isEmpty() && info2.trim().isEmpty())
                    Toast.makeText(mActivity, "未输入内容", Toast.LENGTH_SHORT).show();
                else {
                    Toast.makeText(mActivity, "提交成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
        }
    }

}
