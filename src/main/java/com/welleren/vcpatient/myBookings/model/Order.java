/*
 * Gson model of one order row. Besides plain string fields, it holds a prescription whose JSON
 * shape can vary, and getPrescription turns it into a list of strings.
 */
package com.welleren.vcpatient.myBookings.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Order {

    private String order_date;
    private String order_id;
    private String patient_name;
    private String vendor_logo;
    private String vendor_id;
    private String vendor_name;

    /**
     * Kept as Object so Gson can take any JSON shape here; getPrescription interprets that shape
     * on each call.
     */
    private Object prescription;

    /**
     * Converts the raw value back to JSON and parses it first as a list of Document, then as a
     * list of strings. The result is never null: null, empty or unparseable input gives an empty
     * list.
     */
    public ArrayList<String> getPrescription() {
        ArrayList<String> documentList = new ArrayList<>();
        try {
            // Gson turns a null prescription into JsonNull. That serializes to "null", so both
            // parses below return null and nothing is added.
            JsonElement jsonElement = new Gson().toJsonTree(prescription);
            try {
                Type documentType = new TypeToken<List<Document>>() {
                }.getType();

                // A list of plain strings makes this parse throw, because each string is not an
                // object. That sends control to the fallback in the catch.
                List<Document> documents = new Gson().fromJson(new Gson().toJson(jsonElement), documentType);
                // An empty JSON array gives a non-null empty list, so neither branch adds
                // anything.
                if (documents != null && documents.size() > 0) {
                    for (Document item : documents) {
                        documentList.add(item.getDocument());
                    }
                } else if (documents == null) {
                    Type docType = new TypeToken<List<String>>() {
                    }.getType();
                    List<String> docList = new Gson().fromJson(new Gson().toJson(jsonElement), docType);
                    if (docList != null && docList.size() > 0) {
                        documentList.addAll(docList);
                    }
                }
            }catch (Exception e1) {
                // The prescription may be a plain list of strings instead of documents
                Type docType = new TypeToken<List<String>>() {
                }.getType();
                // If this second parse also throws, for example on a JSON object, the outer catch
                // returns the list empty.
                List<String> docList = new Gson().fromJson(new Gson().toJson(jsonElement), docType);
                if(docList != null && docList.size() > 0) {
                documentList.addAll(docList);
                }
                e1.printStackTrace();
            }
        } catch (Exception e) {
            // Reached only when toJsonTree or the fallback parse fails, so anything added before
            // the failure is kept.
            e.printStackTrace();
        }
        return documentList;
    }

    public String getVendor_id() {
        return vendor_id;
    }

    public void setVendor_id(String vendor_id) {
        this.vendor_id = vendor_id;
    }

    public String getVendor_logo() {
        return vendor_logo;
    }

    public void setVendor_logo(String vendor_logo) {
        this.vendor_logo = vendor_logo;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_date() {
        return order_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public String getVendor_name() {
        return vendor_name;
    }

    public void setVendor_name(String vendor_name) {
        this.vendor_name = vendor_name;
    }
}
