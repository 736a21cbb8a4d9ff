/*
 * Counts the distinct days on which questions were answered, kept as a string set in the "tianshu"
 * preferences: addtianshu records a day and gettianshu reads the count.
 */
package com.talderex.learn.oeight.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.talderex.learn.oeight.App;

import java.util.HashSet;
import java.util.Set;

public class Utils {
    /**
     * The days (yyyy-MM-dd) on which a question was answered.
     */
    private static final String KEY_DAYS = "days";

    public static void addtianshu(String day) {
        SharedPreferences preferences = getPreferences();
        // Copies the stored set, because the set that getStringSet returns must not be changed in
        // place.
        Set<String> days = new HashSet<>(preferences.getStringSet(KEY_DAYS, new HashSet<>()));
        // Writes only when the day is new, so adding the same day twice still counts one.
        if (days.add(day)) {
            preferences.edit().putStringSet(KEY_DAYS, days).apply();
        }
    }

    /**
     * 坚持做题天数: how many different days were recorded.
     */
    public static int gettianshu() {
        return getPreferences().getStringSet(KEY_DAYS, new HashSet<>()).size();
    }

    private static SharedPreferences getPreferences() {
        return App.getContext().getSharedPreferences("tianshu", Context.MODE_PRIVATE);
    }
}
