package colorgroup.db;

import buffers.ArgumentChecks;
import buffers.ByteBufferInputStream;
import buffers.ByteBuffers;

import callbacks.Callback;

import clock.TimeSource;

import colors.ColorList;

import decoding.ParserStream;
import decoding.StreamDecoder;

import engine.ResourceEntry;
import engine.ResourceTransformer;

import factories.TaskUploaderFactory;

import app.callbacks.ImageTypeParser;

import inject.ImageTypeProvider;

import legacy.LegacyLoadTask;

import app.support.ResourceListener;

import loader.ImageLoaderComponents;

import loading.LoadTask;

import model.ColorGroupEntity;

import palette.ColorPalette;

import parsers.HeaderParser;

import pool.DecodeOptions;
import pool.ResourceBundle;

import app.messaging.FutureSource;
import app.messaging.FutureSource2;

import request.TransformRequest;

import scheduling.TaskScheduler;

import specs.ColorSpec;

import app.boot.AppSupport;

import tasks.TaskInitializer;
import tasks.TaskUploader;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.base.edgelightinglibrary.db.EdgeLightingDataBase_Impl;
import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * One class serves several roles, chosen by kind. The three object fields hold different types per
 * role and are cast on use, so calling a method under the wrong kind throws ClassCastException.
 */
public final class ColorGroupDataSource implements StreamDecoder, ImageTypeProvider, ResourceListener {

    public final Object cache;
    /**
     * target is the only non-final field. In the queue role it holds the task currently running.
     */
    public Object target;
    // selects the role this instance plays; the three object fields are used differently per role
    public final int kind;
    public final Object source;

    /**
     * Queue role: pending tasks wait in an ArrayDeque and run on a single-thread executor with an
     * unbounded queue. Both branches build the same thing.
     */
    public ColorGroupDataSource(int i) {
        this.kind = i;
        switch (i) {
            case 8:
                this.cache = new ArrayDeque();
                this.target = null;
                LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
                this.source = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, linkedBlockingQueue);
                break;
            default:
                this.cache = new ArrayDeque();
                this.target = null;
                LinkedBlockingQueue linkedBlockingQueue2 = new LinkedBlockingQueue();
                this.source = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, linkedBlockingQueue2);
                break;
        }
    }

    private final void releaseState() {
    }

    private final void resetState() {
    }

    @Override
    public final Bitmap decodeBitmap(BitmapFactory.Options options) {
        switch (this.kind) {
            case 3:
                // The rewound buffer makes decoding start at the beginning, whatever earlier reads
                // consumed.
                ByteBuffer byteBufferC = ByteBuffers.rewound((ByteBuffer) this.source);
                ByteBufferInputStream byteBufferInputStream = new ByteBufferInputStream(byteBufferC);
                return BitmapFactory.decodeStream(byteBufferInputStream, null, options);
            default:
                // Each decode rewinds the descriptor, so repeated reads start from the beginning.
                return BitmapFactory.decodeFileDescriptor(((ParcelFileDescriptorRewinder) this.target).rewindAndGet().getFileDescriptor(), null, options);
        }
    }

    /**
     * Takes the next pending task, records it as current and starts it. On an empty queue target
     * becomes null, which marks the queue idle. Kind 7 expects LoadTask entries, any other kind
     * LegacyLoadTask.
     */
    public void executeNext() {
        switch (this.kind) {
            case 7:
                LoadTask loadTask = (LoadTask) ((ArrayDeque) this.cache).poll();
                this.target = loadTask;
                if (loadTask != null) {
                    loadTask.executeOnExecutor((ThreadPoolExecutor) this.source);
                    return;
                }
                return;
            default:
                LegacyLoadTask legacyLoadTask = (LegacyLoadTask) ((ArrayDeque) this.cache).poll();
                this.target = legacyLoadTask;
                if (legacyLoadTask != null) {
                    legacyLoadTask.executeOnExecutor((ThreadPoolExecutor) this.source);
                    return;
                }
                return;
        }
    }

    @Override
    public final void cleanup() {
        switch (this.kind) {
        }
    }

    public ColorGroupEntity getLatestColorGroup() {
        // Returns the colorType 0 row with the highest id, or null when there is none.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM DordaVoColorGroup WHERE colorType =0 ORDER BY id DESC LIMIT 1", 0);
        EdgeLightingDataBase_Impl dordaVoDataBase_Impl = (EdgeLightingDataBase_Impl) this.source;
        // Room rejects this blocking query inside a suspending transaction.
        dordaVoDataBase_Impl.assertNotSuspendingTransaction();
        ColorGroupEntity entity = null;
        Cursor cursorQuery = DBUtil.query(dordaVoDataBase_Impl, roomSQLiteQueryAcquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "colorType");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "colorGroupString");
            if (cursorQuery.moveToFirst()) {
                long j = cursorQuery.getLong(columnIndexOrThrow);
                // name and colorGroupString may be NULL in the table and map to null.
                String string2 = cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2);
                int i = cursorQuery.getInt(columnIndexOrThrow3);
                String string = cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4);
                // The constructor takes colorGroupString before colorType, unlike the column
                // order.
                entity = new ColorGroupEntity(j, string2, string, i);
            }
            return entity;
        } finally {
            // The cursor and the pooled query are released on every path, including a failed
            // column lookup.
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }

    public ColorGroupEntity getColorGroupById(long j) {
        // Returns null when no row has this id.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM DordaVoColorGroup Where id = ?", 1);
        roomSQLiteQueryAcquire.bindLong(1, j);
        EdgeLightingDataBase_Impl dordaVoDataBase_Impl = (EdgeLightingDataBase_Impl) this.source;
        dordaVoDataBase_Impl.assertNotSuspendingTransaction();
        ColorGroupEntity entity = null;
        Cursor cursorQuery = DBUtil.query(dordaVoDataBase_Impl, roomSQLiteQueryAcquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "colorType");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "colorGroupString");
            if (cursorQuery.moveToFirst()) {
                long j2 = cursorQuery.getLong(columnIndexOrThrow);
                String string2 = cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2);
                int i = cursorQuery.getInt(columnIndexOrThrow3);
                String string = cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4);
                entity = new ColorGroupEntity(j2, string2, string, i);
            }
            return entity;
        } finally {
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }

    @Override
    public final int getOrientation() throws IOException {
        // Parsers are tried in list order, and the first result other than -1 wins. The result is
        // -1 when no parser recognises the data or the buffer is null.
        switch (this.kind) {
            case 3:
                ByteBuffer byteBufferC = ByteBuffers.rewound((ByteBuffer) this.source);
                DecodeOptions options = (DecodeOptions) this.target;
                if (byteBufferC != null) {
                    ArrayList arrayList = (ArrayList) this.cache;
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        HeaderParser headerParser = (HeaderParser) arrayList.get(i);
                        int orientation;
                        try {
                            orientation = headerParser.getBufferOrientation(byteBufferC, options);
                        } finally {
                            // Resetting even when a parser throws means the next parser sees the
                            // whole buffer.
                            byteBufferC.position(0);
                        }
                        if (orientation != -1) {
                            return orientation;
                        }
                    }
                }
                return -1;
            default:
                ParcelFileDescriptorRewinder holder = (ParcelFileDescriptorRewinder) this.target;
                DecodeOptions options2 = (DecodeOptions) this.source;
                ArrayList arrayList2 = (ArrayList) this.cache;
                int size2 = arrayList2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    HeaderParser parser = (HeaderParser) arrayList2.get(i2);
                    ParserStream parserStream = null;
                    int iB;
                    try {
                        // Each parser gets a fresh stream over a rewound descriptor, so one
                        // parser's reads never shift another's start.
                        parserStream = new ParserStream(new FileInputStream(holder.rewindAndGet().getFileDescriptor()), options2);
                        iB = parser.getStreamOrientation(parserStream, options2);
                    } catch (Throwable th) {
                        if (parserStream != null) {
                            parserStream.release();
                        }
                        holder.rewindAndGet();
                        throw th;
                    }
                    // Released and rewound on success too, before the result is checked.
                    parserStream.release();
                    holder.rewindAndGet();
                    if (iB != -1) {
                        return iB;
                    }
                }
                return -1;
        }
    }

    @Override
    public final ImageHeaderParser$ImageType getImageType() throws IOException {
        ImageHeaderParser$ImageType iMageHeaderParser$ImageTypeC;
        switch (this.kind) {
            case 3:
                ByteBuffer byteBufferC = ByteBuffers.rewound((ByteBuffer) this.source);
                // The buffer case hands the whole parser list to ImageTypeParser in one call.
                iMageHeaderParser$ImageTypeC = ImageTypeParser.parseType((ArrayList) this.cache, byteBufferC);
                break;
            default:
                ParcelFileDescriptorRewinder holder = (ParcelFileDescriptorRewinder) this.target;
                DecodeOptions options = (DecodeOptions) this.source;
                ArrayList arrayList = (ArrayList) this.cache;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    HeaderParser headerParser = (HeaderParser) arrayList.get(i);
                    ParserStream byteArrayPool = null;
                    ImageHeaderParser$ImageType iMageHeaderParser$ImageTypeC2;
                    try {
                        byteArrayPool = new ParserStream(new FileInputStream(holder.rewindAndGet().getFileDescriptor()), options);
                        iMageHeaderParser$ImageTypeC2 = headerParser.getStreamImageType(byteArrayPool);
                    } catch (Throwable throwable) {
                        if (byteArrayPool != null) {
                            byteArrayPool.release();
                        }
                        holder.rewindAndGet();
                        throw throwable;
                    }
                    byteArrayPool.release();
                    holder.rewindAndGet();
                    // UNKNOWN means this parser could not tell, so the next one is tried.
                    if (iMageHeaderParser$ImageTypeC2 != ImageHeaderParser$ImageType.UNKNOWN) {
                        return iMageHeaderParser$ImageTypeC2;
                    }
                }
                return ImageHeaderParser$ImageType.UNKNOWN;
        }
        return iMageHeaderParser$ImageTypeC;
    }

    @Override
    public final Object get() {
        // Every call builds a new ImageLoaderComponents, pulling fresh values from the three
        // providers.
        TimeSource timeSource = new TimeSource(22);
        AppSupport appSupport = new AppSupport(22);
        TaskScheduler taskScheduler = (TaskScheduler) ((FutureSource) this.source).get();
        TaskUploader taskUploader = (TaskUploader) ((TaskUploaderFactory) this.cache).get();
        TaskInitializer taskInitializer = (TaskInitializer) ((FutureSource2) this.target).get();
        return new ImageLoaderComponents(timeSource, appSupport, taskScheduler, taskUploader, taskInitializer);
    }

    /**
     * The cache callback always runs, and the target callback only when z is true. The list is not
     * read.
     */
    @Override
    public final void invokeCallbacks(ArrayList arrayList, boolean z) {
        ((Callback) this.cache).invoke();
        if (z) {
            ((Callback) this.target).invoke();
        }
    }

    @Override
    public final void invokeCallback(ArrayList arrayList, boolean z) {
        ((Callback) this.source).invoke();
    }

    public ColorGroupDataSource(Object source, Object cache, int kind, Object target) {
        this.kind = kind;
        this.source = source;
        this.cache = cache;
        this.target = target;
    }

    /**
     * For each spec, source gets a ColorList of its bundle items and cache gets its palette's
     * created value, at the same index as in specs. An empty list leaves both lists empty.
     */
    public ColorGroupDataSource(List specs) {
        this.kind = 6;
        this.target = specs;
        this.source = new ArrayList(specs.size());
        this.cache = new ArrayList(specs.size());
        for (int i = 0; i < specs.size(); i++) {
            ArrayList colorLists = (ArrayList) this.source;
            ResourceBundle bundle = ((ColorSpec) specs.get(i)).bundle;
            colorLists.add(new ColorList((List) bundle.items));
            ColorPalette palette = ((ColorSpec) specs.get(i)).palette;
            ((ArrayList) this.cache).add(palette.create());
        }
    }

    /**
     * Room access to DordaVoColorGroup. cache inserts rows and target updates them.
     */
    public ColorGroupDataSource(EdgeLightingDataBase_Impl dordaVoDataBase_Impl) {
        this.kind = 0;
        this.source = dordaVoDataBase_Impl;
        this.cache = new ColorGroupInsertionAdapter(dordaVoDataBase_Impl);
        new ColorGroupDeletionOrUpdateAdapter(dordaVoDataBase_Impl, 0);
        this.target = new ColorGroupDeletionOrUpdateAdapter(dordaVoDataBase_Impl, 1);
    }

    /**
     * Null options or parsers throw here, at construction, instead of at first use. Wrapping the
     * descriptor lets every read rewind it.
     */
    public ColorGroupDataSource(ParcelFileDescriptor parcelFileDescriptor, ArrayList parsers, DecodeOptions options) {
        this.kind = 4;
        ArgumentChecks.checkNotNull(options, "Argument must not be null");
        this.source = options;
        ArgumentChecks.checkNotNull(parsers, "Argument must not be null");
        this.cache = parsers;
        this.target = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
    }

    /**
     * Only stores the three parts; nothing is checked or called here.
     */
    public ColorGroupDataSource(ResourceTransformer transformer, TransformRequest request, ResourceEntry entry) {
        this.kind = 2;
        this.target = transformer;
        this.cache = request;
        this.source = entry;
    }
}
