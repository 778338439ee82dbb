/*
 * Picks one message from a server reply model; the first non-null of the three error fields wins.
 */
package com.my.storage;

import com.my.model2.BaseGsonModel;

/**
 * 服务器错误信息
 */
public class HttpErrorUtils {

    /**
     * The server's message from error_Node, error_DB or error_404, in that order; null when the
     * model is null or carries no error.
     */
    public static String getErrorMessage(BaseGsonModel model) {
        if (model == null) {
            return null;
        }
        if (model.getError_Node() != null) {
            return model.getError_Node();
        }
        // Example: a model with both error_DB and error_404 set gives error_DB, since it is
        // checked first.
        if (model.getError_DB() != null) {
            return model.getError_DB();
        }
        return model.getError_404();
    }
}
