/*
 * Builds the objects the GraphQL client needs: an HTTP client, a normalized in-memory cache
 * factory with its key resolver, and the ApolloClient that combines them. Each provider is
 * @Singleton, so within one component the ApolloClient receives the same OkHttpClient and cache
 * instances.
 */
package com.beltebex.mangaapp.di.module

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.CacheKeyResolver
import com.apollographql.apollo.cache.normalized.lru.EvictionPolicy
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCacheFactory
import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.R

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient

@Module
class GraphQLModule {

    @Singleton
    @Provides
    fun provOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder().build()
    }

    @Singleton
    @Provides
    fun provLruNormalizedCacheFactory(): LruNormalizedCacheFactory {
        // The cap is 10 * 1024 * 1024 = 10,485,760 bytes; beyond it, the LRU policy evicts
        // records.
        return LruNormalizedCacheFactory(EvictionPolicy.builder().maxSizeBytes(10 * 1024 * 1024).build())
    }

    @Singleton
    @Provides
    fun provCacheKeyResolver(): CacheKeyResolver {
        return CacheKeyResolver.DEFAULT
    }

    /**
     * The module is built without arguments, so the server address is read through the application.
     */
    @Singleton
    @Provides
    fun provApolloClient(
        okHttpClient: OkHttpClient,
        lruNormalizedCacheFactory: LruNormalizedCacheFactory,
        cacheKeyResolver: CacheKeyResolver
    ): ApolloClient {
        // No separator is added, so the server_url resource must end with a slash for the path to
        // end in /graphql.
        return ApolloClient.builder()
            .serverUrl(MyApplication.instance().getString(R.string.server_url) + "graphql")
            .okHttpClient(okHttpClient)
            .normalizedCache(lruNormalizedCacheFactory, cacheKeyResolver)
            .build()
    }
}
