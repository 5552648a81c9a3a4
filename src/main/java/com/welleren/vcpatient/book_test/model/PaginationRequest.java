package com.welleren.vcpatient.book_test.model;

/**
 * Page request for the home-care test lists: hospital, page number and list type.
 */
public class PaginationRequest {
    private int hospital_id;
    private int page;
    private String type;

    public void setHospital_id(int hospital_id) {
        this.hospital_id = hospital_id;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setType(String type) {
        this.type = type;
    }
}
