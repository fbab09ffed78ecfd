/*
 * Result callback for model requests: success receives the raw JSON text and fail receives a
 * message.
 */
package com.lanronex.boiler.api;

public interface DataCall {
    void success(String data);
    void fail(String content);
}
