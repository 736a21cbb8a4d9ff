/*
 * Reads chapter and paper lists from LitePal: the JsonBaseModel rows of one type are copied into
 * Xitimodel objects that hold only the id and name.
 */
package com.talderex.learn.oeight.util;

import com.talderex.learn.oeight.entity.JsonBaseModel;
import com.talderex.learn.oeight.entity.Xitimodel;

import org.litepal.LitePal;

import java.util.ArrayList;

public class ThisUtils {
    /**
     * 章节: the JsonBaseModel rows of type 1.
     */
    public static ArrayList<Xitimodel> getmodle() {
        return getlist(1);
    }

    /**
     * 历年真题: the JsonBaseModel rows of type 2.
     */
    public static ArrayList<Xitimodel> getztmodle() {
        return getlist(2);
    }

    private static ArrayList<Xitimodel> getlist(int type) {
        ArrayList<Xitimodel> list = new ArrayList<>();
        // The type is passed as a string for the where clause; when no rows match, an empty list
        // comes back, never null.
        for (JsonBaseModel model : LitePal.where("type = ?", String.valueOf(type)).find(JsonBaseModel.class)) {
            Xitimodel xitimodel = new Xitimodel();
            xitimodel.setId(model.getId());
            xitimodel.setName(model.getName());
            list.add(xitimodel);
        }
        return list;
    }
}
