/*
 * Carries a coupon: its title, offer count, original and discounted prices, discount percentage
 * and the list of single offers. Instances come from Gson through the annotated fields, from the
 * six-argument constructor, or from newBuilder(), whose setters can be chained in any order before
 * build() copies every builder field into a new coupon. No field is checked or derived here, so
 * the offer count and the size of the offer list are stored independently of each other.
 */
package com.quavidex.api.data.dto.places;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CouponDTO {
  @SerializedName("numberOfOffers")
  private int numberOfOffers;
  @SerializedName("discountedPrice")
  private PriceDTO discountedPriceDTO;
  @SerializedName("offers")
  private List<OfferDTO> offerDTOList;
  @SerializedName("originalPrice")
  private PriceDTO originalPriceDTO;
  @SerializedName("discountPercentage")
  private double discountPercent;
  @SerializedName("title")
  private String title;

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * The argument order differs from the field order: title comes second, right after the offer
   * count.
   */
  public CouponDTO(int numberOfOffers, String title, PriceDTO discountedPriceDTO,
      List<OfferDTO> offerDTOList,
      PriceDTO originalPriceDTO, double discountPercent) {
    this.numberOfOffers = numberOfOffers;
    this.discountedPriceDTO = discountedPriceDTO;
    this.offerDTOList = offerDTOList;
    this.originalPriceDTO = originalPriceDTO;
    this.discountPercent = discountPercent;
    this.title = title;
  }

  /**
   * Assigns references without copying, so the offer list given to the builder is the same list
   * object the coupon holds.
   */
  private CouponDTO(Builder builder) {
    numberOfOffers = builder.numberOfOffers;
    discountedPriceDTO = builder.discountedPriceDTO;
    offerDTOList = builder.offerDTOList;
    originalPriceDTO = builder.originalPriceDTO;
    discountPercent = builder.discountPercent;
    title = builder.title;
  }

  public double getDiscountPercent() {
    return discountPercent;
  }

  public PriceDTO getDiscountedPriceDTO() {
    return discountedPriceDTO;
  }

  public int getNumberOfOffers() {
    return numberOfOffers;
  }

  public List<OfferDTO> getOfferDTOList() {
    return offerDTOList;
  }

  public PriceDTO getOriginalPriceDTO() {
    return originalPriceDTO;
  }

  public String getTitle() {
    return title;
  }

  /**
   * Fields left unset keep their defaults: zero for the count and the percentage, null for the
   * prices, the list and the title. build() can be called more than once, and each call yields a
   * new coupon from the builder's current values.
   */
  public static final class Builder {
    private int numberOfOffers;
    private PriceDTO discountedPriceDTO;
    private List<OfferDTO> offerDTOList;
    private PriceDTO originalPriceDTO;
    private double discountPercent;
    private String title;

    private Builder() {
    }

    public Builder withDiscountedPriceDTO(PriceDTO discountedPriceDTO) {
      this.discountedPriceDTO = discountedPriceDTO;
      return this;
    }

    public Builder withNumberOfOffers(int numberOfOffers) {
      this.numberOfOffers = numberOfOffers;
      return this;
    }

    public Builder withOfferDTOList(List<OfferDTO> offerDTOList) {
      this.offerDTOList = offerDTOList;
      return this;
    }

    public Builder withOriginalPriceDTO(PriceDTO originalPriceDTO) {
      this.originalPriceDTO = originalPriceDTO;
      return this;
    }

    public Builder withDiscountPercent(double discountPercent) {
      this.discountPercent = discountPercent;
      return this;
    }

    public Builder withTitle(String title) {
      this.title = title;
      return this;
    }

    public CouponDTO build() {
      return new CouponDTO(this);
    }
  }
}
