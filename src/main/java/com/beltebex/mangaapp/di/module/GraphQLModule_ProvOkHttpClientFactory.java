/*
 * Supplies the OkHttpClient from GraphQLModule.provOkHttpClient; every get call builds through the
 * module anew, as this factory caches nothing.
 */
package com.beltebex.mangaapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class GraphQLModule_ProvOkHttpClientFactory implements Factory<OkHttpClient> {
  private final GraphQLModule module;

  public GraphQLModule_ProvOkHttpClientFactory(GraphQLModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provOkHttpClient(module);
  }

  public static GraphQLModule_ProvOkHttpClientFactory create(GraphQLModule module) {
    return new GraphQLModule_ProvOkHttpClientFactory(module);
  }

  public static OkHttpClient provOkHttpClient(GraphQLModule instance) {
    // A null client fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
