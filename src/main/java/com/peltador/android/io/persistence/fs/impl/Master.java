/*
 * Manages one logical file as a directory of numbered version files, each named from a millisecond
 * timestamp. A write goes to a temp file, which is then renamed to a fresh number, and a read
 * opens the latest version in the set's order. Each Version reports through the shared newlyUnread
 * subject when its last reader closes, so a superseded version that is still being read is deleted
 * later rather than at write time.
 */
package com.peltador.android.io.persistence.fs.impl;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

class Master {
	private static final Logger logger = LoggerFactory.getLogger(Master.class);
	private final File facade;
	private final Versions versions;
	private final PublishSubject<Version> newlyUnread = PublishSubject.create();

	Master(File facade) {
		this.facade = facade;
		versions = new Versions();
	}

	Master init() throws IOException {
		if (facade.exists() && facade.isDirectory()) {
			for (File file : facade.listFiles()) {
				// Only all-digit names are versions; leftover "new...tmp" files from
				// createTempFile are skipped.
				if (!file.getName().matches("\\d+")) continue;
				initVersion(file);
			}
		}
		else {
			// mkdirs also fails when the path exists as a plain file, so that case ends up here
			// too.
			if (!facade.mkdirs()) {
				throw new IOException("unable to create version directory");
			}
		}
		// Subscribed after the scan; a version freed later is deleted only if a newer one exists.
		newlyUnread.subscribe(new Action1<Version>() {
			@Override
			public void call(Version version) {
				versions.deleteIfObsolete(version);
			}
		});
		return this;
	}

	private void initVersion(File file) {
		Version version = new Version(file);
		version.onFree().subscribe(newlyUnread);
		versions.init(version);
	}

	private void createVersion(File file) throws IOException {
		final File target = getVersionedFile(file);
		if (!file.renameTo(target)) {
			throw new IOException("unable to create new version file");
		}
		final Version version = new Version(target);
		version.onFree().subscribe(newlyUnread);
		versions.add(version);
	}

	BufferedSource source() throws FileNotFoundException {
		// Checked first because latest() on an empty set would throw NoSuchElementException.
		if (!versions.exists()) throw new FileNotFoundException();
		return versions.latest().source();
	}

	void write(BufferedSource source) throws IOException {
		final File temp = File.createTempFile("new", "tmp", facade);
		final BufferedSink sink = Okio.buffer(Okio.sink(temp));
		try {
			sink.writeAll(source);
			// Closing before the rename flushes every byte into the temp file before it becomes
			// visible as a version.
			sink.close();
			createVersion(temp);
		}
		finally {
			// After a successful rename the temp name no longer exists, so this only cleans up
			// after a failed write or rename.
			delete(temp);
			sink.close();
		}
	}

	private static void delete(File file) {
		if (file.exists() && !file.delete()) {
			logger.warn("unable to delete {}", file);
		}
	}

	// first unused name counting up from the current time, giving up after 100 more tries
	private File getVersionedFile(File tmpFile) {
		final long version = System.currentTimeMillis();
		int attempts = 0;
		File f;
		while (true) {
			f = new File(tmpFile.getParentFile(),
					String.valueOf(version + attempts));
			// With a clock of 1000 and files 1000 and 1001 present, the loop tries 1000 and 1001,
			// then stops at 1002.
			if (!f.exists() || attempts++ >= 100) {
				break;
			}
		}
		if (f.exists()) {
			throw new IllegalStateException(
					"version file already exists!");
		}
		return f;
	}
}
