/*
 * Part of the stand-ins for the device's stores (stubs/device): the file descriptor that they hand
 * out for a stored file (an MMS part, a contact's card).
 */
package device;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * A file's descriptor as a provider hands it out. Under Robolectric on Java 17, releasing a
 * descriptor reaches into java.io.FileDescriptor, which the module system closes to it, and throws
 * after the stream's own close has already closed the file; that throw is dropped here, so that a
 * reader or writer of the file (the MMS library storing a part) gets to its end.
 */
final class StoreFileDescriptor extends ParcelFileDescriptor {
    private StoreFileDescriptor(ParcelFileDescriptor file) {
        super(file);
    }

    /** The descriptor of file, opened with the ParcelFileDescriptor.MODE_* flags. */
    static ParcelFileDescriptor of(File file, int flags) throws FileNotFoundException {
        return new StoreFileDescriptor(ParcelFileDescriptor.open(file, flags));
    }

    @Override
    public void close() throws IOException {
        try {
            // Every RuntimeException from the release is dropped here, not only the module-access
            // one, whereas ParcelFileDescriptor.close lets it through to the caller.
            super.close();
        } catch (RuntimeException closedAlready) {
            // InaccessibleObjectException from Robolectric's release of the descriptor.
        }
    }
}
