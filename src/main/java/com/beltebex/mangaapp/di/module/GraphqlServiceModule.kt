/*
 * Provides one MangaHubService per AppComponent, wrapping the ApolloClient that another module in
 * the graph must bind.
 */
package com.beltebex.mangaapp.di.module

import com.apollographql.apollo.ApolloClient
import com.beltebex.mangaapp.graphql.services.MangaHubService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class GraphqlServiceModule {

    @Singleton
    @Provides
    internal fun getMangaHubService(apolloClient: ApolloClient): MangaHubService {
        return MangaHubService(apolloClient)
    }
}
