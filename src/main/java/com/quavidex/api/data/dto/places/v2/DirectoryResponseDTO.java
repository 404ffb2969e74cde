/*
 * Wraps a directory search result: Gson reads "totalResultCount" and the "businesses" array of
 * DirectoryDTO, and the constructor builds the same shape in code.
 */
package com.quavidex.api.data.dto.places.v2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DirectoryResponseDTO {
    @SerializedName("totalResultCount")
    private int totalResultCount;
    @SerializedName("businesses")
    private List<DirectoryDTO> directoryDTOs;

    public DirectoryResponseDTO(int totalResultCount, List<DirectoryDTO> directoryDTOs) {
        this.totalResultCount = totalResultCount;
        this.directoryDTOs = directoryDTOs;
    }

    /**
     * Returns the stored list itself, not a copy, so it is null if "businesses" was absent.
     */
    public List<DirectoryDTO> getDirectorySearchResults() {
        return this.directoryDTOs;
    }

    public int getTotalResultCount() {
        return this.totalResultCount;
    }
}
