/*
 * Stand-in for the iFlytek MSC speech SDK, which no registry here serves: an error code and
 * its description.
 */
package com.iflytek.cloud;

public class SpeechError {
    private final int code;
    private final String description;

    public SpeechError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getErrorCode() {
        return code;
    }

    public String getPlainDescription(boolean withCode) {
        return withCode ? description + " (错误码:" + code + ")" : description;
    }
}
