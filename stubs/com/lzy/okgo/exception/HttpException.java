package com.lzy.okgo.exception;

/**
 * Stand-in for OkGo's HttpException (com.lzy.okgo.exception): the server answered with an HTTP status
 * other than 2xx.
 */
public class HttpException extends RuntimeException {
    private final int code;

    public HttpException(okhttp3.Response response) {
        super("HTTP " + response.code() + " " + response.message());
        this.code = response.code();
    }

    public int code() {
        return code;
    }
}
