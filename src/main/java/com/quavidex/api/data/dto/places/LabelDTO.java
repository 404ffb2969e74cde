/*
 * Describes a label attached to a listing, with text, title, link, image and attribution, all set
 * once by the constructor. The type is kept as the raw string from the key "labelType" and
 * converted to a LabelType enum each time getType is called.
 */
package com.quavidex.api.data.dto.places;

import com.google.gson.annotations.SerializedName;

import com.quavidex.api.data.dto.dtoenum.LabelType;

public class LabelDTO {
  @SerializedName("url")
  private String url;
  @SerializedName("text")
  private String text;
  @SerializedName("attribution")
  private AttributionDTO attribution;
  @SerializedName("labelType")
  private String type;
  @SerializedName("title")
  private String title;
  @SerializedName("imageUrl")
  private String imageUrl;

  public LabelDTO(String url, String text,
      AttributionDTO attribution, String type,
      String title, String imageUrl) {
    this.url = url;
    this.text = text;
    this.attribution = attribution;
    this.type = type;
    this.title = title;
    this.imageUrl = imageUrl;
  }

  public AttributionDTO getAttribution() {
    return attribution;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public String getText() {
    return text;
  }

  public String getTitle() {
    return title;
  }

  /**
   * The result for a null or unknown string depends on LabelType.fromString.
   */
  public LabelType getType() {
    return LabelType.fromString(type);
  }

  public String getUrl() {
    return url;
  }
}
