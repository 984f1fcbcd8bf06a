/*
 * Supplies Retrofit from NetworkModule.getRetrofitNonCached, which needs the OkHttpClient and a
 * Context for reading the server URL string. The client provider in turn pulls in the interceptor
 * binding.
 */
package com.beltebex.mangaapp.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_GetRetrofitNonCachedFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_GetRetrofitNonCachedFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Each get call resolves the client, then the context, then runs the module method, so the
    // client's own dependencies are requested from inside this call.
    return getRetrofitNonCached(module, okHttpClientProvider.get(), contextProvider.get());
  }

  public static NetworkModule_GetRetrofitNonCachedFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
    return new NetworkModule_GetRetrofitNonCachedFactory(module, okHttpClientProvider, contextProvider);
  }

  public static Retrofit getRetrofitNonCached(NetworkModule instance, OkHttpClient okHttpClient, Context context) {
    // A null Retrofit throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getRetrofitNonCached(okHttpClient, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
