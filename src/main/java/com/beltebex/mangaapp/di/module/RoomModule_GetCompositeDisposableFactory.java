/*
 * Hands out the CompositeDisposable that RoomModule.getCompositeDisposable returns. It needs no
 * upstream provider, only the module instance captured when it is constructed.
 */
package com.beltebex.mangaapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class RoomModule_GetCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final RoomModule module;

  public RoomModule_GetCompositeDisposableFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return getCompositeDisposable(module);
  }

  public static RoomModule_GetCompositeDisposableFactory create(RoomModule module) {
    return new RoomModule_GetCompositeDisposableFactory(module);
  }

  public static CompositeDisposable getCompositeDisposable(RoomModule instance) {
    // Each get() calls the module method again, so the module decides whether the container is new
    // or shared; a null result throws NullPointerException.
    return Preconditions.checkNotNull(instance.getCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
