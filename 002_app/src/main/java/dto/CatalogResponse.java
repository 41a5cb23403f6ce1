/*
 * One page of catalog items, plus the paging info needed to fetch the next page.
 */
package dto;

import java.util.List;

public record CatalogResponse(List<CatalogItem> items, PageInfo pageInfo) {
}
