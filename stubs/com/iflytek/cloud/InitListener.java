// Stand-in for an outside speech service's SDK (recognises nothing): told when a speech
// component is ready.
package com.iflytek.cloud;

/**
 * Receives the outcome of creating a speech component: 0 (ErrorCode.SUCCESS) when ready.
 */
public interface InitListener {
    void onInit(int code);
}
