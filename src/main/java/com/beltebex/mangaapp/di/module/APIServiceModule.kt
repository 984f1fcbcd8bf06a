/*
 * Provides a single MangaEdenService per AppComponent, built around the APIServer that another
 * module in the component's graph must bind.
 */
package com.beltebex.mangaapp.di.module

import com.beltebex.mangaapp.serviceAPI.apiconfig.APIServer
import com.beltebex.mangaapp.serviceAPI.apiservice.MangaEdenService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class APIServiceModule {

    @Singleton
    @Provides
    internal fun getMangaEdenService(apiServer: APIServer): MangaEdenService {
        return MangaEdenService(apiServer)
    }
}
