/*
 * Accepts a path only when it names an existing directory.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class DirectoryFilter implements FileFilter {

    @Override
    public boolean accept(File path) {
        return path.isDirectory();
    }

}
