/*
 * Renders timed metadata from a media stream. Each render call reads at most one sample, decodes
 * it and queues it with its timestamp in a five-slot ring. It then emits at most the oldest queued
 * item once the playback position reaches that item's time. Emission goes through a Handler on the
 * output Looper when one was given, and otherwise straight to Output on the calling thread.
 * Position resets and disabling empty the ring. isEnded follows the source's end flag, while
 * isReady always returns true.
 */
package player.metadata;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.vivo.google.android.exoplayer3.Format;
import com.vivo.google.android.exoplayer3.metadata.Metadata;

import java.nio.Buffer;
import java.util.Arrays;

import playback.Assertions;
import playback.BaseRenderer;
import playback.DecoderInputBuffer;
import playback.FormatHolder;
import playback.MetadataDecoder;
import playback.MetadataDecoderFactory;

public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {

  /**
   * A listener of metadata rendered by the renderer.
   */
  public interface Output {

    /**
     * Called when there is metadata associated with the current playback time.
     *
     * @param metadata The metadata.
     */
    void onMetadata(Metadata metadata);

  }

  /**
   * Message code sent by emitMetadata and matched in handleMessage.
   */
  public static final int MSG_METADATA = 0;

  /**
   * At most this many decoded items wait for presentation. When the ring is full, reading pauses
   * until render emits one.
   */
  public static final int BUFFER_SIZE = 5;
  public final Output output;
  public final Handler handler;
  public final MetadataDecoderFactory decoderFactory;

  public final FormatHolder formatHolder;
  public final DecoderInputBuffer inputBuffer;
  /**
   * Parallel arrays: slot i holds an item and its timestamp. The live slots run from headIndex for
   * pendingCount entries, wrapping modulo BUFFER_SIZE.
   */
  public final Metadata[] pendingMetadata;
  public final long[] pendingTimestamps;

  public int headIndex;
  public int pendingCount;
  public MetadataDecoder decoder;
  public boolean inputEnded;

  public MetadataRenderer(Output output, Looper outputLooper) {
    this(output, outputLooper, MetadataDecoderFactory.DEFAULT);
  }

  public MetadataRenderer(Output output, Looper outputLooper,
      MetadataDecoderFactory decoderFactory) {
    super(4);
    this.output = Assertions.checkNotNull(output);
    // With a null looper there is no handler, and metadata is delivered directly on the thread
    // that calls render.
    this.handler = outputLooper == null ? null : new Handler(outputLooper, this);
    this.decoderFactory = Assertions.checkNotNull(decoderFactory);
    formatHolder = new FormatHolder();
    inputBuffer = new DecoderInputBuffer();
    pendingMetadata = new Metadata[BUFFER_SIZE];
    pendingTimestamps = new long[BUFFER_SIZE];
  }

  @Override
  public int supportsFormat(Format format) {
    return decoderFactory.supportsFormat(format)
        ? 3
        : 0;
  }

  @Override
  public void onDisabled() {
    clearPending();
    // render decodes with this field, so onStreamChanged must supply a new decoder before the next
    // sample is decoded.
    decoder = null;
  }

  @Override
  public void onPositionReset(long positionUs, boolean isStreamEnded) {
    clearPending();
    // Clearing inputEnded lets reading resume after a seek that follows the end of the stream.
    inputEnded = false;
  }

  @Override
  public void onStreamChanged(Format[] formats) {
    // The decoder is built from the first format only.
    decoder = decoderFactory.createDecoder(formats[0]);
  }

  @Override
  public void render(long positionUs, long elapsedRealtimeUs) {
    if (!inputEnded && pendingCount < BUFFER_SIZE) {
      // If there's room for pending metadata, try to read some more.
      inputBuffer.clear();
      int result = readSource(formatHolder, inputBuffer, false);
      if (result == -4) {
        if (inputBuffer.getFlag(4)) {
          // Once this flag is seen, render stops reading, but already queued items are still
          // emitted on later calls.
          inputEnded = true;
        } else if (!inputBuffer.getFlag(Integer.MIN_VALUE)) {
          inputBuffer.subsampleOffsetUs = formatHolder.format.ធ;
          ((Buffer) inputBuffer.data).flip();
          // Finds the tail slot. With headIndex 3 and pendingCount 4, the new item goes to (3 + 4)
          // % 5 = 2.
          int index = (headIndex + pendingCount) % BUFFER_SIZE;
          pendingMetadata[index] = decoder.decode(inputBuffer);
          pendingTimestamps[index] = inputBuffer.timeUs;
          pendingCount++;
        }
      }
    }

    // If there's pending metadata and it's time to present, do so.
    if (pendingCount > 0 && pendingTimestamps[headIndex] <= positionUs) {
      emitMetadata(pendingMetadata[headIndex]);
      // Nulling the slot drops the reference to metadata that has already been emitted.
      pendingMetadata[headIndex] = null;
      // Advancing the head wraps around: from slot 4 it moves to slot 0.
      headIndex = (headIndex + 1) % BUFFER_SIZE;
      pendingCount--;
    }
  }

  @Override
  public boolean isEnded() {
    return inputEnded;
  }

  @Override
  public boolean isReady() {
    return true;
  }

  @Override
  public boolean handleMessage(Message msg) {
    switch (msg.what) {
      case MSG_METADATA:
        dispatchMetadata((Metadata) msg.obj);
        return true;
    }
    // Any message code other than MSG_METADATA throws.
    throw new IllegalStateException();
  }

  private void dispatchMetadata(Metadata metadata) {
    output.onMetadata(metadata);
  }

  private void clearPending() {
    // Timestamps are left in place, because pendingCount 0 means none of them are read.
    Arrays.fill(pendingMetadata, null);
    headIndex = 0;
    pendingCount = 0;
  }

  private void emitMetadata(Metadata metadata) {
    if (handler != null) {
      handler.obtainMessage(MSG_METADATA, metadata).sendToTarget();
    } else {
      dispatchMetadata(metadata);
    }
  }

}
