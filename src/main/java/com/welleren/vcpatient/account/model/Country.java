/*
 * Holds one country entry deserialized from JSON. The `description` key fills `name`.
 * pinCodeLength, mobileNoLength, code and isdCode are stored but have no getters.
 */
package com.welleren.vcpatient.account.model;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.utils.Utility;

import java.io.Serializable;

public class Country implements Serializable {
   @SerializedName("id")
   private String id ;
   @SerializedName("code")
   private String code ;
   @SerializedName("description")
   private String name ;
   @SerializedName("pinCodeLength")
   private int pinCodeLength ;
   @SerializedName("mobileNoLength")
   private int mobileNoLength;
   @SerializedName("isdCode")
   private String isdCode;

   public void setId(String id) {
      this.id = id;
   }

   public String getId() {
      // A missing or empty id becomes "0". For example, JSON without an "id" key yields "0" rather
      // than null.
      if (id == null || id.equals(""))
         return "0";
      return id;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getName() {
      return Utility.getNonNullValue(name);
   }
}
