package com.welleren.vcpatient.download.model;

/**
 * State of a request for observers: loading, success with data, or error with a throwable.
 * loading, success and error return a new Result whose type comes from the assignment target.
 */
public class Result<T> {
    public enum Status {LOADING, SUCCESS, ERROR}

    private Status status;
    private T data;
    private Throwable throwable;

    public Result() {
    }

    private Result(Status status, T data, Throwable throwable) {
        this.status = status;
        this.data = data;
        this.throwable = throwable;
    }

    public <R> Result<R> loading() {
        return new Result<>(Status.LOADING, null, null);
    }

    public <R> Result<R> success(R data) {
        return new Result<>(Status.SUCCESS, data, null);
    }

    public <R> Result<R> error(Throwable throwable) {
        return new Result<>(Status.ERROR, null, throwable);
    }

    public Status getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
