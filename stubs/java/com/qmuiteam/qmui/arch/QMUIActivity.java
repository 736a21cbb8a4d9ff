// Stand-in for QMUI's arch module (not served by any registry): only what the app calls.
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An AppCompatActivity whose back press goes through the overridable {@link #doOnBackPressed()}.
 */
public class QMUIActivity extends AppCompatActivity {

    @Override
    public final void onBackPressed() {
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
