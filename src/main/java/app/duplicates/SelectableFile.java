/*
 * Pairs a non-null File with a mutable selection flag. setSelect changes the flag in place, and no
 * method reassigns the file after construction.
 */
package app.duplicates;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class SelectableFile {
    private File file;
    private boolean isSelect;

    public SelectableFile(File file, boolean isSelect) {
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
        this.isSelect = isSelect;
    }

    public final File getFile() {
        return this.file;
    }

    public final boolean isSelect() {
        return this.isSelect;
    }

    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    @Override
    public String toString() {
        // Prints the file through File.toString, which gives its path.
        return "{file =" + this.file + ", isSelect =" + this.isSelect + "}";
    }
}
