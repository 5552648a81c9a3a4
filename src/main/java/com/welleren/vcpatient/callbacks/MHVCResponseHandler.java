/*
 * Holds the outcome of a call as one value object: a single response, an optional list of
 * responses, an error flag, and separate error and success messages. Only the constructors set the
 * values, and callers read them through the getters.
 */
package com.welleren.vcpatient.callbacks;

import java.util.List;

public class MHVCResponseHandler<T> {
    private final T response;
    private List<T> responseList;
    private boolean isError;
    private final String errorMessage;
    private final String successMessage;

    public MHVCResponseHandler(T response, boolean isError, String errorMessage, String successMessage) {
        this.response = response;
        this.isError = isError;
        this.errorMessage = errorMessage;
        this.successMessage = successMessage;
    }
    /**
     * Use this constructor when the result includes a list; the single response can be set
     * alongside it.
     */
    public MHVCResponseHandler(T response,List<T> responseList, boolean isError, String errorMessage, String successMessage) {
        this.response = response;
        this.responseList = responseList;
        this.isError = isError;
        this.errorMessage = errorMessage;
        this.successMessage = successMessage;
    }

    public T getResponse() {
        return response;
    }

    /**
     * Returns null for objects built with the constructor that takes no list.
     */
    public List<T> getResponseList() {
        return responseList;
    }

    public boolean isError() {
        return isError;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getSuccessMessage() {
        return successMessage;
    }


    @Override
    public String toString() {
        return "ResponseHandler{" +
                "response=" + response +
                "responseList=" + responseList +
                ", isError=" + isError +
                ", errorMessage='" + errorMessage + '\'' +
                ", successMessage='" + successMessage + '\'' +
                '}';
    }
}
