/*
 * Mirrors an OTP-send reply through public fields, with the payload nested in the inner class
 * Data. Primitive fields default to 0 or false when absent.
 */
package com.welleren.vcpatient.account.model;

public class SendOtpResponseModel {
    public String message;
    public int statusCode;
    public int recordCount;
    public Data data;
    public class Data {
        public boolean successStatus;
        public String returnMessage;
        public String code;
        public int pageSize;
        public int pageNo;
        public int responseMessageCode;
        public String responseMessage;
        public String errorMsg;
        public int enteredBy;
        public int modifiedBy;
        public int id;
        public String enteredDate;
        public int active;
        public String modifiedDate;

    }

}
