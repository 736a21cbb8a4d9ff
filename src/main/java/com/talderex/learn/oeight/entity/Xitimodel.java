package com.talderex.learn.oeight.entity;

/**
 * One row of a chapter or paper list: the JsonBaseModel's id and name.
 */
public class Xitimodel {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
