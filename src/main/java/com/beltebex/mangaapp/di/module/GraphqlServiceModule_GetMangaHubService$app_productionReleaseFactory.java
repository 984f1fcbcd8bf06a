/*
 * Supplies MangaHubService by passing an ApolloClient to GraphqlServiceModule's method. The client
 * comes from another binding's Provider, so this binding is resolved one step after the
 * ApolloClient.
 */
package com.beltebex.mangaapp.di.module;

import com.apollographql.apollo.ApolloClient;
import com.beltebex.mangaapp.graphql.services.MangaHubService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GraphqlServiceModule_GetMangaHubService$app_productionReleaseFactory implements Factory<MangaHubService> {
  private final GraphqlServiceModule module;

  /**
   * No client is requested until get runs, and then one is requested on each call.
   */
  private final Provider<ApolloClient> apolloClientProvider;

  public GraphqlServiceModule_GetMangaHubService$app_productionReleaseFactory(GraphqlServiceModule module, Provider<ApolloClient> apolloClientProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public MangaHubService get() {
    return getMangaHubService$app_productionRelease(module, apolloClientProvider.get());
  }

  public static GraphqlServiceModule_GetMangaHubService$app_productionReleaseFactory create(GraphqlServiceModule module, Provider<ApolloClient> apolloClientProvider) {
    return new GraphqlServiceModule_GetMangaHubService$app_productionReleaseFactory(module, apolloClientProvider);
  }

  public static MangaHubService getMangaHubService$app_productionRelease(GraphqlServiceModule instance, ApolloClient apolloClient) {
    // The module's result is checked for null, which throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.getMangaHubService$app_productionRelease(apolloClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
