/*
 * Exposes GraphQLModule.provApolloClient to the dependency graph as a Factory<ApolloClient>. The
 * instance keeps the module and one provider per argument. get() pulls an OkHttpClient, a cache
 * factory and a key resolver from them in that order. It passes them to the static
 * provApolloClient, which calls the module and checks the result. Whether those providers return
 * shared instances is decided by whoever builds them.
 */
package com.beltebex.mangaapp.di.module;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.cache.normalized.CacheKeyResolver;
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCacheFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GraphQLModule_ProvApolloClientFactory implements Factory<ApolloClient> {
  private final GraphQLModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<LruNormalizedCacheFactory> lruNormalizedCacheFactoryProvider;

  private final Provider<CacheKeyResolver> cacheKeyResolverProvider;

  public GraphQLModule_ProvApolloClientFactory(GraphQLModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<LruNormalizedCacheFactory> lruNormalizedCacheFactoryProvider, Provider<CacheKeyResolver> cacheKeyResolverProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.lruNormalizedCacheFactoryProvider = lruNormalizedCacheFactoryProvider;
    this.cacheKeyResolverProvider = cacheKeyResolverProvider;
  }

  @Override
  public ApolloClient get() {
    // Nothing is cached here: each call resolves the three providers and builds a new client
    // through the module.
    return provApolloClient(module, okHttpClientProvider.get(), lruNormalizedCacheFactoryProvider.get(), cacheKeyResolverProvider.get());
  }

  public static GraphQLModule_ProvApolloClientFactory create(GraphQLModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<LruNormalizedCacheFactory> lruNormalizedCacheFactoryProvider, Provider<CacheKeyResolver> cacheKeyResolverProvider) {
    return new GraphQLModule_ProvApolloClientFactory(module, okHttpClientProvider, lruNormalizedCacheFactoryProvider, cacheKeyResolverProvider);
  }

  public static ApolloClient provApolloClient(GraphQLModule instance, OkHttpClient okHttpClient, LruNormalizedCacheFactory lruNormalizedCacheFactory, CacheKeyResolver cacheKeyResolver) {
    // A null from the module raises NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.provApolloClient(okHttpClient, lruNormalizedCacheFactory, cacheKeyResolver), "Cannot return null from a non-@Nullable @Provides method");
  }
}
