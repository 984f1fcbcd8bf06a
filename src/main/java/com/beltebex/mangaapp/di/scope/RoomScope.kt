/*
 * Runtime-retained scope: each component using it keeps one instance per scoped binding.
 */
package com.beltebex.mangaapp.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RoomScope
