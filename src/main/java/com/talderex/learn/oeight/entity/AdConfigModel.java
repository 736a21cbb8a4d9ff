/*
 * Holds the backend's config answer: a result code, closeAd and vacation as ints, and obj, a map
 * of string keys to string values.
 */
package com.talderex.learn.oeight.entity;

import java.util.Map;

/**
 * Answer of api/queryConfigByKey, filled by Gson.
 */
public class AdConfigModel {
    private int code;
    private int closeAd;
    private int vacation;
    private Map<String, String> obj;

    public int getCode() {
        return code;
    }

    public int getCloseAd() {
        return closeAd;
    }

    public int getVacation() {
        return vacation;
    }

    public Map<String, String> getObj() {
        return obj;
    }
}
