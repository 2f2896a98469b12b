/*
 * Stores objects as one file each under a base directory, at baseDir/<encoded class name>/<encoded
 * key>, where both parts are UTF-8 bytes in unpadded base64url so that any name becomes a single
 * valid path segment. Most public methods wrap a package-private synchronous worker in
 * Async.start: reads go to the read pool, and stores and deletes go to the write pool. Stores
 * write a temporary file beside the destination and rename it over the destination. Bulk delete
 * walks the tree, skips temporary files, rebuilds each Id from its path and applies a caller
 * predicate. Failures reach subscribers as PersistenceException or RecordNotFoundException.
 */
package com.peltador.android.io.persistence;

import com.google.common.base.Charsets;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Lists;
import com.google.common.io.BaseEncoding;
import com.google.common.io.CharStreams;
import com.google.common.io.Files;
import com.google.gson.Gson;
import com.peltador.android.io.Id;
import com.peltador.android.io.persistence.ex.PersistenceException;
import com.peltador.android.io.persistence.ex.RecordNotFoundException;
import com.peltador.android.io.serialization.GsonSerializationEngine;
import com.peltador.android.io.serialization.SerializationEngine;
import com.peltador.android.io.serialization.SerializationException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.functions.Func0;
import rx.internal.util.RxThreadFactory;
import rx.schedulers.Schedulers;
import rx.util.async.Async;

/**
 * Only storeFromReader and the package-private workers run on the caller's thread; every other
 * public method returns an Observable whose work runs on one of the two pools.
 */
public class FilesystemPersistenceManager {

  private static final Logger logger = LoggerFactory.getLogger(FilesystemPersistenceManager.class);

  private static final String READ_THREAD_NAME_PREFIX        = "FilesystemPersistenceManager-read-";
  private static final String WRITE_THREAD_NAME_PREFIX       = "FilesystemPersistenceManager-write-";
  /**
   * Temporary files are named by makeTmpFile with this suffix, and listFiles uses it to exclude
   * them from bulk operations.
   */
  private static final String TMP_SUFFIX                     = ".tmp";

  public static final  int    DEFAULT_READ_THREADS    = 5;
  /**
   * With a single write thread, write-pool tasks run one at a time in submission order, so stores
   * and deletes never touch files concurrently.
   */
  public static final  int    DEFAULT_WRITE_THREADS   = 1;

  private final SerializationEngine serializationEngine;
  private final File                baseDir;

  private final ExecutorService ioWritePool;
  private final ExecutorService ioReadPool;

  /**
   * @deprecated base path should be provided as a File instance
   */
  @Deprecated
  public FilesystemPersistenceManager(String baseDir) {
    this(new File(baseDir));
  }

  public FilesystemPersistenceManager(File baseDir) {
    this(new GsonSerializationEngine(), baseDir, DEFAULT_READ_THREADS, DEFAULT_WRITE_THREADS);
  }

  public FilesystemPersistenceManager(Gson gson, File baseDir) {
    this(new GsonSerializationEngine(gson), baseDir, DEFAULT_READ_THREADS, DEFAULT_WRITE_THREADS);
  }

  public FilesystemPersistenceManager(SerializationEngine serializationEngine, File baseDir) {
    this(serializationEngine, baseDir, DEFAULT_READ_THREADS, DEFAULT_WRITE_THREADS);
  }

  /**
   * Both thread counts must be positive, because Executors.newFixedThreadPool throws
   * IllegalArgumentException otherwise.
   */
  public FilesystemPersistenceManager(SerializationEngine serializationEngine, File baseDir, int readThreads, int writeThreads) {
    this.serializationEngine = serializationEngine;
    this.baseDir = baseDir;

    ioWritePool = Executors.newFixedThreadPool(writeThreads, new RxThreadFactory(WRITE_THREAD_NAME_PREFIX));
    ioReadPool  = Executors.newFixedThreadPool(readThreads, new RxThreadFactory(READ_THREAD_NAME_PREFIX));
  }

  /**
   * Only checks that the file exists and does not deserialize it, so a corrupt file still yields a
   * Record here.
   */
  public <T> Observable<Record<T>> getRecord(final Id<T> id) {
    return Async.start(new Func0<Record<T>>() {
      @Override
      public Record<T> call() {
        File file = fileForId(id);
        if (!file.exists()) {
          throw new RecordNotFoundException(id);
        }
        return new Record<T>(id, file);
      }
    }, Schedulers.from(ioReadPool));
  }

  private <T> File fileForId(Id<T> id) {
    // For example, the key "ab" has bytes 0x61 0x62 and encodes to "YWI"; the URL alphabet and
    // omitted padding keep '/' and '=' out of file names.
    String encodedTypeName = encode(id.getType().getName());
    String encodedId       = encode(id.getKey());

    final File dataTypeDir = new File(baseDir, encodedTypeName);
    return new File(dataTypeDir, encodedId);
  }

  public <T> Observable<T> read(final Id<T> id) {
    return Async.start(new Func0<T>() {
      @Override
      public T call() {
        try {
          return readOne(id);
        } catch (IOException ioError) {
          throw new PersistenceException(ioError, "cannot read %s", id);
        }
      }
    }, Schedulers.from(ioReadPool));
  }

  public <T> Observable<String> readString(final Id<T> id) {
    return Async.start(new Func0<String>() {
      @Override
      public String call() {
        return readOneAsString(id);
      }
    }, Schedulers.from(ioReadPool));
  }

  public <T> Observable<Reader> getReader(final Id<T> id) {
    return Async.start(new Func0<Reader>() {
      @Override
      public Reader call() {
        return readOneAsReader(id);
      }
    }, Schedulers.from(ioReadPool));
  }

  public <T> Observable<Record<T>> store(final Id<T> id, final T object) {
    return Async.start(new Func0<Record<T>>() {
      @Override
      public Record<T> call() {
        return storeOne(id, object);
      }
    }, Schedulers.from(ioWritePool));
  }

  /**
   * Unlike storeString, this blocks the caller, and it closes the given reader whether it succeeds
   * or fails.
   */
  public <T> Record<T> storeFromReader(final Id<T> id, final Reader reader) {
      return storeOneFromReader(id, reader);
  }

  public <T> Observable<Record<T>> storeString(final Id<T> id, final String storable) {
    return Async.start(new Func0<Record<T>>() {
      @Override
      public Record<T> call() {
        return storeOneAsString(id, storable);
      }
    }, Schedulers.from(ioWritePool));
  }

  public <T> Observable<Record<T>> delete(final Id<T> id) {
    return Async.start(new Func0<Record<T>>() {
      @Override
      public Record<T> call() {
        return deleteOne(id);
      }
    }, Schedulers.from(ioWritePool));
  }

  public Observable<List<Record<?>>> delete(final Predicate<Record<?>> fileFilter) {
    return Async.start(new Func0<List<Record<?>>>() {
      @Override
      public List<Record<?>> call() {
        return deleteAll(fileFilter);
      }
    }, Schedulers.from(ioWritePool));
  }

  <T> T readOne(Id<T> id) throws IOException {
    File file = fileForId(id);
    // The missing-file check happens before the try, so the subscriber sees
    // RecordNotFoundException itself rather than a wrapped PersistenceException.
    if (!file.exists()) {
      throw new RecordNotFoundException(id);
    }

    InputStream source = null;
    try {
      source = new FileInputStream(file);
      return serializationEngine.deserialize(id.getType(), source);
    } catch (Throwable ex) {
      // Deserialization errors and runtime failures are wrapped together with the id.
      throw new PersistenceException(ex, "cannot retrieve %s from storage", id);
    } finally {
      closeQuietly(source);
    }
  }

  <T> String readOneAsString(Id<T> id) {
    BufferedReader reader = null;
    try {
      // The cast relies on readOneAsReader returning a BufferedReader; a missing record is caught
      // below and surfaces wrapped in PersistenceException, unlike in read.
      reader = (BufferedReader) readOneAsReader(id);

      StringBuilder sb = new StringBuilder();
      String line;
      // Each line is re-terminated with "\n", so the content "a\r\nb" comes back as "a\nb\n": line
      // endings are normalized and a final newline is always added.
      while ((line = reader.readLine()) != null) {
        sb.append(line).append("\n");
      }
      return sb.toString();
    } catch (Throwable ex) {
      throw new PersistenceException(ex, "cannot retrieve %s from storage", id);
    } finally {
      closeQuietly(reader);
    }
  }

  <T> Reader readOneAsReader(Id<T> id) {
    // The caller owns the returned reader and must close it; the text is decoded as UTF-8 with a
    // 40000-char buffer.
    try {
      File fileToRead = fileForId(id);

      Preconditions.checkNotNull(fileToRead);
      Preconditions.checkNotNull(Charsets.UTF_8);

      return new BufferedReader(
              new InputStreamReader(
                      new FileInputStream(fileToRead), Charsets.UTF_8), 40000);
    } catch (Exception ex){
      // any failure to open the file is reported as a missing record below
    }

    // Reached for any failure to open the file, so a permission error also reports as a missing
    // record.
    throw new RecordNotFoundException(id);
  }

  <T> Record<T> storeOne(Id<T> id, T object) throws PersistenceException {
    File dest = fileForId(id);
    File tmp  = null;

    OutputStream sink = null;
    try {
      // The temporary file sits in the destination's own directory, so the rename stays within one
      // directory.
      tmp = makeTmpFile(dest);
      sink = new FileOutputStream(tmp);

      serializationEngine.serialize(object, sink);
      sink.flush();
      // The stream is closed before the rename so that all bytes are on disk under the temporary
      // name first.
      sink.close();

      if (!tmp.renameTo(dest)) {
        throw new PersistenceException("unable to rename temporary file %s to %s", tmp.getAbsolutePath(), dest.getAbsolutePath());
      }

    } catch (IOException | SerializationException ex) {
      throw new PersistenceException(ex, "cannot save %s to storage", id);
    } finally {
      closeQuietly(sink);
      // After a successful rename the temporary path no longer exists, so this only removes
      // leftovers from a failed store.
      deleteFile(tmp);
    }

    return new Record<T>(id, dest);
  }

  <T> Record<T> storeOneFromReader(Id<T> id, final Reader reader) {
    File dest = fileForId(id);
    File tmp  = null;

    BufferedWriter writer = null;
    try{
      tmp = makeTmpFile(dest);
      writer = Files.newWriter(tmp, Charsets.UTF_8);

      CharStreams.copy(reader, writer);

      // Both streams are closed before the rename; the second close in finally has no effect on an
      // already closed stream.
      reader.close();
      writer.close();

      if (!tmp.renameTo(dest)) {
        throw new PersistenceException("unable to rename temporary file %s to %s", tmp.getAbsolutePath(), dest.getAbsolutePath());
      }
    } catch (IOException ex) {
      throw new PersistenceException(ex, "cannot save %s to storage", id);
    } finally {
      closeQuietly(writer);
      closeQuietly(reader);
      deleteFile(tmp);
    }

    return new Record<T>(id, dest);
  }

  <T> Record<T> storeOneAsString(Id<T> id, final String storable) {
      // The string is written as UTF-8 text without the serialization engine, which matches how
      // readOneAsString reads it back.
      return storeOneFromReader(id, new StringReader(storable));
  }


  <T> Record<T> deleteOne(Id<T> id) throws PersistenceException {
    // A missing file is not an error, and a failed delete is only logged; the Record is returned
    // in every case.
    File file = fileForId(id);
    deleteFile(file);
    return new Record<T>(id, file);
  }

  List<Record<?>> deleteAll(Predicate<Record<?>> fileFilter) throws PersistenceException {
    try {
      return deleteFiles(fileFilter);
    } catch (Throwable ex) {
      throw new PersistenceException(ex, "failed to delete list of files");
    }
  }

  private static File makeTmpFile(File dest) throws IOException {
    Files.createParentDirs(dest);

    // createTempFile needs a prefix of at least three characters, which the "-tmp" suffix
    // guarantees. A destination "YQ" gives a name like "YQ-tmp<random>.tmp".
    File tmp = File.createTempFile(dest.getName() + "-tmp", TMP_SUFFIX, dest.getParentFile());
    // The empty file that createTempFile made is removed, so the caller gets a unique path that
    // FileOutputStream or the writer will create again.
    if (tmp.exists()) {
      if (!tmp.delete()) {
        throw new PersistenceException("unable to delete tmp file %s", tmp.getAbsolutePath());
      }
    } else if (!tmp.getParentFile().exists()) {
      Files.createParentDirs(tmp);
    }

    return tmp;
  }

  private static void deleteFile(File file) {
    // Tolerates null and already missing files, so finally blocks can call this without checks.
    if ((file != null) && (file.exists()) && (!file.delete())) {
      logger.warn("unable to delete file {}", file.getAbsolutePath());
    }
  }

  private static void closeQuietly(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (IOException ignore) {
      }
    }
  }

  private List<Record<?>> listFiles(Predicate<Record<?>> fileFilter) throws IOException {
    // The traversal is breadth-first from baseDir and takes regular files at any depth, so stray
    // files outside the type/key layout are also turned into Records.
    return Files.fileTreeTraverser()
            .breadthFirstTraversal(baseDir)
            .filter(Files.isFile())
            .filter(new Predicate<File>() {
              @Override
              public boolean apply(File input) {
                // Temp files from in-progress or interrupted stores are not records.
                return !input.getName().endsWith(TMP_SUFFIX);
              }
            })
            .transform(new Function<File, Record<?>>() {
              @Override
              public Record<?> apply(File input) {
                // The Record is built before the caller's predicate runs, so the predicate sees
                // every non-temporary file, including ones whose Id is null.
                return new Record(getIdForFile(input), input);
              }
            }).filter(fileFilter).toList();
  }

  private Id getIdForFile(File fileToRead) {
    // This inverts fileForId: the parent directory name decodes to the class name and the file
    // name to the key. Invalid base64 makes decode throw IllegalArgumentException, which deleteAll
    // wraps.
    String typeName = decode(fileToRead.getParentFile().getName());
    String key      = decode(fileToRead.getName());

    Id studyId = null;
    try {
      studyId = Id.of(Class.forName(typeName), key);
    } catch (ClassNotFoundException e) {
      // An unknown class is logged and gives a null Id instead of failing the whole listing.
      logger.error("cannot find class named '{}'", typeName);
    }
    return studyId;
  }

  private List<Record<?>> deleteFiles(Predicate<Record<?>> fileFilter) throws IOException {
    List<Record<?>> deletedFiles = Lists.newArrayList();
    for (Record<?> deleted : listFiles(fileFilter)) {
      // Only files that were actually deleted are returned; files that could not be deleted are
      // dropped silently.
      if (deleted.getFile().delete()) {
        deletedFiles.add(deleted);
      }
    }
    return deletedFiles;
  }

  private static String encode(String original) {
    return BaseEncoding.base64Url().omitPadding().encode(original.getBytes(Charsets.UTF_8));
  }

  private static String decode(String encoded) {
    // The inverse of encode: the same unpadded base64url alphabet, with the bytes read back as
    // UTF-8.
    return new String(BaseEncoding.base64Url().omitPadding().decode(encoded), Charsets.UTF_8);
  }

}
