/*
 * Injects the single Context field of a FileController. injectMembers reads the provider once per
 * call and passes the result to injectContext, which assigns it.
 */
package com.beltebex.mangaapp.extras.controller;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileController_MembersInjector implements MembersInjector<FileController> {
  private final Provider<Context> contextProvider;

  public FileController_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<FileController> create(Provider<Context> contextProvider) {
    return new FileController_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(FileController instance) {
    injectContext(instance, contextProvider.get());
  }

  /**
   * Assigns without a null check, and can also be called directly to set the context on an
   * existing controller.
   */
  public static void injectContext(FileController instance, Context context) {
    instance.context = context;
  }
}
