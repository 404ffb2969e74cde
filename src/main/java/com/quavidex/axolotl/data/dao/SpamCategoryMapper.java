/*
 * Converts a spam report category DTO into a SpamCategory and serves as the Guava Function that
 * SpamCategoriesDao passes to Collections2.transform when it builds its default list.
 */
package com.quavidex.axolotl.data.dao;

import com.quavidex.api.data.dto.report.SpamReportCategoryDTO;
import com.quavidex.axolotl.data.telrarex.SpamCategory;

import com.google.common.base.Function;

/**
 * mapper for spam category data layer
 */
class SpamCategoryMapper implements Function<SpamReportCategoryDTO, SpamCategory> {

    final SpamCategoriesDao dao;

    SpamCategoryMapper(SpamCategoriesDao dao) {
        this.dao = dao;
    }

    /**
     * The name is read from the DTO's nested name section, while the id and spam type are copied
     * directly.
     */
    public SpamCategory toSpamCategory(SpamReportCategoryDTO reportCategoryDTO) {
        return new SpamCategory(
                reportCategoryDTO.getId(),
                reportCategoryDTO.getNameSection().getName(),
                reportCategoryDTO.getSpamType()
        );
    }

    @Override
    public SpamCategory apply(SpamReportCategoryDTO s) {
        return toSpamCategory(s);
    }
}
