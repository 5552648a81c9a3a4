/*
 * Holds an HTTP status and the parsed error body and turns them into a message for the user. It
 * uses the first listed error, then the body's own message, and otherwise a fixed fallback text.
 */
package com.welleren.vcpatient.configuration.viewmodel;

import com.welleren.vcpatient.utils.retrofit.Errors;

public class ErrorWrapper {
    private int status;
    private Errors error;

    public ErrorWrapper(int status, Errors error) {
        this.status = status;
        this.error = error;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setErrors(Errors error) {
        this.error = error;
    }

    /**
     * For example, a null body or an empty message both end in the fallback, while a non-empty
     * error list gives the message from getError().
     */
    public String getErrorMessage() {
        String out = null;
        if (error != null) {
            if (error.getErrors() != null && error.getErrors().size() > 0) {
                out = error.getError().getMessage();
            } else if (error.message != null) {
                out = error.message;
            } else {
                out = "";
            }
        } else {
            out = "";
        }
        if (out == null || out.equals("")) {
            out = "Something went wrong!!";
        }
        return out;
    }
}
