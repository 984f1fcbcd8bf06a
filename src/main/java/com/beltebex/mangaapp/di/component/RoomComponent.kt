/*
 * Subcomponent reached through AppComponent.plusRoomComponent, so the three controllers and the
 * chapters presenter can receive RoomModule bindings as well as every AppComponent binding.
 */
package com.beltebex.mangaapp.di.component

import com.beltebex.mangaapp.di.module.RoomModule
import com.beltebex.mangaapp.di.scope.RoomScope
import com.beltebex.mangaapp.extras.controller.DatabaseController
import com.beltebex.mangaapp.extras.controller.DownloadController
import com.beltebex.mangaapp.extras.controller.FileController
import com.beltebex.mangaapp.ui.fragment.detail_manga.chapters.ChaptersFragmentPresenter

import dagger.Subcomponent

/**
 * RoomScope bindings are kept once per RoomComponent instance, so each plusRoomComponent call
 * starts a fresh set.
 */
@RoomScope
@Subcomponent(modules = arrayOf(RoomModule::class))
interface RoomComponent {
    fun inject(databaseController:DatabaseController)
    fun inject(downloadController:DownloadController)
    fun inject(fileController:FileController)

    fun inject(chaptersFragmentPresenter: ChaptersFragmentPresenter)
}
