package com.welleren.vcpatient.utils.retrofit;

import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.model.Page;
import com.welleren.vcpatient.configuration.model.Pagination;

import retrofit2.Call;

/**
 * A request for one page of a list. After a response, getNextUri is the next page's uri from
 * the response's pagination, and canLoadMore tells whether there is one.
 */
public class RetrofitListRequest<T extends Page> extends RetrofitRequest<T> {
    private Pagination pagination;

    public RetrofitListRequest(Call<T> call, ResponseListener<T> listener) {
        super(call, listener);
    }

    @Override
    protected void onSuccess(T body) {
        pagination = body != null ? body.getPagination() : null;
    }

    @Override
    public String getNextUri() {
        return pagination != null && pagination.getNext() != null ? pagination.getNext() : "";
    }

    @Override
    public boolean canLoadMore() {
        return !getNextUri().isEmpty();
    }
}
