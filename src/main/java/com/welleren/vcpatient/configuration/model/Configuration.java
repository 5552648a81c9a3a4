/*
 * Gson model of the app configuration response that maps snake_case JSON keys such as base_uri,
 * side_menu and cancellation_reasons onto fields. Most fields are read through getters, while
 * several lists are public and read directly. baseURI and currency have no getter here. Nothing in
 * the class validates or copies the lists, so the getters hand out the deserialized instances.
 */
package com.welleren.vcpatient.configuration.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.documents.model.DocumentTypeResponse;

import java.util.ArrayList;
import java.util.List;

public class Configuration extends BaseObservable {
    @SerializedName("apis")
    private API apis;

    @SerializedName(value = "base_uri")
    private String baseURI;

    @SerializedName(value = "diagnostics_categories")
    public List<DiagnosticsCategories> diagnostics_categories;

    @SerializedName(value = "side_menu")
    private List<Section> sideMenu;

    @SerializedName(value = "bottom_nav")
    public List<Section> bottomMenu;

    @SerializedName(value = "currency_type")
    private String currency;

    /**
     * A primitive float, so a missing key leaves it at 0.
     */
    @SerializedName(value = "convenience_fees")
    private float convenience;

    @SerializedName(value = "cancellation_reasons")
    private List<Reason> cancellationReasons;

    @SerializedName(value = "phc_cancellation_reasons")
    private List<Reason> phcCancellationReasons;

    @SerializedName(value = "diagnostics_cancellation_reasons")
    private List<Reason> diagnosticsCancellationReasons;

    /**
     * Starts as an empty list, so if Gson builds the object through its default constructor and
     * the key is absent, readers get an empty list rather than null.
     */
    @SerializedName(value = "id_type")
    public List<IdType> idTypeList = new ArrayList<>();

    @SerializedName(value = "salutation")
    public List<Salutation> salutation = new ArrayList<>();

    @SerializedName(value = "minimum_bandwidth")
    private String minimum_bandwidth;

    @SerializedName(value = "document_categories")
    public List<DocumentsCategory> document_categories;

    public DocumentTypeResponse document_types;

    public String getMinimum_bandwidth() { return minimum_bandwidth; }

    public DocumentTypeResponse getDocument_types() {
        return document_types;
    }

    public void setDocument_types(DocumentTypeResponse document_types) {
        this.document_types = document_types;
    }

    public List<DocumentsCategory> getDocument_categories() {
        return document_categories;
    }

    public void setDocument_categories(List<DocumentsCategory> document_categories) {
        this.document_categories = document_categories;
    }

    public List<DiagnosticsCategories> getDiagnostics_categories() {
        return diagnostics_categories;
    }

    /**
     * Returns the side_menu list; the bottom_nav list is read through the public bottomMenu field
     * instead.
     */
    public List<Section> getMenu() {
        return sideMenu;
    }

    public float getConvenience() {
        return convenience;
    }

    public List<Reason> getCancellationReasons() {
        return cancellationReasons;
    }

    public List<Reason> getPHCCancellationReasons() {
        return phcCancellationReasons;
    }

    public List<Reason> getDiagnosticsCancellationReasons() {
        return diagnosticsCancellationReasons;
    }

    public API getApis() {
        return apis;
    }
}
