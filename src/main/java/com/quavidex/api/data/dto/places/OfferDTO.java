package com.quavidex.api.data.dto.places;

import serialization.FieldAlias;

/**
 * isSoldOut is a Boolean object, so null can mean the server sent no value.
 */
public class OfferDTO {
  @FieldAlias("url")
  private String dealUrl;
  /**
   * The field is spelled isSoldout, while the JSON key and the getter use isSoldOut.
   */
  @FieldAlias("isSoldOut")
  private Boolean isSoldout;
  @FieldAlias("discountedPrice")
  private PriceDTO discountedPriceDTO;
  @FieldAlias("originalPrice")
  private PriceDTO originalPriceDTO;
  @FieldAlias("title")
  private String title;
  /**
   * A primitive double, so a missing percentage reads as 0.0.
   */
  @FieldAlias("discountPercentage")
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
