/*
 * Supplies APIServer by asking the Retrofit provider for an instance and passing it to
 * NetworkModule.getAPIServer. Retrofit is therefore resolved first whenever the server is
 * requested.
 */
package com.beltebex.mangaapp.di.module;

import com.beltebex.mangaapp.serviceAPI.apiconfig.APIServer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_GetAPIServerFactory implements Factory<APIServer> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetAPIServerFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIServer get() {
    // The Retrofit is fetched again on each get call; whether it is shared depends on that
    // provider.
    return getAPIServer(module, retrofitProvider.get());
  }

  public static NetworkModule_GetAPIServerFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_GetAPIServerFactory(module, retrofitProvider);
  }

  public static APIServer getAPIServer(NetworkModule instance, Retrofit retrofit) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getAPIServer(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
