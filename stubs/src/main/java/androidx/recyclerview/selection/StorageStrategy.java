// Stand-in for the unserved androidx.recyclerview:recyclerview-selection: the key type of a tracker
// (this stand-in keeps no saved state).
package androidx.recyclerview.selection;

public final class StorageStrategy<K> {

    private StorageStrategy() {
    }

    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<>();
    }
}
