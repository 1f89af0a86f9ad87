/*
 * Opens class-path resources by name; when a name is not found, it logs a warning and returns
 * null.
 */
package app.resources;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import metadata.InputStreamSource;

/**
 * Обработчик ресурсов
 */
public final class ResourceStreams implements InputStreamSource {

    public static final Logger logger;

    static {
        logger = Logger.getLogger(ResourceStreams.class.getName());
    }

    @Override
    public final InputStream openStream(String resourceName) {
        // Class.getResourceAsStream resolves a name without a leading slash relative to this
        // class's package; a leading slash makes the name absolute.
        InputStream is = ResourceStreams.class.getResourceAsStream(resourceName);
        if (is == null) {
            String msg = "File " + resourceName + " not found";
            logger.log(Level.WARNING, msg);
        }
        return is;
    }

}
