/*
 * Wraps one version file and counts its open readers. Each source() call raises the count, and
 * closing that source lowers it; when the count reaches zero the version emits itself on onFree,
 * which Master and Versions use to delete superseded files. IS_FREE exposes the zero-count test
 * for filtering, and delete() refuses while readers remain.
 */
package com.peltador.android.io.persistence.fs.impl;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

class Version implements Comparable<Version> {
	final static Func1<Version,Boolean> IS_FREE =
			new Func1<Version, Boolean>() {
				@Override
				public Boolean call(Version version) {
					return version.numSources.get()==0;
				}
			};
	private final static Logger logger = LoggerFactory.getLogger(Version.class);
	final AtomicInteger numSources = new AtomicInteger(0);
	private final File data;
	/**
	 * Emits each time the last open source closes and never completes, as Master feeds it into
	 * the subject that all its versions share.
	 */
	private final PublishSubject<Version> onFree = PublishSubject.create();

	Version(File data) {
		this.data = data;
	}

	Observable<Version> onFree() {
		return onFree.asObservable();
	}

	BufferedSource source() throws FileNotFoundException {
		final Source source = new ForwardingSource(Okio.source(data)) {
			@Override public void close() throws IOException {
				super.close();
				// Only the close that brings the count to zero emits, so with two open readers
				// only the second close notifies.
				if (numSources.decrementAndGet()==0) {
					onFree.onNext(Version.this);
				}
			}
		};
		// Raised only after Okio.source succeeds, so a missing file throws without leaving the
		// count raised.
		numSources.incrementAndGet();
		return Okio.buffer(source);
	}

	@Override
	public int compareTo(Version another) {
		// Versions are ordered by comparing their file names as strings, and this order decides
		// which one Versions treats as latest.
		return this.data.getName().compareTo(another.data.getName());
	}

	void delete() throws IllegalStateException {
		if (numSources.get()!=0) {
			throw new IllegalStateException("cannot delete "
					+ data +", we still have "+numSources.get()+" readers");
		}
		if (!data.delete()) {
			throw new IllegalStateException("unable to delete "+data);
		}
	}
}
