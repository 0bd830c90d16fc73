/*
 * Produces the CreationExtras used when the lazily created ViewModel is built. A non-null result
 * from the explicit producer wins; otherwise the extras come from the lazily resolved owner when
 * it offers default ones, and CreationExtras.Empty covers every remaining case, so invoke never
 * returns null.
 */
package app.ui.osinfo;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    /**
     * May be null; OsInfoFragment passes null, so there the extras always come from the owner.
     */
    final Function0 ownerProducer;
    final Lazy owner;

    public CreationExtrasSupplier(Function0 ownerProducer, Lazy owner) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.owner = owner;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 producer = this.ownerProducer;
        if (producer != null) {
            // A producer that returns null falls through to the owner's defaults instead of being
            // returned.
            CreationExtras extras = (CreationExtras)producer.invoke();
            if (extras != null) {
                return extras;
            }
        }

        // Reading the Lazy resolves the owner on first use; later calls reuse the same instance.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        // An owner that is not a HasDefaultViewModelProviderFactory has no default extras, which
        // leads to the empty set.
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)storeOwner;
        } else {
            factoryOwner = null;
        }

        CreationExtras creationExtras;
        if (factoryOwner != null) {
            creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            creationExtras = null;
        }

        if (creationExtras == null) {
            creationExtras = CreationExtras.Empty.INSTANCE;
        }

        return creationExtras;
    }
}
