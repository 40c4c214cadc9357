/*
 * Base class for FrameWriter decorators that wrap another writer and pass calls through to it.
 * Each method implemented here forwards its arguments unchanged to the delegate and returns the
 * delegate's result. These methods are final, so subclasses cannot change them. Because the class
 * is abstract, any FrameWriter method it does not implement must be supplied by a subclass, which
 * can add its own behaviour there.
 */
package http2;

import okio.Buffer;
import io.grpc.okhttp.internal.framed.ErrorCode;
import io.grpc.okhttp.internal.framed.FrameWriter;
import io.grpc.okhttp.internal.framed.Settings;

import java.io.IOException;
import java.util.List;

public abstract class ForwardingFrameWriter implements FrameWriter {
    /**
     * The wrapped writer; it is final and checked non-null, and it receives every forwarded call.
     */
    public final FrameWriter delegate;

    public ForwardingFrameWriter(FrameWriter delegate) {
        // A null delegate fails here with a NullPointerException carrying the message "delegate",
        // so the forwarding methods never dereference null.
        java.util.Objects.requireNonNull(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override // FrameWriter
    public final int maxDataLength() {
        // The frame size limit comes from the wrapped writer, so callers size their data frames to
        // the underlying writer.
        return this.delegate.maxDataLength();
    }

    @Override // FrameWriter
    public final void connectionPreface() throws IOException {
        this.delegate.connectionPreface();
    }

    @Override // FrameWriter
    public final void synReply(boolean outFinished, int streamId, List headerBlock) throws IOException {
        this.delegate.synReply(outFinished, streamId, headerBlock);
    }

    @Override // FrameWriter
    public final void windowUpdate(int streamId, long windowSizeIncrement) throws IOException {
        this.delegate.windowUpdate(streamId, windowSizeIncrement);
    }

    @Override // FrameWriter
    public final void close() throws IOException {
        // close and flush go straight to the delegate, and these methods add no buffering or state
        // of their own.
        this.delegate.close();
    }

    @Override // FrameWriter
    public final void flush() throws IOException {
        this.delegate.flush();
    }

    @Override // FrameWriter
    public final void data(boolean outFinished, int streamId, Buffer source, int byteCount) throws IOException {
        this.delegate.data(outFinished, streamId, source, byteCount);
    }

    @Override // FrameWriter
    public final void settings(Settings settings) throws IOException {
        this.delegate.settings(settings);
    }

    @Override // FrameWriter
    public final void goAway(int lastGoodStreamId, ErrorCode errorCode, byte[] debugData) throws IOException {
        this.delegate.goAway(lastGoodStreamId, errorCode, debugData);
    }
}
