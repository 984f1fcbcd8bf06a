/*
 * Manages an image cache folder inside the app cache directory. It lists the folder's entries as
 * relative paths, deletes them all or by name, and reports the size of the folder and of the whole
 * cache directory as short readable strings. The shared instance gets its Context by injection in
 * init, builds the folder path from it and creates the folder if it is missing.
 */
package com.beltebex.mangaapp.extras.controller

import android.content.Context
import android.text.format.Formatter
import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.di.module.RoomModule
import java.io.File
import javax.inject.Inject

class FileController {

    @Inject
    lateinit var context: Context

    var imageCachePath = ""

    init {

        // Injection has to run first, because the next line reads the lateinit context and would
        // throw if it were still unset.
        MyApplication.instance().appComponent.plusRoomComponent(RoomModule()).inject(this)
        // The trailing slash lets names be appended directly, so "a.jpg" becomes
        // "<cacheDir>/chapter_images/a.jpg".
        imageCachePath = "${context.cacheDir}/chapter_images/"

        val imagePath = File(imageCachePath)
        if (!imagePath.exists()) {
            imagePath.mkdirs()
        }
    }

    fun getImagesCache(): List<String> {
        val imageFiles = arrayListOf<String>()

        // The walk includes the root itself, whose normalized path lacks the trailing slash and so
        // fails the check; nested entries are kept relative, so ".../chapter_images/x/1.jpg"
        // becomes "x/1.jpg", and folder "x" is listed too.
        File(imageCachePath).walkTopDown().forEach { file ->
            if (file.path.contains(imageCachePath)) {
                imageFiles += file.path.substring(imageCachePath.length)
            }
        }
        return imageFiles
    }

    fun deleteAllImageFiles() {
        val imagePath = File(imageCachePath)
        if (imagePath.exists()) {
            // Deletes the folder's contents but keeps the folder; listFiles gives null on an I/O
            // error or a non-directory, and then nothing is deleted.
            imagePath.listFiles()?.forEach { it.deleteRecursively() }

        }
    }

    /**
     * Takes names relative to the folder, as getImagesCache returns them; names that are missing
     * are skipped, and failed deletes are ignored.
     */
    fun deleteImageFile(imageFiles: List<String>) {

        imageFiles.forEach { filename ->
            val file = File(imageCachePath + filename)
            if (file.exists()) {
                file.delete()
            }
        }
    }

    fun getCacheSize(): String {
        val file = context.cacheDir
        var length: Long = 0

        // This walk also covers the image folder, so this total is at least the one from
        // getCacheImageSize.
        file.walkTopDown().forEach {
            length += it.length()
        }

        return Formatter.formatShortFileSize(context, length)
    }

    fun getCacheImageSize(): String {

        var length: Long = 0

        val file = File(imageCachePath)
        file.walkTopDown().forEach {
            length += it.length()
        }

        return Formatter.formatShortFileSize(context, length)
    }

    private object HOLDER {
        val INSTANCE = FileController()
    }

    companion object {

        val instance: FileController by lazy {
            HOLDER.INSTANCE
        }
    }
}
