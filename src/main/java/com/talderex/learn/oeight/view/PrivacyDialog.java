package com.talderex.learn.oeight.view;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Window;

import com.talderex.learn.oeight.R;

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
}
