/*
 * Plain holder for a code, a msg and a nested Obj carrying privContent; the three constants name
 * the code values 0, 200 and 1.
 */
package com.talderex.learn.oeight.entity;

public class PolicyModel {
    public static final int ERRORCODE = 0;
    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;

    public int code;
    public String msg;
    public PolicyModel.Obj obj;

    public static class Obj{
        public String privContent;
    }

}
