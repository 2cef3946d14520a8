/*
 * Records microphone audio to an AMR 3GP file in the cache and draws a live level meter. start
 * builds and starts a MediaRecorder, stores it in recorder and posts sampler. sampler reads the
 * peak amplitude every 100ms into levels and reposts itself while recorder is set. stopRecording
 * removes the sampler, releases the recorder and keeps lastUri, so later calls return the same
 * result; detaching from the window stops any recording. onDraw draws levels from right to left,
 * and they stay until the next start.
 */
package com.jalrifen.formessenger.messages.commonsea.widget.recordsea;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaRecorder;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import java.io.File;
import java.util.ArrayList;

/**
 * Voice-message recorder of the conversation and quick-reply screens: start() records the
 * microphone with MediaRecorder into a file in the app's cache, stopRecording() ends it and gives
 * the file's Uri. While recording, the input level is drawn as a row of chunks in the chunk colour.
 */
public class AudioRecordViewSea extends FrameLayout {
    /** Time between two level samples, in milliseconds. */
    private static final long SAMPLE_MS = 100L;

    private final Paint chunkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Sampled levels, 0..1, newest last. */
    private final ArrayList<Float> levels = new ArrayList<>();
    private MediaRecorder recorder;
    private File recordFile;
    /** The Uri of the last finished recording; null while none exists. */
    private Uri lastUri;

    private final Runnable sampler = new Runnable() {
        @Override
        public void run() {
            // stopRecording clears recorder before releasing it, so a run already queued ends here
            // without touching a released recorder.
            if (recorder == null) return;
            int amplitude = 0;
            try {
                // getMaxAmplitude gives the peak since the previous call, so each sample covers
                // roughly the last interval. A failing read records a level of 0.
                amplitude = recorder.getMaxAmplitude();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Scaled by the 16-bit maximum and capped at 1, e.g. 16384 gives about 0.5.
            levels.add(Math.min(1f, amplitude / 32767f));
            invalidate();
            postDelayed(this, SAMPLE_MS);
        }
    };

    public AudioRecordViewSea(Context context) {
        this(context, null);
    }

    public AudioRecordViewSea(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        chunkPaint.setColor(0xFF808080);
    }

    /** Sets the colour of the level chunks. */
    public void setChunkColor(int color) {
        chunkPaint.setColor(color);
        invalidate();
    }

    /** Starts a new recording into the cache file; a recording under way is stopped first. */
    public void start() {
        // The old recorder is stopped and released first; clearing lastUri then drops its result.
        if (recorder != null) stopRecording();
        levels.clear();
        lastUri = null;
        // The folder is created if absent, and each file name carries the current millisecond
        // time.
        File dir = new File(getContext().getCacheDir(), "record_mms");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        recordFile = new File(dir, "record_" + System.currentTimeMillis() + ".3gp");
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setOutputFile(recordFile.getAbsolutePath());
            // MediaRecorder requires this order: source, output format, encoder, file, then
            // prepare and start. Any other order throws.
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the half-built recorder is released and recorder stays null, so no
            // sampling starts and stopRecording returns null.
            mediaRecorder.release();
            recordFile = null;
            return;
        }
        recorder = mediaRecorder;
        post(sampler);
    }

    /**
     * Stops the recording under way and returns the Uri of its file; null when nothing was
     * recorded or the recorder failed.
     */
    public Uri stopRecording() {
        // Removing the sampler first keeps it from reading a recorder that is about to be
        // released.
        removeCallbacks(sampler);
        MediaRecorder mediaRecorder = recorder;
        recorder = null;
        // With no recording under way, this returns the earlier result again, so repeated calls,
        // recordingUri and the detach call all agree.
        if (mediaRecorder == null) return lastUri;
        boolean recorded = true;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when no data was recorded.
            recorded = false;
        } finally {
            // Released whether stop succeeded or threw.
            mediaRecorder.release();
        }
        if (recorded && recordFile != null && recordFile.exists()) {
            lastUri = Uri.fromFile(recordFile);
        } else {
            // A failed or empty recording leaves no file behind.
            if (recordFile != null) recordFile.delete();
            lastUri = null;
        }
        recordFile = null;
        invalidate();
        return lastUri;
    }

    /** Stops a recording under way, then gives the Uri of the last recording, or null. */
    public Uri recordingUri() {
        return stopRecording();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching ends the recording and the sampler so that neither outlives the view.
        stopRecording();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Nothing is drawn before the first sample or when padding leaves no height.
        if (height <= 0 || levels.isEmpty()) return;
        float density = getResources().getDisplayMetrics().density;
        // Chunks are 3dp wide with a 2dp gap, e.g. 6px chunks every 10px at density 2.
        float chunkWidth = 3f * density;
        float step = chunkWidth + 2f * density;
        float centre = getPaddingTop() + height / 2f;
        float right = getWidth() - getPaddingRight();
        // The newest level is drawn at the right end; older ones run to the left until the view ends.
        for (int i = levels.size() - 1; i >= 0; i--) {
            // The newest sample starts one step in from the right edge. With a 10px step and right
            // at 300, it starts at x 290 and the one before it at 280.
            float x = right - (levels.size() - i) * step;
            if (x < getPaddingLeft()) break;
            // Half-height is the level's share of half the view, but never less than half a chunk
            // width, so silence shows as a small square. At a height of 40px and density 2, level
            // 0.5 gives a 20px bar and level 0 a 6px one.
            float half = Math.max(chunkWidth / 2f, levels.get(i) * height / 2f);
            canvas.drawRect(x, centre - half, x + chunkWidth, centre + half, chunkPaint);
        }
    }
}
