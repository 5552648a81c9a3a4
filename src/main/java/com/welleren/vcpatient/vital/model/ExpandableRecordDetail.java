/*
 * Groups visit vitals under one previous-record date. Equality and hashing depend only on that
 * date, compared without regard to letter case, so two groups whose dates differ only in case
 * count as one key in a set or map.
 */
package com.welleren.vcpatient.vital.model;

import java.util.List;
import java.util.Objects;

public class ExpandableRecordDetail {
    String previousRecordDate;
    List<VisitVitalsModel> visitVitals;

    public String getPreviousRecordDate() {
        return previousRecordDate;
    }

    public void setPreviousRecordDate(String previousRecordDate) {
        this.previousRecordDate = previousRecordDate;
    }

    public List<VisitVitalsModel> getVisitVitals() {
        return visitVitals;
    }

    public void setVisitVitals(List<VisitVitalsModel> visitVitals) {
        this.visitVitals = visitVitals;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExpandableRecordDetail)) return false;
        ExpandableRecordDetail that = (ExpandableRecordDetail) o;
        // visitVitals plays no part in equality, and this object's date must be non-null because
        // equalsIgnoreCase is called on it.
        return getPreviousRecordDate().equalsIgnoreCase(that.getPreviousRecordDate());
    }

    @Override
    public int hashCode() {

        return Objects.hash(caseFoldedDate());
    }

    /**
     * Passes each char through upper case and then lower case, which matches how equalsIgnoreCase
     * compares, so equal objects get equal hashes; for example, "aB" and "Ab" both become "ab".
     */
    private String caseFoldedDate() {
        String date = getPreviousRecordDate();
        if (date == null) return null;
        StringBuilder sb = new StringBuilder(date.length());
        for (int i = 0; i < date.length(); i++) {
            sb.append(Character.toLowerCase(Character.toUpperCase(date.charAt(i))));
        }
        return sb.toString();
    }
}
