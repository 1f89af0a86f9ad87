package app.di;

/**
 * What ActivityComponent is for the screens (the generated subcomponent's interface). Screens
 * reach it through BaseActivity and cast it to ActivityComponent; it declares nothing itself.
 */
public interface ActivityInjector {
}
