/*
 * Keeps one master's versions in a synchronized sorted set, newest last, and removes older files
 * once no reader holds them.
 */
package com.peltador.android.io.persistence.fs.impl;

import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.NavigableSet;
import java.util.TreeSet;

import rx.Observable;
import rx.functions.Action1;

class Versions {
	private final NavigableSet<Version> versionSet = Sets.synchronizedNavigableSet(new TreeSet<Version>());

	public void add(Version version) {
		versionSet.add(version);
		// Older versions that are still open are skipped here; they are removed later through
		// deleteIfObsolete when their readers close.
		deleteOlderVersions(version);
	}

	public void init(Version version) {
		versionSet.add(version);
	}

	private void deleteOlderVersions(final Version version) {
		synchronized (versionSet) {
			// iterate over a copy, the set itself is modified while deleting
			Observable.from(new ArrayList<Version>(versionSet.headSet(version))).filter(Version.IS_FREE).forEach(new Action1<Version>() {
				@Override
				public void call(Version version) {
					versionSet.remove(version);
					version.delete();
				}
			});
		}
	}

	public void deleteIfObsolete(Version version) {
		// A version that is still the newest is kept even when freed, since reads need it.
		if (versionSet.higher(version)!=null) {
			versionSet.remove(version);
			version.delete();
		}
	}

	public boolean exists() {
		return !versionSet.isEmpty();
	}

	public Version latest() {
		return versionSet.last();
	}
}
