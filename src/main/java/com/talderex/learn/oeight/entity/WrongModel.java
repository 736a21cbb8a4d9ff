/*
 * Persists a row through LitePal: extending LitePalSupport gives instances save and delete calls,
 * and LitePal maps each of these fields to a column named after it. The record holds a note, a
 * selection string and type, a favorite flag, a question type and two long ids. The class only
 * stores values; any link between the ids and other tables is made outside it.
 */
package com.talderex.learn.oeight.entity;

import org.litepal.crud.LitePalSupport;

public class WrongModel extends LitePalSupport{

    /**
     * The column name follows the field name as spelled, so renaming inputtiem would point LitePal
     * at a different column.
     */
    private String inputtiem;
    private String note;//笔记
    private long jsonbasemodel_id;
    private String selectcheck;
    private int selecttype;

    private int isfar;//是否收藏
    private int questiontype;//题目分类
    private long questioninfo_id;


    public String getInputtiem() {
        return inputtiem;
    }

    public void setInputtiem(String inputtiem) {
        this.inputtiem = inputtiem;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public long getJsonbasemodel_id() {
        return jsonbasemodel_id;
    }

    public void setJsonbasemodel_id(long jsonbasemodel_id) {
        this.jsonbasemodel_id = jsonbasemodel_id;
    }

    public String getSelectcheck() {
        return selectcheck;
    }

    public void setSelectcheck(String selectcheck) {
        this.selectcheck = selectcheck;
    }

    public int getSelecttype() {
        return selecttype;
    }

    public void setSelecttype(int selecttype) {
        this.selecttype = selecttype;
    }

    public int getIsfar() {
        return isfar;
    }

    public void setIsfar(int isfar) {
        this.isfar = isfar;
    }

    public int getQuestiontype() {
        return questiontype;
    }

    public void setQuestiontype(int questiontype) {
        this.questiontype = questiontype;
    }

    public long getQuestioninfo_id() {
        return questioninfo_id;
    }

    public void setQuestioninfo_id(long questioninfo_id) {
        this.questioninfo_id = questioninfo_id;
    }
}
