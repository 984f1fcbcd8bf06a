/*
 * Supplies the OkHttpClient from NetworkModule.getOkHttpClient, which needs the interceptor and an
 * Android Context. Both arrive through Providers, so neither is requested until get asks for a
 * client.
 */
package com.beltebex.mangaapp.di.module;

import android.content.Context;

import com.halcyon.logger.HttpLogInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_GetOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLogInterceptor> interceptorProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_GetOkHttpClientFactory(NetworkModule module, Provider<HttpLogInterceptor> interceptorProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are resolved left to right, interceptor first and context second. Each get call
    // resolves them again before calling the module.
    return getOkHttpClient(module, interceptorProvider.get(), contextProvider.get());
  }

  public static NetworkModule_GetOkHttpClientFactory create(NetworkModule module, Provider<HttpLogInterceptor> interceptorProvider, Provider<Context> contextProvider) {
    return new NetworkModule_GetOkHttpClientFactory(module, interceptorProvider, contextProvider);
  }

  public static OkHttpClient getOkHttpClient(NetworkModule instance, HttpLogInterceptor interceptor, Context context) {
    // A null client throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getOkHttpClient(interceptor, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
