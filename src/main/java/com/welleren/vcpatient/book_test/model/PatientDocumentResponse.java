package com.welleren.vcpatient.book_test.model;

/**
 * Answer to a home-care patient form upload; callers only check that one arrived.
 */
public class PatientDocumentResponse {
}
