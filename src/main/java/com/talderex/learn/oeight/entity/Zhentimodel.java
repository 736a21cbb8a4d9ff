/*
 * Holds a parsed reply for a simulated exam paper as a tree of plain beans. Zhentimodel carries
 * the result code, message, upgrade settings and counters. Its DataBean holds one TestPaperBean
 * and a list of PaperRuleQuestionsBean sections. Each section holds a PaperRuleBean, a
 * QuestionsBean list and untyped materials, and each question holds OptionsBean entries. JSON keys
 * map through Gson's @SerializedName where present, and under Gson's default naming by the field
 * name otherwise. No method computes, validates or cross-checks anything, so no call order is
 * needed, and keys missing from the JSON leave references null and numbers and booleans at zero or
 * false.
 */
package com.talderex.learn.oeight.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 仿真试卷
 *
 */

public class Zhentimodel {

    /**
     * Root of the payload tree, filled from the "Data" key; it is null when that key is missing or
     * null, so callers must check it before reaching the paper or its sections.
     */
    @SerializedName("Data")
    private DataBean data;
    /**
     * Message text from the reply, kept exactly as received; nothing here reads it or uses it to
     * decide anything.
     */
    @SerializedName("Message")
    private String message;
    /**
     * Being a primitive int, this reads as 0 both when "ResultCode" is missing and when it is null
     * in the JSON. Code cannot tell those cases apart from a real 0.
     */
    @SerializedName("ResultCode")
    private int resultCode;
    /**
     * 是否开启视频解析强制升级 true开启 false关闭
     */
    @SerializedName("IsStartVideoAnalysisUpGrade")
    private boolean isStartVideoAnalysisUpGrade;
    /**
     * 视频解析强制升级限制次数时间
     */
    @SerializedName("VideoAnalysisUpGradeLimitTime")
    private int videoAnalysisUpGradeLimitTime;
    /**
     * 视频解析强制升级限制次数
     */
    @SerializedName("VideoAnalysisUpGradeLimitCount")
    private int videoAnalysisUpGradeLimitCount;
    /**
     * 是否开启强制升级
     */
    @SerializedName("IsStartUpGrades")
    private boolean isStartUpGrades;

    /**
     * 模拟考试次数
     */
    @SerializedName("TestCount")
    private int testCount;

    //开屏广告次数
    private int pangleAdNum;
    private long zeroPointTimestamp;

    public int getPangleAdNum() {
        return pangleAdNum;
    }

    /**
     * Overwrites the count with no range check, so a negative value is stored and returned as
     * given.
     */
    public void setPangleAdNum(int pangleAdNum) {
        this.pangleAdNum = pangleAdNum;
    }

    public long getZeroPointTimestamp() {
        return zeroPointTimestamp;
    }

    /**
     * Stores the value as given. Its unit and zero point depend entirely on the caller, because
     * this class never produces or checks a timestamp.
     */
    public void setZeroPointTimestamp(long zeroPointTimestamp) {
        this.zeroPointTimestamp = zeroPointTimestamp;
    }

    /**
     * Returns the held reference itself, so changes made to the returned DataBean are seen by
     * every later call to getData.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * A value of 0 may mean the key was absent, because the int field defaults to 0.
     */
    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * The getter name repeats the "is" prefix because it is generated from the field name
     * isStartVideoAnalysisUpGrade. Gson reads and writes the field directly, so renaming this
     * method would not change JSON mapping, but renaming the field without the annotation would.
     */
    public boolean isIsStartVideoAnalysisUpGrade() {
        return isStartVideoAnalysisUpGrade;
    }

    public void setIsStartVideoAnalysisUpGrade(boolean isStartVideoAnalysisUpGrade) {
        this.isStartVideoAnalysisUpGrade = isStartVideoAnalysisUpGrade;
    }

    /**
     * Returns the time value bound to "VideoAnalysisUpGradeLimitTime". The code attaches no unit
     * to it, and it reads 0 when the key is absent.
     */
    public int getVideoAnalysisUpGradeLimitTime() {
        return videoAnalysisUpGradeLimitTime;
    }

    public void setVideoAnalysisUpGradeLimitTime(int videoAnalysisUpGradeLimitTime) {
        this.videoAnalysisUpGradeLimitTime = videoAnalysisUpGradeLimitTime;
    }

    /**
     * Returns the limit bound to "VideoAnalysisUpGradeLimitCount"; 0 when the key is absent. No
     * code here compares it with any usage count.
     */
    public int getVideoAnalysisUpGradeLimitCount() {
        return videoAnalysisUpGradeLimitCount;
    }

    public void setVideoAnalysisUpGradeLimitCount(int videoAnalysisUpGradeLimitCount) {
        this.videoAnalysisUpGradeLimitCount = videoAnalysisUpGradeLimitCount;
    }

    /**
     * Reads false both when "IsStartUpGrades" is false and when it is missing, because a boolean
     * field defaults to false.
     */
    public boolean isIsStartUpGrades() {
        return isStartUpGrades;
    }

    public void setIsStartUpGrades(boolean isStartUpGrades) {
        this.isStartUpGrades = isStartUpGrades;
    }

    /**
     * This top-level "TestCount" is separate from the "TestCount" keys inside TestPaperBean and
     * QuestionsBean. Each binds only at its own nesting level, so the three values are unrelated
     * as far as this code goes.
     */
    public int getTestCount() {
        return testCount;
    }

    public void setTestCount(int testCount) {
        this.testCount = testCount;
    }


    /**
     * Static so that Gson and other code can create it without an enclosing Zhentimodel instance;
     * the same holds for every nested bean below.
     */
    public static class DataBean {

        /**
         * The single paper header from "TestPaper"; null if the key is missing.
         */
        @SerializedName("TestPaper")
        private TestPaperBean testPaper;
        /**
         * Sections of the paper in the order the JSON array lists them. It is null when
         * "PaperRuleQuestions" is absent and an empty list when the array is empty, so callers
         * must handle both.
         */
        @SerializedName("PaperRuleQuestions")
        private List<PaperRuleQuestionsBean> paperRuleQuestions;

        public TestPaperBean getTestPaper() {
            return testPaper;
        }

        public void setTestPaper(TestPaperBean testPaper) {
            this.testPaper = testPaper;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this bean's contents.
         */
        public List<PaperRuleQuestionsBean> getPaperRuleQuestions() {
            return paperRuleQuestions;
        }

        public void setPaperRuleQuestions(List<PaperRuleQuestionsBean> paperRuleQuestions) {
            this.paperRuleQuestions = paperRuleQuestions;
        }

        /**
         * Header data for one paper: identifiers, title, scoring and status numbers. Every member
         * is a plain field with a pass-through accessor.
         */
        public static class TestPaperBean {

            /**
             * Identifiers here are kept as strings and never parsed, so any text the JSON sends is
             * stored as given.
             */
            @SerializedName("Dataid")
            private String dataid;
            @SerializedName("ExamID")
            private String examID;
            @SerializedName("SubjectID")
            private String subjectID;
            @SerializedName("Title")
            private String title;
            /**
             * A JSON value here must be a whole number; Gson fails the whole parse if "Year" holds
             * a fraction.
             */
            @SerializedName("Year")
            private int year;
            /**
             * Total and passing score are independent ints. No code checks that passing is at most
             * total; a JSON with TotalScore 100 and PassingScore 120 is stored as is.
             */
            @SerializedName("TotalScore")
            private int totalScore;
            @SerializedName("PassingScore")
            private int passingScore;
            /**
             * Time limit as an int from "TestMinutes"; 0 when absent. No unit conversion is done
             * here.
             */
            @SerializedName("TestMinutes")
            private int testMinutes;
            @SerializedName("DifficultyLevel")
            private int difficultyLevel;
            @SerializedName("ContentLevel")
            private int contentLevel;
            @SerializedName("PaperType")
            private int paperType;
            @SerializedName("TestCount")
            private int testCount;
            /**
             * Kept as raw text; no date parsing happens in this class, so the format is whatever
             * the JSON sends.
             */
            @SerializedName("CreateTime")
            private String createTime;
            @SerializedName("CollectCount")
            private int collectCount;
            /**
             * Declared as Object, so under Gson's default settings this holds whatever JSON type
             * arrives: a String for text, a Double for a number, a map for an object, a list for
             * an array, or null.
             */
            @SerializedName("AdminName")
            private Object adminName;
            @SerializedName("PaperStatus")
            private int paperStatus;
            private Object oldid;
            @SerializedName("ProductsStatus")
            private int productsStatus;
            @SerializedName("Weight")
            private int weight;
            /**
             * Stored as an int code from "UnlockWay"; nothing in this class interprets its values.
             */
            @SerializedName("UnlockWay")
            private int unlockWay;

            public String getDataid() {
                return dataid;
            }

            public void setDataid(String dataid) {
                this.dataid = dataid;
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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getYear() {
                return year;
            }

            public void setYear(int year) {
                this.year = year;
            }

            public int getTotalScore() {
                return totalScore;
            }

            public void setTotalScore(int totalScore) {
                this.totalScore = totalScore;
            }

            public int getPassingScore() {
                return passingScore;
            }

            public void setPassingScore(int passingScore) {
                this.passingScore = passingScore;
            }

            public int getTestMinutes() {
                return testMinutes;
            }

            public void setTestMinutes(int testMinutes) {
                this.testMinutes = testMinutes;
            }

            public int getDifficultyLevel() {
                return difficultyLevel;
            }

            public void setDifficultyLevel(int difficultyLevel) {
                this.difficultyLevel = difficultyLevel;
            }

            public int getContentLevel() {
                return contentLevel;
            }

            public void setContentLevel(int contentLevel) {
                this.contentLevel = contentLevel;
            }

            public int getPaperType() {
                return paperType;
            }

            public void setPaperType(int paperType) {
                this.paperType = paperType;
            }

            public int getTestCount() {
                return testCount;
            }

            public void setTestCount(int testCount) {
                this.testCount = testCount;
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

            /**
             * Callers must check the runtime type of the returned value before casting, because
             * the field's JSON type is not fixed.
             */
            public Object getAdminName() {
                return adminName;
            }

            public void setAdminName(Object adminName) {
                this.adminName = adminName;
            }

            public int getPaperStatus() {
                return paperStatus;
            }

            public void setPaperStatus(int paperStatus) {
                this.paperStatus = paperStatus;
            }

            /**
             * Returns whatever runtime type Gson chose for "oldid", or null when the key is
             * absent.
             */
            public Object getOldid() {
                return oldid;
            }

            public void setOldid(Object oldid) {
                this.oldid = oldid;
            }

            public int getProductsStatus() {
                return productsStatus;
            }

            public void setProductsStatus(int productsStatus) {
                this.productsStatus = productsStatus;
            }

            public int getWeight() {
                return weight;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }

            public int getUnlockWay() {
                return unlockWay;
            }

            public void setUnlockWay(int unlockWay) {
                this.unlockWay = unlockWay;
            }
        }

        /**
         * One section of the paper. It groups a rule header with the questions and materials that
         * belong under it, in the order the JSON gives them.
         */
        public static class PaperRuleQuestionsBean {

            @SerializedName("PaperRule")
            private PaperRuleBean paperRule;
            /**
             * Null when "Questions" is absent; otherwise holds one QuestionsBean per array
             * element, in array order.
             */
            @SerializedName("Questions")
            private List<QuestionsBean> questions;
            /**
             * The wildcard element type means Gson fills it with untyped values (maps, strings,
             * numbers). Callers cannot add anything except null to it through this reference.
             */
            @SerializedName("Materials")
            private List<?> materials;

            public PaperRuleBean getPaperRule() {
                return paperRule;
            }

            public void setPaperRule(PaperRuleBean paperRule) {
                this.paperRule = paperRule;
            }

            public List<QuestionsBean> getQuestions() {
                return questions;
            }

            public void setQuestions(List<QuestionsBean> questions) {
                this.questions = questions;
            }

            /**
             * Returns the stored list; each element needs a runtime type check before use.
             */
            public List<?> getMaterials() {
                return materials;
            }

            public void setMaterials(List<?> materials) {
                this.materials = materials;
            }

            /**
             * Header for one section: its identifiers, title, score settings and position value.
             */
            public static class PaperRuleBean {

                @SerializedName("Dataid")
                private String dataid;
                /**
                 * A plain string link to another rule's id; no code here resolves it to an actual
                 * PaperRuleBean.
                 */
                @SerializedName("ParentRuleID")
                private String parentRuleID;
                @SerializedName("ExamID")
                private String examID;
                @SerializedName("PaperID")
                private String paperID;
                @SerializedName("Title")
                private String title;
                @SerializedName("TotalScore")
                private int totalScore;
                @SerializedName("Content")
                private String content;
                /**
                 * Copied from "QuestionCount" and never compared with the size of the section's
                 * questions list, so the two can differ.
                 */
                @SerializedName("QuestionCount")
                private int questionCount;
                /**
                 * Kept as a string even though totalScore is an int; any per-question score format
                 * inside it is left for callers to parse.
                 */
                @SerializedName("QuestionsScore")
                private String questionsScore;
                /**
                 * Stored only; no method in this class sorts sections or questions by it.
                 */
                @SerializedName("Sort")
                private int sort;
                private Object oldid;

                public String getDataid() {
                    return dataid;
                }

                public void setDataid(String dataid) {
                    this.dataid = dataid;
                }

                /**
                 * Reflects the JSON value only; use getQuestions().size() of the enclosing section
                 * to count questions actually received.
                 */
                public int getQuestionCount() {
                    return questionCount;
                }

                public void setQuestionCount(int questionCount) {
                    this.questionCount = questionCount;
                }

                public String getExamID() {
                    return examID;
                }

                public void setExamID(String examID) {
                    this.examID = examID;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public int getTotalScore() {
                    return totalScore;
                }

                public void setTotalScore(int totalScore) {
                    this.totalScore = totalScore;
                }

                /**
                 * Returns the raw score text; null when "QuestionsScore" is absent.
                 */
                public String getQuestionsScore() {
                    return questionsScore;
                }

                public void setQuestionsScore(String questionsScore) {
                    this.questionsScore = questionsScore;
                }

                public String getPaperID() {
                    return paperID;
                }

                public void setPaperID(String paperID) {
                    this.paperID = paperID;
                }

                public String getParentRuleID() {
                    return parentRuleID;
                }

                public void setParentRuleID(String parentRuleID) {
                    this.parentRuleID = parentRuleID;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                /**
                 * Returns the loosely typed "oldid" value; callers must check its runtime type.
                 */
                public Object getOldid() {
                    return oldid;
                }

                public void setOldid(Object oldid) {
                    this.oldid = oldid;
                }
            }

            /**
             * One question with its text, analysis, media references, statistics and option list.
             * Every member is a plain field with a pass-through accessor.
             */
            public static class QuestionsBean {

                @SerializedName("Dataid")
                private String dataid;
                @SerializedName("ExamID")
                private String examID;
                @SerializedName("SubjectID")
                private String subjectID;
                @SerializedName("ChapterID")
                private String chapterID;
                @SerializedName("SectionID")
                private String sectionID;
                @SerializedName("Content")
                private String content;
                @SerializedName("TextAnalysis")
                private String textAnalysis;
                @SerializedName("VideoID")
                private String videoID;
                @SerializedName("AudioID")
                private String audioID;
                /**
                 * Object-typed, so it may arrive as a String, a Double or null under Gson's
                 * defaults. materialsSort beside it is a plain int.
                 */
                @SerializedName("MaterialsID")
                private Object materialsID;
                @SerializedName("MaterialsSort")
                private int materialsSort;
                /**
                 * Integer type code from "QuestionType"; this class attaches no meaning to any
                 * particular value.
                 */
                @SerializedName("QuestionType")
                private int questionType;
                @SerializedName("CreateTime")
                private String createTime;
                @SerializedName("CollectCount")
                private int collectCount;
                private int qyear;
                //题目ID
                private String oldid;
                /**
                 * The "oldid" field above is a String here, unlike the Object-typed oldid in
                 * TestPaperBean and PaperRuleBean, so code moving values between them must
                 * convert.
                 */
                @SerializedName("Status")
                private int status;
                private int isReal;
                @SerializedName("Source")
                private String source;
                /**
                 * Neither videoLength nor video below carries an annotation, so each binds only a
                 * key spelled like the field itself.
                 */
                private int videoLength;
                @SerializedName("VideoStatus")
                private int videoStatus;
                private String video;
                /**
                 * videoUnique and letvVideoId are kept as separate strings; nothing here links
                 * them to videoID, audioID or the cc_ fields.
                 */
                @SerializedName("VideoUnique")
                private String videoUnique;
                @SerializedName("LetvVideoId")
                private String letvVideoId;
                /**
                 * The field keeps the key's spelling "DealCorrecState", so a rename must keep the
                 * annotation text unchanged to go on matching.
                 */
                @SerializedName("DealCorrecState")
                private int dealCorrecState;
                @SerializedName("HandleUsername")
                private Object handleUsername;
                @SerializedName("HandleTime")
                private Object handleTime;
                @SerializedName("CorrectCount")
                private int correctCount;
                @SerializedName("AnalysisCount")
                private int analysisCount;
                @SerializedName("IsHaveAnalysis")
                private int isHaveAnalysis;
                /**
                 * An int, so a fractional JSON value such as 12.5 makes Gson fail the parse
                 * instead of rounding.
                 */
                @SerializedName("DifficultTestPointRate")
                private int difficultTestPointRate;
                @SerializedName("IsDifficultTestPoint")
                private int isDifficultTestPoint;
                /**
                 * These three unannotated fields bind keys spelled exactly "cc_VideoId",
                 * "cc_CutVideoId" and "ccDown_Url", underscores included, under default naming.
                 */
                private String cc_VideoId;
                private Object cc_CutVideoId;
                private Object ccDown_Url;
                /**
                 * Plain int from "Num"; this class does not use it to order or number questions.
                 */
                @SerializedName("Num")
                private int num;
                @SerializedName("IsAnalysis")
                private int isAnalysis;
                @SerializedName("ClassHoursId")
                private Object classHoursId;
                @SerializedName("VideoBeginTime")
                private Object videoBeginTime;
                @SerializedName("VideoEndTime")
                private Object videoEndTime;
                @SerializedName("CorrectUpdateTime")
                private Object correctUpdateTime;
                @SerializedName("IsDifficult")
                private int isDifficult;
                @SerializedName("UserUnique")
                private String userUnique;
                @SerializedName("ExamName")
                private Object examName;
                @SerializedName("SubjectName")
                private Object subjectName;
                @SerializedName("ChapterName")
                private Object chapterName;
                @SerializedName("SectionName")
                private Object sectionName;
                @SerializedName("IsRepeat")
                private int isRepeat;
                @SerializedName("MarkCSUpdateTime")
                private Object markCSUpdateTime;
                @SerializedName("MarkCSCount")
                private int markCSCount;
                @SerializedName("DealCSStatus")
                private int dealCSStatus;
                /**
                 * Answer choices in JSON array order; null when "Options" is missing.
                 */
                @SerializedName("Options")
                private List<OptionsBean> options;
                @SerializedName("Sort")
                private int sort;
                /**
                 * Correct answer kept as raw text; no method here compares it with the options'
                 * isRight flags.
                 */
                @SerializedName("Answers")
                private String answers;
                @SerializedName("TestCount")
                private int testCount;
                /**
                 * rightCount, wrongCount and wrongRate are copied independently. With RightCount 3
                 * and WrongCount 1, wrongRate is not computed as 0.25 but keeps whatever
                 * "WrongRate" held, or 0.0 if absent.
                 */
                @SerializedName("RightCount")
                private int rightCount;
                @SerializedName("WrongCount")
                private int wrongCount;
                /**
                 * The only double field in the tree, so it accepts fractional JSON values that the
                 * int counters would reject.
                 */
                @SerializedName("WrongRate")
                private double wrongRate;

                /**
                 * Object-typed, so a JSON true or false arrives as a Boolean, a number as a Double
                 * and a string as a String under Gson's defaults.
                 */
                @SerializedName("IsError")
                private Object isError;

                /**
                 * Returns the loosely typed error marker; callers must check its runtime type
                 * before use.
                 */
                public Object getIsError() { return isError; }

                public void setIsError(Object isError) { this.isError = isError; }

                public String getUserUnique() {
                    return userUnique;
                }

                public void setUserUnique(String userUnique) {
                    this.userUnique = userUnique;
                }

                /**
                 * Returns the stored list itself; changes through it alter this question's
                 * options.
                 */
                public List<OptionsBean> getOptions() {
                    return options;
                }

                public void setOptions(List<OptionsBean> options) {
                    this.options = options;
                }

                /**
                 * Position value from "Sort"; stored only and never used here to reorder anything.
                 */
                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getAnswers() {
                    return answers;
                }

                public void setAnswers(String answers) {
                    this.answers = answers;
                }

                public Object getExamName() {
                    return examName;
                }

                public void setExamName(Object examName) {
                    this.examName = examName;
                }

                public Object getSubjectName() {
                    return subjectName;
                }

                public void setSubjectName(Object subjectName) {
                    this.subjectName = subjectName;
                }

                public Object getChapterName() {
                    return chapterName;
                }

                public void setChapterName(Object chapterName) {
                    this.chapterName = chapterName;
                }

                public Object getSectionName() {
                    return sectionName;
                }

                public void setSectionName(Object sectionName) {
                    this.sectionName = sectionName;
                }

                public int getIsRepeat() {
                    return isRepeat;
                }

                public void setIsRepeat(int isRepeat) {
                    this.isRepeat = isRepeat;
                }

                public Object getMarkCSUpdateTime() {
                    return markCSUpdateTime;
                }

                public void setMarkCSUpdateTime(Object markCSUpdateTime) {
                    this.markCSUpdateTime = markCSUpdateTime;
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

                public Object getClassHoursId() {
                    return classHoursId;
                }

                public void setClassHoursId(Object classHoursId) {
                    this.classHoursId = classHoursId;
                }

                public Object getVideoBeginTime() {
                    return videoBeginTime;
                }

                public void setVideoBeginTime(Object videoBeginTime) {
                    this.videoBeginTime = videoBeginTime;
                }

                public Object getVideoEndTime() {
                    return videoEndTime;
                }

                public void setVideoEndTime(Object videoEndTime) {
                    this.videoEndTime = videoEndTime;
                }

                public Object getCorrectUpdateTime() {
                    return correctUpdateTime;
                }

                public void setCorrectUpdateTime(Object correctUpdateTime) {
                    this.correctUpdateTime = correctUpdateTime;
                }

                public int getIsDifficult() {
                    return isDifficult;
                }

                public void setIsDifficult(int isDifficult) {
                    this.isDifficult = isDifficult;
                }

                public String getDataid() {
                    return dataid;
                }

                public void setDataid(String dataid) {
                    this.dataid = dataid;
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

                public int getWrongCount() {
                    return wrongCount;
                }

                public void setWrongCount(int wrongCount) {
                    this.wrongCount = wrongCount;
                }

                /**
                 * Returns the stored rate unchanged; it is never recalculated from getRightCount
                 * or getWrongCount.
                 */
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

                public String getVideoID() {
                    return videoID;
                }

                public void setVideoID(String videoID) {
                    this.videoID = videoID;
                }

                public String getAudioID() {
                    return audioID;
                }

                public void setAudioID(String audioID) {
                    this.audioID = audioID;
                }

                /**
                 * Returns a value whose runtime type depends on what the JSON held for
                 * "MaterialsID".
                 */
                public Object getMaterialsID() {
                    return materialsID;
                }

                public void setMaterialsID(Object materialsID) {
                    this.materialsID = materialsID;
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

                /**
                 * Returns the unannotated string field; null unless a JSON key "oldid" or setOldid
                 * supplied it.
                 */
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

                public String getSource() {
                    return source;
                }

                public void setSource(String source) {
                    this.source = source;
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

                public Object getHandleUsername() {
                    return handleUsername;
                }

                public void setHandleUsername(Object handleUsername) {
                    this.handleUsername = handleUsername;
                }

                public Object getHandleTime() {
                    return handleTime;
                }

                public void setHandleTime(Object handleTime) {
                    this.handleTime = handleTime;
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

                /**
                 * Accessor names keep the field underscores so they stay in step with the field
                 * names that drive JSON mapping.
                 */
                public String getCc_VideoId() {
                    return cc_VideoId;
                }

                public void setCc_VideoId(String cc_VideoId) {
                    this.cc_VideoId = cc_VideoId;
                }

                public Object getCc_CutVideoId() {
                    return cc_CutVideoId;
                }

                public void setCc_CutVideoId(Object cc_CutVideoId) {
                    this.cc_CutVideoId = cc_CutVideoId;
                }

                public Object getCcDown_Url() {
                    return ccDown_Url;
                }

                public void setCcDown_Url(Object ccDown_Url) {
                    this.ccDown_Url = ccDown_Url;
                }

                /**
                 * One answer choice under a question. It carries its own ids, display name,
                 * content, a correctness flag and a selection count.
                 */
                public static class OptionsBean {

                    @SerializedName("Dataid")
                    private String dataid;
                    @SerializedName("ExamID")
                    private String examID;
                    /**
                     * Text link back to the owning question's id; nothing here checks that it
                     * matches the enclosing QuestionsBean's dataid.
                     */
                    @SerializedName("QuestionID")
                    private String questionID;
                    @SerializedName("Name")
                    private String name;
                    @SerializedName("Content")
                    private String content;
                    /**
                     * Integer flag from "IsRight"; 0 when missing, so an absent key and an
                     * explicit 0 read the same.
                     */
                    @SerializedName("IsRight")
                    private int isRight;
                    /**
                     * Count copied from "SelectCount"; not summed or compared across options in
                     * this class.
                     */
                    @SerializedName("SelectCount")
                    private int selectCount;

                    public String getDataid() {
                        return dataid;
                    }

                    public void setDataid(String dataid) {
                        this.dataid = dataid;
                    }

                    public String getExamID() {
                        return examID;
                    }

                    public void setExamID(String examID) {
                        this.examID = examID;
                    }

                    public String getQuestionID() {
                        return questionID;
                    }

                    public void setQuestionID(String questionID) {
                        this.questionID = questionID;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getContent() {
                        return content;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }

                    /**
                     * Returns the raw int flag; callers decide which values count as correct.
                     */
                    public int getIsRight() {
                        return isRight;
                    }

                    public void setIsRight(int isRight) {
                        this.isRight = isRight;
                    }

                    public int getSelectCount() {
                        return selectCount;
                    }

                    /**
                     * Stores the count with no range check; negative values are kept as given.
                     */
                    public void setSelectCount(int selectCount) {
                        this.selectCount = selectCount;
                    }
                }
            }
        }
    }
}
