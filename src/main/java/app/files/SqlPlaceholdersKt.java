/*
 * Builds fragments for SQL IN-style clauses made of "?" markers, plus a shared empty String array.
 */
package app.files;

import kotlin.jvm.internal.Intrinsics;

public final class SqlPlaceholdersKt {
    public static final String[] EMPTY_ARRAY = new String[0];

    // Appends count comma-separated "?" placeholders.
    public static final void appendPlaceholders(StringBuilder builder, int count) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        int index = 0;
        // Example: count 3 appends "?,?,?". A count of zero or less appends nothing.
        while (index < count) {
            builder.append("?");
            index++;
            if (index < count) {
                builder.append(",");
            }
        }
    }

    public static final StringBuilder newStringBuilder() {
        return new StringBuilder();
    }
}
