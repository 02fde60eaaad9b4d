package ru.cynono.sun.velocity.core.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class FileUtils {

    /**
     * Copies the resource named like the target's file, bundled beside the given class, to the
     * target. The proxy does not create the data directory, so it is created here.
     */
    public static void saveResource(Class resourceClass, Path target) {
        try (InputStream in = resourceClass.getResourceAsStream("/" + target.getFileName())) {
            Files.createDirectories(target.getParent());
            Files.copy(in, target);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
