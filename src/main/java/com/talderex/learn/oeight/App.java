package com.talderex.learn.oeight;

import android.app.Application;
import android.content.Context;

import org.litepal.LitePal;

/**
 * The application: keeps the context for code that has none at hand and sets up LitePal.
 */
public class App extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        LitePal.initialize(this);
    }
}
