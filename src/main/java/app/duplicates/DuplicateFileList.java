/*
 * Wraps a non-null list of selectable files as one Serializable value; the getter returns the same
 * list instance the constructor stored, so changes made through it reach this object.
 */
package app.duplicates;

import kotlin.text.StringsKt;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

final public class DuplicateFileList implements Serializable {
    private ArrayList<SelectableFile>duplicateFiles;

    public DuplicateFileList(ArrayList<SelectableFile> duplicateFiles) {
        Intrinsics.checkNotNullParameter(duplicateFiles, "duplicateFiles");
        this.duplicateFiles = duplicateFiles;
    }

    public final ArrayList<SelectableFile> getDuplicateFiles() {
        return this.duplicateFiles;
    }

    @Override
    public String toString() {
        // trimIndent drops the blank first and last lines and the shared indent, so the result is
        // just {duplicateFiles=...}.
        return StringsKt.trimIndent("\n            \n            {duplicateFiles=" + this.duplicateFiles + "}\n            ");
    }
}
