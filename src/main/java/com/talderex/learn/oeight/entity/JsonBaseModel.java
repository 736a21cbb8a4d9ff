/*
 * Holds a result code, name and type fields, several upgrade flags and limits, and a list of
 * QuestionInfo, as a LitePal entity that can be stored in the app database. Every accessor is a
 * plain get or set except setData. setData also writes each question in the new list to the
 * database right away through LitePal.saveAll. Questions are therefore persisted when setData
 * runs, apart from any later save of this object. sysId is a public field with no accessors, and
 * toString prints every field, including the question list.
 */
package com.talderex.learn.oeight.entity;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

/**
 * LitePalSupport supplies the save and query methods, and LitePal maps these fields to table
 * columns.
 */
public class JsonBaseModel extends LitePalSupport {
    /**
     * This is a boxed Long, so it stays null until set, and toString then prints null for it.
     */
    private Long id;
    private String name;
    private int ResultCode;
    private int pangleAdNum;
    private String nametype;
    private String namestale;
    private int type;
    /**
     * It is public and has no accessors, so callers read and write it directly.
     */
    public long sysId;

    private boolean IsStartVideoAnalysisUpGrade;
    private int VideoAnalysisUpGradeLimitTime;

    private int VideoAnalysisUpGradeLimitCount;

    private boolean IsStartUpGrades;

    private int TestCount;

    public String getNametype() {
        return nametype;
    }

    public void setNametype(String nametype) {
        this.nametype = nametype;
    }

    public String getNamestale() {
        return namestale;
    }

    public void setNamestale(String namestale) {
        this.namestale = namestale;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    private List<QuestionInfo> data;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int resultCode) {
        ResultCode = resultCode;
    }

    public int getPangleAdNum() {
        return pangleAdNum;
    }

    public void setPangleAdNum(int pangleAdNum) {
        this.pangleAdNum = pangleAdNum;
    }

    public boolean isStartVideoAnalysisUpGrade() {
        return IsStartVideoAnalysisUpGrade;
    }

    public void setStartVideoAnalysisUpGrade(boolean startVideoAnalysisUpGrade) {
        IsStartVideoAnalysisUpGrade = startVideoAnalysisUpGrade;
    }

    public int getVideoAnalysisUpGradeLimitTime() {
        return VideoAnalysisUpGradeLimitTime;
    }

    public void setVideoAnalysisUpGradeLimitTime(int videoAnalysisUpGradeLimitTime) {
        VideoAnalysisUpGradeLimitTime = videoAnalysisUpGradeLimitTime;
    }

    public int getVideoAnalysisUpGradeLimitCount() {
        return VideoAnalysisUpGradeLimitCount;
    }

    public void setVideoAnalysisUpGradeLimitCount(int videoAnalysisUpGradeLimitCount) {
        VideoAnalysisUpGradeLimitCount = videoAnalysisUpGradeLimitCount;
    }

    public boolean isStartUpGrades() {
        return IsStartUpGrades;
    }

    public void setStartUpGrades(boolean startUpGrades) {
        IsStartUpGrades = startUpGrades;
    }

    public int getTestCount() {
        return TestCount;
    }

    public void setTestCount(int testCount) {
        TestCount = testCount;
    }

    public List<QuestionInfo> getData() {
        return data;
    }

    /**
     * The list is assigned before LitePal.saveAll runs, so the field holds the new list even if
     * saving throws. Every question in it is written to the database as soon as this setter runs,
     * whether or not this object is saved later.
     */
    public void setData(List<QuestionInfo> data) {
        this.data = data;
        LitePal.saveAll(data);
    }

    @Override
    public String toString() {
        return "JsonBaseModel{" +
                "id=" + id +
                ", ResultCode=" + ResultCode +
                ", pangleAdNum=" + pangleAdNum +
                ", name='" + name + '\'' +
                ", nametype='" + nametype + '\'' +
                ", namestale='" + namestale + '\'' +
                ", type=" + type +
                ", sysId=" + sysId +
                ", IsStartVideoAnalysisUpGrade=" + IsStartVideoAnalysisUpGrade +
                ", VideoAnalysisUpGradeLimitTime=" + VideoAnalysisUpGradeLimitTime +
                ", VideoAnalysisUpGradeLimitCount=" + VideoAnalysisUpGradeLimitCount +
                ", IsStartUpGrades=" + IsStartUpGrades +
                ", TestCount=" + TestCount +
                ", data=" + data +
                '}';
    }
}
