package com.dalvafen.http.http.response;

import java.io.IOException;

/**
 * Answer of one API call, given on a worker thread: the server's result code and data, or a
 * failed request's IOException (then the code is -1 and the data null).
 */
public interface JAResultListener<C, T> {

    void onResultBack(C resultCode, T data, IOException e);
}
