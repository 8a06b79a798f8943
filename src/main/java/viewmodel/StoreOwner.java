package viewmodel;

import androidx.lifecycle.n_2;

/**
 * An owner of a {@link Store}.
 */
public interface StoreOwner extends n_2 {
    /**
     * Returns the owned store.
     *
     * @return a {@code Store}
     */
    Store getStore();
}
