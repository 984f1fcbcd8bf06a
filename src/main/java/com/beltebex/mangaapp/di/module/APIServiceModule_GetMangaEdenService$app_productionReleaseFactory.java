/*
 * Supplies a MangaEdenService to the dependency graph by calling the module's
 * getMangaEdenService$app_productionRelease with an APIServer taken from its provider. Each get()
 * asks the provider for an APIServer and calls the module again. The static method lets callers
 * skip the factory object.
 */
package com.beltebex.mangaapp.di.module;

import com.beltebex.mangaapp.serviceAPI.apiconfig.APIServer;
import com.beltebex.mangaapp.serviceAPI.apiservice.MangaEdenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class APIServiceModule_GetMangaEdenService$app_productionReleaseFactory implements Factory<MangaEdenService> {
  private final APIServiceModule module;

  private final Provider<APIServer> apiServerProvider;

  public APIServiceModule_GetMangaEdenService$app_productionReleaseFactory(APIServiceModule module, Provider<APIServer> apiServerProvider) {
    this.module = module;
    this.apiServerProvider = apiServerProvider;
  }

  @Override
  public MangaEdenService get() {
    // The server is fetched from the provider on each call, so any sharing of APIServer instances
    // comes from the provider, not from this factory.
    return getMangaEdenService$app_productionRelease(module, apiServerProvider.get());
  }

  public static APIServiceModule_GetMangaEdenService$app_productionReleaseFactory create(APIServiceModule module, Provider<APIServer> apiServerProvider) {
    return new APIServiceModule_GetMangaEdenService$app_productionReleaseFactory(module, apiServerProvider);
  }

  public static MangaEdenService getMangaEdenService$app_productionRelease(APIServiceModule instance, APIServer apiServer) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.getMangaEdenService$app_productionRelease(apiServer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
