package com.talderex.learn.oeight.util.oss;

/**
 * One file of the video bucket: its title for display and its address.
 */
public class OssFile {
    private String showTitle;
    private String sourceUrl;

    public OssFile(String showTitle, String sourceUrl) {
        this.showTitle = showTitle;
        this.sourceUrl = sourceUrl;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }
}
