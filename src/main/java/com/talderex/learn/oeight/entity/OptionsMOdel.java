package com.talderex.learn.oeight.entity;

import com.google.gson.annotations.SerializedName;

import org.litepal.crud.LitePalSupport;

/**
 * One answer choice of a question: name is the letter ("A"), content its HTML text.
 */
public class OptionsMOdel extends LitePalSupport {
    @SerializedName("Name")
    private String name;
    @SerializedName("Content")
    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "OptionsMOdel{" +
                "name='" + name + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
