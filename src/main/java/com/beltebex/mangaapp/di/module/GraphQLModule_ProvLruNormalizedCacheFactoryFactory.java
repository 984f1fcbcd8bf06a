/*
 * Hands Dagger the LruNormalizedCacheFactory built by GraphQLModule.provLruNormalizedCacheFactory.
 * Both the instance path through get and the static path end in one module call per request, and
 * nothing is stored here.
 */
package com.beltebex.mangaapp.di.module;

import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCacheFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraphQLModule_ProvLruNormalizedCacheFactoryFactory implements Factory<LruNormalizedCacheFactory> {
  private final GraphQLModule module;

  public GraphQLModule_ProvLruNormalizedCacheFactoryFactory(GraphQLModule module) {
    this.module = module;
  }

  @Override
  public LruNormalizedCacheFactory get() {
    return provLruNormalizedCacheFactory(module);
  }

  public static GraphQLModule_ProvLruNormalizedCacheFactoryFactory create(GraphQLModule module) {
    return new GraphQLModule_ProvLruNormalizedCacheFactoryFactory(module);
  }

  public static LruNormalizedCacheFactory provLruNormalizedCacheFactory(GraphQLModule instance) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provLruNormalizedCacheFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
