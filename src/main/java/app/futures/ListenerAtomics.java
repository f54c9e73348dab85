package app.futures;

import sun.misc.Unsafe;

public abstract class ListenerAtomics {

    // Retries the CAS while the field still holds the expected listener.
    public static boolean compareAndSwap(
        Unsafe unsafe, AbstractFuture future, long off, AbstractFuture.Listener expect, AbstractFuture.Listener update) {
        do {
            if (unsafe.compareAndSwapObject(future, off, expect, update)) {
                return true;
            }
        } while (unsafe.getObject(future, off) == expect);
        // Reached only after the field stops holding expect, meaning another thread changed it
        // first.
        return false;
    }

}
