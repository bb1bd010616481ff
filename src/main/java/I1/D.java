package I1;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/** Glide's media data source over a byte buffer (AppSupport's video-frame cases): reads copy out of the buffer. */
public final class D extends MediaDataSource {
    public final ByteBuffer buffer;

    public D(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] out, int offset, int size) {
        if (position >= buffer.limit()) {
            return -1;
        }
        int count = (int) Math.min(size, buffer.limit() - position);
        ByteBuffer view = buffer.duplicate();
        view.position((int) position);
        view.get(out, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
