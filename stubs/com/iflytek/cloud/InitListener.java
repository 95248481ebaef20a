/*
 * Stand-in for the iFlytek MSC speech SDK, which no registry here serves: told the engine's
 * init result.
 */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
