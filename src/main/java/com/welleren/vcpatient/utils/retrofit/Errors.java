package com.welleren.vcpatient.utils.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Error body of a failed call: a top-level message and a list of errors.
 */
public class Errors {
    @SerializedName("message")
    public String message;
    @SerializedName("errors")
    private List<Error> errors;

    public Errors(List<Error> errors) {
        this.errors = errors;
    }

    public List<Error> getErrors() {
        return errors;
    }

    /**
     * The first error, or one carrying the top-level message when the list is empty.
     */
    public Error getError() {
        return errors != null && !errors.isEmpty() ? errors.get(0) : new Error(message, null);
    }

    public static class Error {
        @SerializedName("message")
        private String message;
        @SerializedName("field")
        private String field;

        public Error(String message, String field) {
            this.message = message;
            this.field = field;
        }

        public String getMessage() {
            return message;
        }
    }
}
