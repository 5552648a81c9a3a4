package com.welleren.vcpatient.callbacks;

/**
 * Represents a request that can be enqueued, cancelled or retried.
 */
public abstract class Request {

    /**
     * Cancel the request execution.
     */
    public abstract void cancel();

    /**
     * Enqueue the request for execution.
     */
    public abstract void enqueue();

    public abstract void retry();

    public String getNextUri() {
        return "";
    }

    /**
     * @return returns true if the response has next
     * else false
     */
    public boolean canLoadMore() {
        // By default a request reports no further page; paginating subclasses override this
        // together with getNextUri.
        return false;
    }
}
