/*
 * Callback requesting earlier records between two dates passed as strings.
 */
package com.welleren.vcpatient.callbacks;

public interface PreviosRecord {
    void getPrevRecord(String fromDate,String ToDate);
    
}
