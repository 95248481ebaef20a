/*
 * Stand-in for the iFlytek MSC speech SDK, which no registry here serves: parameter names.
 */
package com.iflytek.cloud;

public class SpeechConstant {
    public static final String LANGUAGE = "language";
    public static final String ACCENT = "accent";
    public static final String RESULT_TYPE = "result_type";
}
