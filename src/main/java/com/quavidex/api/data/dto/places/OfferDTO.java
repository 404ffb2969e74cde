/*
 * Describes one deal inside a coupon: its link, title, original and discounted prices, discount
 * percentage and sold-out flag. The constructor sets all of these, and afterwards they are only
 * read.
 */
package com.quavidex.api.data.dto.places;

import com.google.gson.annotations.SerializedName;

public class OfferDTO {
  @SerializedName("url")
  private String dealUrl;
  /**
   * A boxed Boolean, so isSoldOut() can return null; unboxing that null into a boolean throws.
   */
  @SerializedName("isSoldOut")
  private Boolean isSoldout;
  @SerializedName("discountedPrice")
  private PriceDTO discountedPriceDTO;
  @SerializedName("originalPrice")
  private PriceDTO originalPriceDTO;
  @SerializedName("title")
  private String title;
  /**
   * Stored as given, not computed from the two prices; when the value is absent it reads as 0.0.
   */
  @SerializedName("discountPercentage")
  private double discountPercent;

  public OfferDTO(String dealUrl, Boolean isSoldout, PriceDTO discountedPriceDTO,
      PriceDTO originalPriceDTO,
      String title, double discountPercent) {
    this.dealUrl = dealUrl;
    this.isSoldout = isSoldout;
    this.discountedPriceDTO = discountedPriceDTO;
    this.originalPriceDTO = originalPriceDTO;
    this.title = title;
    this.discountPercent = discountPercent;
  }

  public String getDealUrl() {
    return dealUrl;
  }

  public double getDiscountPercent() {
    return discountPercent;
  }

  public PriceDTO getDiscountedPriceDTO() {
    return discountedPriceDTO;
  }

  public PriceDTO getOriginalPriceDTO() {
    return originalPriceDTO;
  }

  public String getTitle() {
    return title;
  }

  public Boolean isSoldOut() {
    return isSoldout;
  }
}
