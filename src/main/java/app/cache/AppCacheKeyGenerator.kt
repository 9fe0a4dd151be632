package app.cache

import com.apollographql.apollo.cache.normalized.api.CacheKey
import com.apollographql.apollo.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo.cache.normalized.api.CacheKeyGeneratorContext

/**
 * Keys each object of the normalized cache by its __typename and id, so that the same page, tile
 * or action item read by different queries is stored once and updated everywhere (a favorite set
 * by a mutation shows on every page that holds the item). Objects without an id are kept under
 * their parent's path, as Apollo does by default.
 */
class AppCacheKeyGenerator : CacheKeyGenerator {
    override fun cacheKeyForObject(obj: Map<String, Any?>, context: CacheKeyGeneratorContext): CacheKey? {
        val id = obj["id"] as? String ?: return null
        val typename = obj["__typename"] as? String ?: context.field.type.rawType().name
        return CacheKey(typename, id)
    }
}
