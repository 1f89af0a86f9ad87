/*
 * Supplies the module's ActionBar with no inputs. Unlike the Context, AppCompatActivity and
 * FragmentManager factories, it passes the result through without a null check.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import androidx.appcompat.app.ActionBar;

import dagger.internal.Factory;

public final class PresentationModule_GetActionBarFactory implements Factory<ActionBar> {
  private final PresentationModule module;

  public PresentationModule_GetActionBarFactory(PresentationModule module) {
    this.module = module;
  }

  @Override
  public ActionBar get() {
    return provideInstance(module);
  }

  public static ActionBar provideInstance(PresentationModule module) {
    return proxyGetActionBar(module);
  }

  public static PresentationModule_GetActionBarFactory create(PresentationModule module) {
    return new PresentationModule_GetActionBarFactory(module);
  }

  public static ActionBar proxyGetActionBar(PresentationModule instance) {
    // Returned unchecked, so a null from getActionBar reaches the injecting code as is.
    return instance.getActionBar();
  }
}
