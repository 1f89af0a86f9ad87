// Stand-in: Material MaterialAttributes (R8-merged static helpers) under part B's renamed name xi.a_2; hands on to com.google.android.material.resources.MaterialAttributes; also osmdroid Configuration.getInstance() (i, as an xi.ConfigurationProvider).
package xi;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

public final class a_2 {

    private a_2() {
    }

    /** osmdroid Configuration.getInstance() (merged here by R8), as the DefaultConfigurationProvider part B reads field by field (DebugMapActivity): installs an xi.ConfigurationProvider as osmdroid's configuration on first use. [O3b] */
    public static ConfigurationProvider i() {
        org.osmdroid.config.IConfigurationProvider current = org.osmdroid.config.Configuration.getInstance();
        if (current instanceof ConfigurationProvider) {
            return (ConfigurationProvider) current;
        }
        ConfigurationProvider provider = new ConfigurationProvider();
        org.osmdroid.config.Configuration.setConfigurationProvider(provider);
        return provider;
    }

    /** MaterialAttributes.resolve(context, attr) */
    public static TypedValue v(Context context, int attr) {
        return MaterialAttributes.resolve(context, attr);
    }

    /** MaterialAttributes.resolveTypedValueOrThrow(context, attr, name) */
    public static TypedValue x(int attr, Context context, String errorMessageComponent) {
        TypedValue value = MaterialAttributes.resolve(context, attr);
        if (value == null) {
            throw new IllegalArgumentException(String.format(
                    "%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    errorMessageComponent, context.getResources().getResourceName(attr)));
        }
        return value;
    }
}
