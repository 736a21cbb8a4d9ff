package com.talderex.learn.oeight.entity;

import org.litepal.crud.LitePalSupport;

/**
 * 考试资讯: one news article. type 1 and 2 are the two lists of the 发现 tab, 2 to 4 the lists of
 * its three buttons; image is a path below the image server's base address.
 */
public class KaosModel extends LitePalSupport {
    private int id;
    private String title;
    private String time;
    private String image;
    private String details;
    /**
     * Only read by the queries (where type = ?).
     */
    private int type;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getImage() {
        return image;
    }

    public String getDetails() {
        return details;
    }
}
