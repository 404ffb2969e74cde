/*
 * Wraps one page of search results: the businesses list under the JSON key "businesses", plus a
 * total count that is stored separately and not taken from the list's size.
 */
package com.quavidex.api.data.dto.places;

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

    public List<DirectoryDTO> getDirectorySearchResults() {
        return directoryDTOs;
    }

    public int getTotalResultCount() {
        return totalResultCount;
    }
}
