/*
 * Exposes the Application given to the constructor, and its application context, as singleton
 * bindings.
 */
package com.beltebex.mangaapp.di.module

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(private val application: Application) {


    @Singleton
    @Provides
    fun getApplication(): Application {
        return application
    }

    /**
     * Injected Context is the application-wide one, never an Activity.
     */
    @Singleton
    @Provides
    fun getApplicationContext(): Context {
        return application.applicationContext
    }
}
