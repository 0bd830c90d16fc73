/*
 * Builds one UpdateComponent lazily under the class lock and returns it on every later call.
 */
package appupdate;

import android.content.Context;

public final class UpdateComponentHolder {
    private static UpdateComponent component = null;

    static synchronized UpdateComponent getComponent(Context context) {
        // Only the first call's context is used; the contexts given on later calls are ignored.
        if (component == null) {

            ComponentBuilder builder = new ComponentBuilder(null);
            builder.setModule(new ContextModule(StoreServices.applicationContext(context)));
            component = builder.build();
        }
        return component;
    }
}
