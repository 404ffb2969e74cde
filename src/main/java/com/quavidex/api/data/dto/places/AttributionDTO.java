/*
 * Holds the three attribution strings (image URL, link URL, display name) that Gson maps through
 * the annotated keys. It also gives the class value equality, so two instances with the same three
 * strings compare and hash alike.
 */
package com.quavidex.api.data.dto.places;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AttributionDTO {
  @SerializedName("attributionImageUrl")
  private String attributionImageUrl;
  @SerializedName("attributionUrl")
  private String attributionUrl;
  @SerializedName("attributionName")
  private String attributionName;

  public AttributionDTO() {
  }

  public AttributionDTO(String attributionImageUrl, String attributionUrl,
      String attributionName) {
    this.attributionImageUrl = attributionImageUrl;
    this.attributionUrl = attributionUrl;
    this.attributionName = attributionName;
  }

  /**
   * Compares all three fields with Objects.equals, so a null field matches only another null. The
   * instanceof check also admits subclasses.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AttributionDTO)) {
      return false;
    }
    AttributionDTO that = (AttributionDTO) o;
    return Objects.equals(attributionImageUrl, that.attributionImageUrl) &&
        Objects.equals(attributionUrl, that.attributionUrl) &&
        Objects.equals(attributionName, that.attributionName);
  }

  public String getAttributionImage() {
    return attributionImageUrl;
  }

  public String getAttributionName() {
    return attributionName;
  }

  public String getAttributionUrl() {
    return attributionUrl;
  }

  /**
   * Hashes the same three fields that equals compares, so equal instances always produce the same
   * hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(attributionImageUrl, attributionUrl, attributionName);
  }

}
