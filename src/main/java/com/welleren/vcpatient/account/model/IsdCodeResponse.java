/*
 * Wraps the list of CountryIsdItem entries found under the JSON key country_isd. toString includes
 * the list's own string form, which prints each item's ISD code.
 */
package com.welleren.vcpatient.account.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IsdCodeResponse implements Serializable {

  @SerializedName("country_isd")
  private List<CountryIsdItem> countryIsd;

  public void setCountryIsd(List<CountryIsdItem> countryIsd) {
    this.countryIsd = countryIsd;
  }

  public List<CountryIsdItem> getCountryIsd() {
    return countryIsd;
  }

  @Override
  public String toString() {
    return
            "IsdCodeResponse{" +
                    "country_isd = '" + countryIsd + '\'' +
                    "}";
  }
}
