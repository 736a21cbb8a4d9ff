package com.talderex.learn.oeight.util.oss;

public interface OssRequestCallBack {
    /**
     * Called off the main thread with an ArrayList of OssFile, or with the exception on a failure.
     */
    void onCallBack(Object result);
}
