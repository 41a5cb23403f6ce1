/*
 * Copies a catalog item's fields into a ContentItem and adds the upcoming flag that the caller
 * supplies.
 */
package mapper

import dto.CatalogItem
import model.ContentItem

object ContentMapper {
    fun toContentItem(item: CatalogItem, upcoming: Boolean): ContentItem {
        return ContentItem(item.id(), item.title(), item.type(), item.imageUrl(), item.endTime(), upcoming)
    }
}
