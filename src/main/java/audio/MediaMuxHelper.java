/*
 * Copies the first sound track of a video file into its own MPEG-4 file, sample by sample and
 * without re-encoding. containsAudio only scans the track formats for a MIME type that starts with
 * "audio/". mux repeats that scan, selects the matching track and feeds its encoded samples from a
 * MediaExtractor into a MediaMuxer. Both methods turn any failure into false instead of throwing,
 * and both release the extractor on every path.
 */
package audio;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.nio.ByteBuffer;

/**
 * Takes the sound track out of a video file into an audio file of its own (MPEG-4), for use as a ringtone.
 */
public class MediaMuxHelper {

    /** Whether the video file has a sound track. */
    public static boolean containsAudio(String videoPath) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(videoPath);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        } finally {
            extractor.release();
        }
    }

    public static boolean mux(String videoPath, String audioPath) {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(videoPath);
            // -1 means no audio track was found; only the first audio track is used, because the
            // loop breaks on it.
            int track = -1;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    track = i;
                    break;
                }
            }
            if (track < 0) {
                return false;
            }
            extractor.selectTrack(track);
            // The muxer opens audioPath directly, so its folder must exist before the muxer is
            // created.
            new java.io.File(audioPath).getParentFile().mkdirs();
            MediaFormat format = extractor.getTrackFormat(track);
            muxer = new MediaMuxer(audioPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // The output track keeps the source format, so samples are copied as they are, without
            // decoding.
            int outTrack = muxer.addTrack(format);
            // Tracks must be added before start, and no sample may be written before start.
            muxer.start();
            // The buffer must hold the largest sample; when the format gives no maximum, 1 << 20 =
            // 1,048,576 bytes is used.
            int size = format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE) ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 1 << 20;
            ByteBuffer buffer = ByteBuffer.allocate(size);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                // readSampleData returns a negative size once the selected track has no more
                // samples, which ends the loop.
                info.size = extractor.readSampleData(buffer, 0);
                if (info.size < 0) {
                    break;
                }
                info.offset = 0;
                // Each sample keeps its own timestamp and flags, so the audio keeps the video's
                // timing and sync points.
                info.presentationTimeUs = extractor.getSampleTime();
                info.flags = extractor.getSampleFlags();
                muxer.writeSampleData(outTrack, buffer, info);
                extractor.advance();
            }
            // stop finishes the file, and true is returned only after it succeeds; an exception
            // anywhere before, including in stop, gives false.
            muxer.stop();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            // The extractor is released on every path; the muxer only if it was created, and an
            // error on its release is swallowed so the return value stands.
            extractor.release();
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
