/*
 * Pairs an amount with a currency code string. The no-argument constructor leaves the value at 0.0
 * and the code null.
 */
package com.quavidex.api.data.dto.places;

import com.google.gson.annotations.SerializedName;

public class PriceDTO {

  @SerializedName("value")
  private double value;
  @SerializedName("isoCode")
  private String isoCode;

  public PriceDTO() {
  }

  public PriceDTO(double value, String isoCode) {
    this.value = value;
    this.isoCode = isoCode;
  }

  public String getIsoCode() {
    return isoCode;
  }

  public double getValue() {
    return value;
  }

}
