package com.talderex.learn.oeight.view;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.talderex.learn.oeight.R;
import com.talderex.learn.oeight.activity.PrivacyActivity;

/**
 * First-start dialog for the user agreement and privacy policy. The agreement is stored in the
 * "Privacy" preferences under "isAgree", so the dialog shows only until the user agrees.
 */
public class PrivacyDialog {

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    /**
     * Returns false without showing anything when the user agreed before.
     */
    public static boolean showPrivacy(Context context, OnClickBottomListener listener) {
        SharedPreferences preferences = context.getSharedPreferences("Privacy", Context.MODE_PRIVATE);
        if (preferences.getBoolean("isAgree", false)) {
            return false;
        }
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_privacy);
        dialog.setCancelable(false);
        TextView content = dialog.findViewById(R.id.tv_content);
        SpannableString text = new SpannableString(content.getText());
        addLink(text, "《用户协议》", PrivacyActivity.ShowUserAgreement);
        addLink(text, "《隐私政策》", PrivacyActivity.ShowPolicy);
        content.setText(text);
        content.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.findViewById(R.id.btn_agree).setOnClickListener(v -> {
            preferences.edit().putBoolean("isAgree", true).apply();
            dialog.dismiss();
            listener.onPositiveClick();
        });
        dialog.findViewById(R.id.btn_disagree).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onNegtiveClick();
        });
        dialog.show();
        return true;
    }

    private static void addLink(SpannableString text, String name, int type) {
        int start = text.toString().indexOf(name);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.showRule(widget.getContext(), type);
            }
        }, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
