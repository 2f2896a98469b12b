/*
 * Creates one of two resources based on coordinator.b's path: kind 0 yields a File, and any other
 * kind yields a SharedCounter built from a file opened as a ParcelFileDescriptor. Both paths pass
 * the file to MultiProcessCoordinator.f before using it. Checked exceptions leave through rethrow
 * unchanged.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import androidx.datastore.core.MultiProcessCoordinator;
import androidx.datastore.core.SharedCounter;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class MultiProcessFileFactory implements Function0 {

	public final int kind;
	public final MultiProcessCoordinator coordinator;

	public MultiProcessFileFactory(MultiProcessCoordinator coordinator, int kind) {
		this.kind = kind;
		this.coordinator = coordinator;
	}

	public final Object invoke() {

		try {
			int kind = this.kind;
			MultiProcessCoordinator coordinator = this.coordinator;
			switch (kind) {
				case 0: {
					// The suffix is joined straight onto the absolute path with no separator, so b
					// at "/x/store" and d "_a" give "/x/store_a".
					File file = new File(coordinator.b.getAbsolutePath() + coordinator.d);
					MultiProcessCoordinator.f(file);
					return file;
				}
				default: {
					SharedCounter.a.getClass();
					File file = new File(coordinator.b.getAbsolutePath() + coordinator.e);
					MultiProcessCoordinator.f(file);

					ParcelFileDescriptor descriptor = null;
					SharedCounter counter;
					try {
						descriptor = ParcelFileDescriptor.open(file, 939524096);
						descriptor.getClass();
						counter = SharedCounter.Factory.a(descriptor);
					} catch (Throwable e) {
						if (descriptor != null) {
							descriptor.close();
						}
						throw e;
					}

					descriptor.close();
					return counter;
				}
			}

		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
