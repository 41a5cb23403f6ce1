package mapper

import dto.CatalogResponse
import model.ContentItem

object SectionMapper {
    /**
     * Image paths that start with "/" are made absolute with baseUrl.
     */
    fun mapSections(response: CatalogResponse, baseUrl: String): List<ContentItem> {
        return response.items().map {
            val item = ContentMapper.toContentItem(it, false)
            val imageUrl = item.imageUrl
            if (imageUrl != null && imageUrl.startsWith("/")) item.copy(imageUrl = baseUrl + imageUrl) else item
        }
    }
}
