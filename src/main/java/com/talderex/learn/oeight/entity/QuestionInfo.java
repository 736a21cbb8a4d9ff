/*
 * Holds one question's data as read from JSON and stored with LitePal. Each @SerializedName ties a
 * field to a capitalized JSON key, while unannotated fields use their own names as keys under
 * Gson's defaults. The class is also Serializable, so a question can be passed as a
 * Java-serialized object. Besides plain accessors, setOptions saves the option list to the
 * database at once, and the static getQuestionTypeStr turns a questionType code into a display
 * label using the three TYPE constants. toString prints every field except id.
 */
package com.talderex.learn.oeight.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

/**
 * Java serialization of an instance also needs each element of options to be serializable, since
 * the list is an ordinary non-transient field.
 */
public class QuestionInfo extends LitePalSupport implements Serializable {
    /**
     * The codes 1, 2 and 3 are the only questionType values getQuestionTypeStr turns into a label;
     * any other code gets an empty string.
     */
    public static final int TYPE_Single_Choice = 1;
    public static final int TYPE_Multiple_Choice = 2;
    public static final int TYPE_True_OR_False = 3;

    private long id;

    @SerializedName("IsRepeat")
    private int isRepeat;
    @SerializedName("MarkCSCount")
    private int markCSCount;
    @SerializedName("DealCSStatus")
    private int dealCSStatus;
    @SerializedName("Num")
    private int num;

    /**
     * It is an int rather than a boolean, so the JSON must give a number here, because Gson
     * rejects a true or false value for an int field. isHaveAnalysis is a separate flag read from
     * its own key.
     */
    @SerializedName("IsAnalysis")
    private int isAnalysis;//是否有视频解析
    @SerializedName("ClassHoursId")
    private String classHoursId;
    /**
     * videoBeginTime and videoEndTime are plain whole numbers; their unit is not fixed in this
     * class, and nothing here checks that the end comes after the beginning.
     */
    @SerializedName("VideoBeginTime")
    private int videoBeginTime;//视频开始播放时间
    @SerializedName("VideoEndTime")
    private int videoEndTime;//视频播放结束时间

    /**
     * It has no annotation, so its only JSON key is its own name; it is changed through its setter
     * and printed last in toString.
     */
    private int question_select;
    @SerializedName("IsDifficult")
    private int isDifficult;

    /**
     * Although its key is Dataid, this value is exposed as getQuestionid and printed as iD in
     * toString, separate from the numeric id field.
     */
    @SerializedName("Dataid")
    private String questionid;//题目id
    @SerializedName("ExamID")
    private String examID;//专业ID
    @SerializedName("SubjectID")
    private String subjectID;//科目id
    @SerializedName("ChapterID")
    private String chapterID;//章节id
    @SerializedName("SectionID")
    private String sectionID;//部分id
    /**
     * The counters and wrongRate below are stored exactly as received; this class never recomputes
     * wrongRate from wrongCount and testCount.
     */
    @SerializedName("TestCount")
    private int testCount;//考查次数
    @SerializedName("RightCount")
    private int rightCount;//正确次数
    @SerializedName("WrongCount")
    private int wrongCount;//错误次数
    @SerializedName("WrongRate")
    private double wrongRate;//错误率
    /**
     * Content, Answers and TextAnalysis are held as raw strings; any markup or answer format
     * inside them is not parsed or checked here.
     */
    @SerializedName("Content")
    private String content;//内容
    @SerializedName("Answers")
    private String answers;
    @SerializedName("TextAnalysis")
    private String textAnalysis;//文本解析
    @SerializedName("MaterialsSort")
    private int materialsSort;//材料题序号问题序号
    @SerializedName("QuestionType")
    private int questionType;//问题类型
    @SerializedName("CreateTime")
    private String createTime;//创建时间
    @SerializedName("CollectCount")
    private int collectCount;//收藏次数
    /**
     * qyear, oldid, status and isReal have no annotation, so their JSON keys are exactly the field
     * names, in lower camel case.
     */
    private int qyear;//年
    private String oldid;//老id
    private int status;
    private int isReal;

    /**
     * videoLength and video are unannotated, unlike the neighbouring video fields that read
     * capitalized keys.
     */
    private int videoLength;
    @SerializedName("VideoStatus")
    private int videoStatus;
    @SerializedName("UserUnique")
    private String userUnique;
    private String video;
    @SerializedName("VideoUnique")
    private String videoUnique;

    @SerializedName("LetvVideoId")
    private String letvVideoId;

    /**
     * The key is spelled DealCorrecState and must match the JSON exactly; changing the spelling in
     * the annotation would leave this field at 0 after parsing.
     */
    @SerializedName("DealCorrecState")
    private int dealCorrecState;
    @SerializedName("CorrectCount")
    private int correctCount;//纠错次数
    @SerializedName("AnalysisCount")
    private int analysisCount;

    @SerializedName("IsHaveAnalysis")
    private int isHaveAnalysis;
    @SerializedName("DifficultTestPointRate")
    private int difficultTestPointRate;//难点难度
    @SerializedName("IsDifficultTestPoint")
    private int isDifficultTestPoint;//是否为难点标识
    /**
     * cc_VideoId and cc_CutVideoId are unannotated, so their keys keep the underscore and exact
     * casing of the field names.
     */
    private String cc_VideoId;
    private String cc_CutVideoId;

    @SerializedName("Sort")
    private int sort;

    /**
     * It is filled from the Options key; setOptions is the one method in this class that saves
     * these entries to the database.
     */
    @SerializedName("Options")
    private List<OptionsMOdel> options;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getQuestion_select() {
        return question_select;
    }

    public void setQuestion_select(int question_select) {
        this.question_select = question_select;
    }

    public int getIsRepeat() {
        return isRepeat;
    }

    public void setIsRepeat(int isRepeat) {
        this.isRepeat = isRepeat;
    }

    public int getMarkCSCount() {
        return markCSCount;
    }

    public void setMarkCSCount(int markCSCount) {
        this.markCSCount = markCSCount;
    }

    public int getDealCSStatus() {
        return dealCSStatus;
    }

    public void setDealCSStatus(int dealCSStatus) {
        this.dealCSStatus = dealCSStatus;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getIsAnalysis() {
        return isAnalysis;
    }

    public void setIsAnalysis(int isAnalysis) {
        this.isAnalysis = isAnalysis;
    }

    public String getClassHoursId() {
        return classHoursId;
    }

    public void setClassHoursId(String classHoursId) {
        this.classHoursId = classHoursId;
    }

    public int getVideoBeginTime() {
        return videoBeginTime;
    }

    public void setVideoBeginTime(int videoBeginTime) {
        this.videoBeginTime = videoBeginTime;
    }

    public int getVideoEndTime() {
        return videoEndTime;
    }

    public void setVideoEndTime(int videoEndTime) {
        this.videoEndTime = videoEndTime;
    }

    public int getIsDifficult() {
        return isDifficult;
    }

    public void setIsDifficult(int isDifficult) {
        this.isDifficult = isDifficult;
    }
    public String getQuestionid() {
        return questionid;
    }
    public void setQuestionid(String questionid) {
        this.questionid = questionid;
    }
    public String getExamID() {
        return examID;
    }
    public void setExamID(String examID) {
        this.examID = examID;
    }
    public String getSubjectID() {
        return subjectID;
    }
    public void setSubjectID(String subjectID) {
        this.subjectID = subjectID;
    }
    public String getChapterID() {
        return chapterID;
    }
    public void setChapterID(String chapterID) {
        this.chapterID = chapterID;
    }
    public String getSectionID() {
        return sectionID;
    }
    public void setSectionID(String sectionID) {
        this.sectionID = sectionID;
    }
    public int getTestCount() {
        return testCount;
    }
    public void setTestCount(int testCount) {
        this.testCount = testCount;
    }
    public int getRightCount() {
        return rightCount;
    }
    public void setRightCount(int rightCount) {
        this.rightCount = rightCount;
    }
    public int getWrongCount()
    {
        return wrongCount;
    }
    public void setWrongCount(int wrongCount)
    {
        this.wrongCount=wrongCount;
    }
    public double getWrongRate() {
        return wrongRate;
    }
    public void setWrongRate(double wrongRate) {
        this.wrongRate = wrongRate;
    }
    public String getContent() {
        return content;
    }
    public void setContent(String content) {
        this.content = content;
    }

    public String getTextAnalysis() {
        return textAnalysis;
    }
    public void setTextAnalysis(String textAnalysis) {
        this.textAnalysis = textAnalysis;
    }
    public int getMaterialsSort() {
        return materialsSort;
    }
    public void setMaterialsSort(int materialsSort) {
        this.materialsSort = materialsSort;
    }
    public int getQuestionType() {
        return questionType;
    }
    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }
    public String getCreateTime() {
        return createTime;
    }
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    public int getCollectCount() {
        return collectCount;
    }
    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }
    public int getQyear() {
        return qyear;
    }
    public void setQyear(int qyear) {
        this.qyear = qyear;
    }
    public String getOldid() {
        return oldid;
    }
    public void setOldid(String oldid) {
        this.oldid = oldid;
    }
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsReal() {
        return isReal;
    }
    public void setIsReal(int isReal) {
        this.isReal = isReal;
    }
    public int getVideoLength() {
        return videoLength;
    }
    public void setVideoLength(int videoLength) {
        this.videoLength = videoLength;
    }
    public int getVideoStatus() {
        return videoStatus;
    }
    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }


    public String getVideo() {
        return video;
    }
    public void setVideo(String video) {
        this.video = video;
    }
    public String getVideoUnique() {
        return videoUnique;
    }
    public void setVideoUnique(String videoUnique) {
        this.videoUnique = videoUnique;
    }


    public String getLetvVideoId() {
        return letvVideoId;
    }
    public void setLetvVideoId(String letvVideoId) {
        this.letvVideoId = letvVideoId;
    }
    public int getDealCorrecState() {
        return dealCorrecState;
    }
    public void setDealCorrecState(int dealCorrecState) {
        this.dealCorrecState = dealCorrecState;
    }
    public int getCorrectCount() {
        return correctCount;
    }
    public void setCorrectCount(int correctCount) {
        this.correctCount = correctCount;
    }

    public int getAnalysisCount() {
        return analysisCount;
    }

    public void setAnalysisCount(int analysisCount) {
        this.analysisCount = analysisCount;
    }

    public int getIsHaveAnalysis() {
        return isHaveAnalysis;
    }
    public void setIsHaveAnalysis(int isHaveAnalysis) {
        this.isHaveAnalysis = isHaveAnalysis;
    }
    public int getDifficultTestPointRate() {
        return difficultTestPointRate;
    }
    public void setDifficultTestPointRate(int difficultTestPointRate) {
        this.difficultTestPointRate = difficultTestPointRate;
    }
    public int getIsDifficultTestPoint() {
        return isDifficultTestPoint;
    }
    public void setIsDifficultTestPoint(int isDifficultTestPoint) {
        this.isDifficultTestPoint = isDifficultTestPoint;
    }


    public String getCc_VideoId() {
        return cc_VideoId;
    }

    public void setCc_VideoId(String cc_VideoId) {
        this.cc_VideoId = cc_VideoId;
    }

    public String getCc_CutVideoId() {
        return cc_CutVideoId;
    }

    public void setCc_CutVideoId(String cc_CutVideoId) {
        this.cc_CutVideoId = cc_CutVideoId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public List<OptionsMOdel> getOptions() {
        return options;
    }

    /**
     * The list is assigned before LitePal.saveAll runs, so each option is written to the database
     * the moment this setter is called. Gson fills fields by reflection without calling setters,
     * so options parsed from JSON skip this save unless the setter is called afterwards.
     */
    public void setOptions(List<OptionsMOdel> options) {
        this.options = options;
        LitePal.saveAll(options);
    }

    public String getAnswers() {
        return answers;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public String getUserUnique() {
        return userUnique;
    }

    public void setUserUnique(String userUnique) {
        this.userUnique = userUnique;
    }

    /**
     * It omits the local id and prints questionid under the label iD. The options list is printed
     * through the list's own toString, which calls each option's toString in turn.
     */
    @Override
    public String toString() {
        return "QuestionInfo{" +
                "isRepeat=" + isRepeat +
                ", markCSCount=" + markCSCount +
                ", dealCSStatus=" + dealCSStatus +
                ", num=" + num +
                ", isAnalysis=" + isAnalysis +
                ", classHoursId='" + classHoursId + '\'' +
                ", videoBeginTime=" + videoBeginTime +
                ", videoEndTime=" + videoEndTime +
                ", isDifficult=" + isDifficult +
                ", iD='" + questionid + '\'' +
                ", examID='" + examID + '\'' +
                ", subjectID='" + subjectID + '\'' +
                ", chapterID='" + chapterID + '\'' +
                ", sectionID='" + sectionID + '\'' +
                ", testCount=" + testCount +
                ", rightCount=" + rightCount +
                ", wrongCount=" + wrongCount +
                ", wrongRate=" + wrongRate +
                ", content='" + content + '\'' +
                ", textAnalysis='" + textAnalysis + '\'' +
                ", materialsSort=" + materialsSort +
                ", questionType=" + questionType +
                ", createTime='" + createTime + '\'' +
                ", collectCount=" + collectCount +
                ", qyear=" + qyear +
                ", oldid='" + oldid + '\'' +
                ", status=" + status +
                ", isReal=" + isReal +
                ", videoLength=" + videoLength +
                ", videoStatus=" + videoStatus +
                ", video='" + video + '\'' +
                ", videoUnique='" + videoUnique + '\'' +
                ", letvVideoId='" + letvVideoId + '\'' +
                ", dealCorrecState=" + dealCorrecState +
                ", correctCount=" + correctCount +
                ", analysisCount=" + analysisCount +
                ", isHaveAnalysis=" + isHaveAnalysis +
                ", difficultTestPointRate=" + difficultTestPointRate +
                ", isDifficultTestPoint=" + isDifficultTestPoint +
                ", cc_VideoId='" + cc_VideoId + '\'' +
                ", cc_CutVideoId='" + cc_CutVideoId + '\'' +
                ", sort=" + sort +
                ", options=" + options +
                ", answers='" + answers + '\'' +
                ", userUnique='" + userUnique + '\'' +
                ", question_select=" + question_select +
                '}';
    }

    /**
     * Maps a questionType code to a Chinese label: 1 gives the single-choice text, 2 the
     * multiple-choice text and 3 the true-or-false text. For example, 2 returns 多选题, while 0 or 4
     * return an empty string.
     */
    public static String getQuestionTypeStr(int questionType) {
        // Each case returns directly, so no case falls through into the next one, and there is no
        // default branch.
        switch (questionType) {
            case TYPE_Single_Choice:
                return "单选题";
            case TYPE_Multiple_Choice:
                return "多选题";
            case TYPE_True_OR_False:
                return "判断题";
        }
        // Reached for any code outside 1 to 3, so callers get an empty label rather than null and
        // can show or concatenate it directly.
        return "";
    }
}
