/*
 * Holds a country name and a numeric ISD code from the JSON keys name and isd_code. The code is a
 * primitive int, so an absent key leaves it at 0.
 */
package com.welleren.vcpatient.account.model;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.utils.Utility;

import java.io.Serializable;

public class CountryIsdItem implements Serializable {

  @SerializedName("name")
  private String name;

  @SerializedName("isd_code")
  private int isdCode;

  public String getName() {
    return Utility.getNonNullValue(name);
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setIsdCode(int isdCode) {
    this.isdCode = isdCode;
  }

  public int getIsdCode() {
    return isdCode;
  }

  @Override
  public String toString() {
    // Prints only the ISD code, not the name. For example, isdCode 7 gives CountryIsdItem{isd_code
    // = '7'}.
    return
            "CountryIsdItem{" +
                    "isd_code = '" + isdCode + '\'' +
                    "}";
  }
}
