/*
 * Hands Dagger the CacheKeyResolver that GraphQLModule.provCacheKeyResolver builds. get forwards
 * to the static method, which calls the module on every request, since this factory keeps no
 * instance.
 */
package com.beltebex.mangaapp.di.module;

import com.apollographql.apollo.cache.normalized.CacheKeyResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraphQLModule_ProvCacheKeyResolverFactory implements Factory<CacheKeyResolver> {
  private final GraphQLModule module;

  public GraphQLModule_ProvCacheKeyResolverFactory(GraphQLModule module) {
    this.module = module;
  }

  @Override
  public CacheKeyResolver get() {
    return provCacheKeyResolver(module);
  }

  public static GraphQLModule_ProvCacheKeyResolverFactory create(GraphQLModule module) {
    return new GraphQLModule_ProvCacheKeyResolverFactory(module);
  }

  public static CacheKeyResolver provCacheKeyResolver(GraphQLModule instance) {
    // A null from the module throws NullPointerException with this message instead of reaching a
    // consumer of the resolver.
    return Preconditions.checkNotNull(instance.provCacheKeyResolver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
