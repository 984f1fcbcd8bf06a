/*
 * Builds the REST stack as a chain of singletons. The logging interceptor goes into the
 * OkHttpClient, that client goes into Retrofit, and Retrofit yields the APIServer implementation,
 * so all calls in a component share one client and one interceptor.
 */
package com.beltebex.mangaapp.di.module

import android.content.Context

import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.serviceAPI.apiconfig.APIServer
import com.halcyon.logger.HttpLogInterceptor

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    @Singleton
    @Provides
    fun getInterceptor(): HttpLogInterceptor {
        return HttpLogInterceptor()
    }

    @Singleton
    @Provides
    fun getOkHttpClient(interceptor: HttpLogInterceptor, context: Context): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .build()
    }

    @Singleton
    @Provides
    fun getRetrofitNonCached(okHttpClient: OkHttpClient, context: Context): Retrofit {
        return Retrofit.Builder()
            .baseUrl(context.getString(R.string.server_url) + "api/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    @Singleton
    @Provides
    fun getAPIServer(retrofit: Retrofit): APIServer {
        // Retrofit builds a proxy for the APIServer interface, whose calls use Gson for bodies and
        // may return RxJava 2 types.
        return retrofit.create(APIServer::class.java)
    }
}
