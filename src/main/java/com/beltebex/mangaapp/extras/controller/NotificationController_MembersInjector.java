/*
 * Supplies the Context field of a NotificationController following Dagger's MembersInjector
 * pattern. The provider is stored at construction and queried once each time injectMembers runs,
 * and injectContext does the field write.
 */
package com.beltebex.mangaapp.extras.controller;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationController_MembersInjector implements MembersInjector<NotificationController> {
  private final Provider<Context> contextProvider;

  public NotificationController_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<NotificationController> create(Provider<Context> contextProvider) {
    return new NotificationController_MembersInjector(contextProvider);
  }

  /**
   * Calling this again on the same controller fetches a new value from the provider and overwrites
   * the field.
   */
  @Override
  public void injectMembers(NotificationController instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(NotificationController instance, Context context) {
    instance.context = context;
  }
}
