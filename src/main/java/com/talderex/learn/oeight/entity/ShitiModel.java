/*
 * Holds a parsed server response: a top-level result code, message and counters, a list of
 * DataBean entries, and for each entry a list of OptionsBean choices. Gson fills the fields by
 * reflection. Each annotated field is read from the capitalized key named in @SerializedName, and
 * each unannotated field from a key spelled exactly like the Java field, under Gson's default
 * naming. Keys missing from the JSON leave the Java defaults of 0, false or null, so list getters
 * can return null. The getters and setters only read and write fields, with no checks, and
 * instances share no state.
 */
package com.talderex.learn.oeight.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShitiModel
{
    /**
     * Filled from "ResultCode"; an absent key leaves 0, which a caller cannot tell apart from a
     * server that sent 0.
     */
    @SerializedName("ResultCode")
    private int resultCode;
    @SerializedName("Message")
    private String message;
    private int pangleAdNum;
    /**
     * A long, so a JSON value beyond the int range still fits; like the field above, it is read
     * under its own field name.
     */
    private long zeroPointTimestamp;
    /**
     * Null, not an empty list, when "Data" is absent or JSON null, so callers of getData need to
     * check before iterating.
     */
    @SerializedName("Data")
    private List<DataBean> data;
    /**
     * Same JSON key as DataBean.testCount one level down; the two are separate fields filled from
     * different objects.
     */
    @SerializedName("TestCount")
    private int testCount;
    /**
     * Gson maps a JSON true or false here; a missing key leaves false.
     */
    @SerializedName("IsStartVideoAnalysisUpGrade")
    private boolean isStartVideoAnalysisUpGrade;
    @SerializedName("VideoAnalysisUpGradeLimitTime")
    private int videoAnalysisUpGradeLimitTime;
    @SerializedName("VideoAnalysisUpGradeLimitCount")
    private int videoAnalysisUpGradeLimitCount;
    @SerializedName("IsStartUpGrades")
    private boolean isStartUpGrades;


    public int getResultCode()
    {
        return resultCode;
    }

    public void setResultCode(int resultCode)
    {
        this.resultCode = resultCode;
    }

    public int getPangleAdNum()
    {
        return pangleAdNum;
    }

    public void setPangleAdNum(int pangleAdNum)
    {
        this.pangleAdNum = pangleAdNum;
    }

    /**
     * Returns 0 when the key was absent, since a long field defaults to 0.
     */
    public long getZeroPointTimestamp()
    {
        return zeroPointTimestamp;
    }

    public void setZeroPointTimestamp(long zeroPointTimestamp)
    {
        this.zeroPointTimestamp = zeroPointTimestamp;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    /**
     * Returns the list instance held by the field itself, so changes a caller makes to it are seen
     * by every later getData call.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The doubled "Is" comes from the field already starting with "is"; Gson reads fields, not
     * getters, so this name has no effect on parsing.
     */
    public boolean isIsStartVideoAnalysisUpGrade() {
        return isStartVideoAnalysisUpGrade;
    }

    public void setIsStartVideoAnalysisUpGrade(boolean IsStartVideoAnalysisUpGrade) {
        this.isStartVideoAnalysisUpGrade = IsStartVideoAnalysisUpGrade;
    }

    /**
     * Plain int copied from the JSON; no range is enforced here or in the setter.
     */
    public int getVideoAnalysisUpGradeLimitTime() {
        return videoAnalysisUpGradeLimitTime;
    }

    public void setVideoAnalysisUpGradeLimitTime(int VideoAnalysisUpGradeLimitTime) {
        this.videoAnalysisUpGradeLimitTime = VideoAnalysisUpGradeLimitTime;
    }

    public int getVideoAnalysisUpGradeLimitCount() {
        return videoAnalysisUpGradeLimitCount;
    }

    public void setVideoAnalysisUpGradeLimitCount(int VideoAnalysisUpGradeLimitCount) {
        this.videoAnalysisUpGradeLimitCount = VideoAnalysisUpGradeLimitCount;
    }

    public boolean isIsStartUpGrades() {
        return isStartUpGrades;
    }

    public void setIsStartUpGrades(boolean IsStartUpGrades) {
        this.isStartUpGrades = IsStartUpGrades;
    }

    public int getTestCount() {
        return testCount;
    }

    public void setTestCount(int TestCount) {
        this.testCount = TestCount;
    }

    /**
     * One item in the "Data" array. Being static, it needs no enclosing ShitiModel instance, so
     * Gson can build it through its implicit no-argument constructor.
     */
    public static class DataBean {
        /**
         * The field is spelled iD but is read from "Dataid"; getID and setID are its accessors,
         * and OptionsBean repeats the same mapping.
         */
        @SerializedName("Dataid")
        private String iD;
        @SerializedName("Num")
        private int num;
        @SerializedName("ExamID")
        private String examID;
        @SerializedName("SubjectID")
        private String subjectID;
        @SerializedName("ChapterID")
        private String chapterID;
        @SerializedName("SectionID")
        private String sectionID;
        @SerializedName("TestCount")
        private int testCount;
        @SerializedName("RightCount")
        private int rightCount;
        @SerializedName("WrongCount")
        private int wrongCount;
        /**
         * The only double in these classes; an integer JSON value such as 3 also parses here as
         * 3.0. The int fields instead reject a number with a fraction part such as 0.5, and Gson
         * throws.
         */
        @SerializedName("WrongRate")
        private double wrongRate;
        @SerializedName("Content")
        private String content;
        @SerializedName("TextAnalysis")
        private String textAnalysis;
        @SerializedName("MaterialsSort")
        private int materialsSort;
        @SerializedName("QuestionType")
        private int questionType;
        @SerializedName("CreateTime")
        private String createTime;
        @SerializedName("CollectCount")
        private int collectCount;
        /**
         * qyear, oldid, isReal, videoLength and video carry no annotation, so their keys are the
         * exact field names, including the lower-case first letter.
         */
        private int qyear;
        private String oldid;
        @SerializedName("Status")
        private int status;
        private int isReal;
        @SerializedName("VideoStatus")
        private int videoStatus;
        private int videoLength;
        private String video;
        @SerializedName("VideoUnique")
        private String videoUnique;
        @SerializedName("LetvVideoId")
        private String letvVideoId;
        @SerializedName("DealCorrecState")
        private int dealCorrecState;
        @SerializedName("CorrectCount")
        private int correctCount;
        @SerializedName("AnalysisCount")
        private int analysisCount;
        @SerializedName("IsHaveAnalysis")
        private int isHaveAnalysis;
        @SerializedName("DifficultTestPointRate")
        private int difficultTestPointRate;
        @SerializedName("IsDifficultTestPoint")
        private int isDifficultTestPoint;
        private String cc_VideoId;
        private String cc_CutVideoId;
        @SerializedName("Sort")
        private int sort;
        /**
         * Kept as a single String, not parsed into a list; any splitting is left to the caller.
         */
        @SerializedName("Answers")
        private String answers;
        @SerializedName("UserUnique")
        private String userUnique;
        @SerializedName("CorrectUpdateTime")
        private String correctUpdateTime;
        /**
         * Null when "Options" is absent; each element of the array becomes an OptionsBean.
         */
        @SerializedName("Options")
        private List<OptionsBean> options;
        @SerializedName("HandleUsername")
        private String handleUsername;
        @SerializedName("HandleTime")
        private String handleTime;
        @SerializedName("IsAnalysis")
        private int isAnalysis;
        @SerializedName("ClassHoursId")
        private String classHoursId;
        /**
         * Begin and end are independent ints; nothing here checks that begin is less than or equal
         * to end.
         */
        @SerializedName("VideoBeginTime")
        private int videoBeginTime;
        @SerializedName("VideoEndTime")
        private int videoEndTime;
        @SerializedName("IsDifficult")
        private int isDifficult;
        @SerializedName("DealCSStatus")
        private int dealCSStatus;
        @SerializedName("MarkCSCount")
        private int markCSCount;
        @SerializedName("IsRepeat")
        private int isRepeat;
        @SerializedName("MarkCSUpdateTime")
        private String markCSUpdateTime;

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

        /**
         * The parameter is named status, which shadows the separate status field; the assignment
         * still writes dealCSStatus and leaves status unchanged.
         */
        public void setDealCSStatus(int status) {
            this.dealCSStatus = status;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getIsAnalysis()
        {
            return isAnalysis;
        }

        public void setIsAnalysis(int isAnalysis)
        {
            this.isAnalysis = isAnalysis;
        }

        public String getClassHoursId()
        {
            return classHoursId;
        }

        public void setClassHoursId(String classHoursId)
        {
            this.classHoursId = classHoursId;
        }

        public int getVideoBeginTime()
        {
            return videoBeginTime;
        }

        public void setVideoBeginTime(int videoBeginTime)
        {
            this.videoBeginTime = videoBeginTime;
        }

        public int getVideoEndTime()
        {
            return videoEndTime;
        }

        public void setVideoEndTime(int videoEndTime)
        {
            this.videoEndTime = videoEndTime;
        }

        public int getIsDifficult()
        {
            return isDifficult;
        }

        public void setIsDifficult(int isDifficult)
        {
            this.isDifficult = isDifficult;
        }

        /**
         * Reads the iD field, which Gson fills from the "Dataid" key.
         */
        public String getID() {
            return iD;
        }

        public void setID(String ID) {
            this.iD = ID;
        }

        public String getExamID() {
            return examID;
        }

        public void setExamID(String ExamID) {
            this.examID = ExamID;
        }

        public String getSubjectID() {
            return subjectID;
        }

        public void setSubjectID(String SubjectID) {
            this.subjectID = SubjectID;
        }

        public String getChapterID() {
            return chapterID;
        }

        public void setChapterID(String ChapterID) {
            this.chapterID = ChapterID;
        }

        public String getSectionID() {
            return sectionID;
        }

        public void setSectionID(String SectionID) {
            this.sectionID = SectionID;
        }

        public int getTestCount() {
            return testCount;
        }

        public void setTestCount(int TestCount) {
            this.testCount = TestCount;
        }

        public int getRightCount() {
            return rightCount;
        }

        public void setRightCount(int RightCount) {
            this.rightCount = RightCount;
        }

        public int getWrongCount() {
            return wrongCount;
        }

        public void setWrongCount(int WrongCount) {
            this.wrongCount = WrongCount;
        }

        /**
         * Returns the value as parsed; it is not computed from rightCount and wrongCount here.
         */
        public double getWrongRate() {
            return wrongRate;
        }

        public void setWrongRate(double WrongRate) {
            this.wrongRate = WrongRate;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String Content) {
            this.content = Content;
        }

        public String getTextAnalysis() {
            return textAnalysis;
        }

        public void setTextAnalysis(String TextAnalysis) {
            this.textAnalysis = TextAnalysis;
        }

        public int getMaterialsSort() {
            return materialsSort;
        }

        public void setMaterialsSort(int MaterialsSort) {
            this.materialsSort = MaterialsSort;
        }

        public int getQuestionType() {
            return questionType;
        }

        public void setQuestionType(int QuestionType) {
            this.questionType = QuestionType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String CreateTime) {
            this.createTime = CreateTime;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(int CollectCount) {
            this.collectCount = CollectCount;
        }

        public int getQyear() {
            return qyear;
        }

        public void setQyear(int Qyear) {
            this.qyear = Qyear;
        }

        public String getOldid() {
            return oldid;
        }

        public void setOldid(String Oldid) {
            this.oldid = Oldid;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int Status) {
            this.status = Status;
        }

        public int getIsReal() {
            return isReal;
        }

        public void setIsReal(int IsReal) {
            this.isReal = IsReal;
        }

        public int getVideoLength() {
            return videoLength;
        }

        /**
         * Writes the unannotated videoLength field; the parameter name has no bearing on the JSON
         * key.
         */
        public void setVideoLength(int length) {
            this.videoLength = length;
        }

        public int getVideoStatus() {
            return videoStatus;
        }

        public void setVideoStatus(int VideoStatus) {
            this.videoStatus = VideoStatus;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String Video) {
            this.video = Video;
        }

        public String getVideoUnique() {
            return videoUnique;
        }

        public void setVideoUnique(String VideoUnique) {
            this.videoUnique = VideoUnique;
        }

        public String getLetvVideoId() {
            return letvVideoId;
        }

        public void setLetvVideoId(String LetvVideoId) {
            this.letvVideoId = LetvVideoId;
        }

        public int getDealCorrecState() {
            return dealCorrecState;
        }

        public void setDealCorrecState(int state) {
            this.dealCorrecState = state;
        }

        public int getCorrectCount() {
            return correctCount;
        }

        public void setCorrectCount(int count) {
            this.correctCount = count;
        }

        public int getAnalysisCount() {
            return analysisCount;
        }

        public void setAnalysisCount(int count) {
            this.analysisCount = count;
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

        /**
         * The parameter is named state, but it writes the rate field; Gson does not call setters,
         * so this only matters to code that builds objects by hand.
         */
        public void setDifficultTestPointRate(int state) {
            this.difficultTestPointRate = state;
        }


        public int getIsDifficultTestPoint() {
            return isDifficultTestPoint;
        }

        public void setIsDifficultTestPoint(int state) {
            this.isDifficultTestPoint = state;
        }

        /**
         * Returns null when the cc_VideoId key was absent.
         */
        public String getCc_VideoId() {
            return cc_VideoId;
        }

        public void setCc_VideoId(String state) {
            this.cc_VideoId = state;
        }

        public String getCc_CutVideoId() {
            return cc_CutVideoId;
        }


        public void setCc_CutVideoId(String state) {
            this.cc_CutVideoId = state;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int Sort) {
            this.sort = Sort;
        }

        /**
         * Returns the stored list itself, or null if the key was missing.
         */
        public List<OptionsBean> getOptions() {
            return options;
        }

        public void setOptions(List<OptionsBean> Options) {
            this.options = Options;
        }

        public String getAnswers() {
            return answers;
        }

        public void setAnswers(String Answers) {
            this.answers = Answers;
        }

        public String getUserUnique() {
            return userUnique;
        }

        public void setUserUnique(String UserUnique) {
            this.userUnique = UserUnique;
        }

        public String getCorrectUpdateTime() {
            return correctUpdateTime;
        }

        public void setCorrectUpdateTime(String CorrectUpdateTime) {
            this.correctUpdateTime = CorrectUpdateTime;
        }

        public String getHandleUsername() {
            return handleUsername;
        }

        public void setHandleUsername(String HandleUsername) {
            this.handleUsername = HandleUsername;
        }

        public String getHandleTime() {
            return handleTime;
        }

        public void setHandleTime(String HandleTime) {
            this.handleTime = HandleTime;
        }

        public String getMarkCSUpdateTime() {
            return markCSUpdateTime;
        }

        public void setMarkCSUpdateTime(String markCSUpdateTime) {
            this.markCSUpdateTime = markCSUpdateTime;
        }

        /**
         * One choice inside a DataBean's "Options" array; it is static for the same reason as
         * DataBean.
         */
        public static class OptionsBean {
            @SerializedName("Dataid")
            private String iD;
            @SerializedName("ExamID")
            private String examID;
            @SerializedName("QuestionID")
            private String questionID;
            @SerializedName("Name")
            private String name;
            @SerializedName("Content")
            private String content;
            /**
             * An int rather than a boolean, so a JSON true or false here makes Gson throw; the
             * number is stored as sent.
             */
            @SerializedName("IsRight")
            private int isRight;
            /**
             * A missing key leaves 0.
             */
            @SerializedName("SelectCount")
            private int selectCount;

            public String getID() {
                return iD;
            }

            public void setID(String ID) {
                this.iD = ID;
            }

            public String getExamID() {
                return examID;
            }

            public void setExamID(String ExamID) {
                this.examID = ExamID;
            }

            public String getQuestionID() {
                return questionID;
            }

            public void setQuestionID(String QuestionID) {
                this.questionID = QuestionID;
            }

            public String getName() {
                return name;
            }

            public void setName(String Name) {
                this.name = Name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String Content) {
                this.content = Content;
            }

            /**
             * Returns the flag as the int that was sent, with no mapping to true or false.
             */
            public int getIsRight() {
                return isRight;
            }

            public void setIsRight(int IsRight) {
                this.isRight = IsRight;
            }

            public int getSelectCount() {
                return selectCount;
            }

            public void setSelectCount(int SelectCount) {
                this.selectCount = SelectCount;
            }
        }
    }
}
