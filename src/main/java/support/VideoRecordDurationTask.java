/*
 * Reads a video's length off the calling thread and writes it as minutes and seconds into a text
 * view. doBackground opens the file and emits one formatted string, and accept puts that string on
 * the view.
 */
package support;

import android.media.MediaMetadataRetriever;
import android.widget.TextView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;
import text.TextFormatter;

/**
 * Reads a video file's length in the background and shows it as mm:ss on the row's text view.
 * A file whose length cannot be read shows 00:00.
 */
public class VideoRecordDurationTask implements RxUtil.Callback<String> {
    public final TextView textView;
    public final String path;

    public VideoRecordDurationTask(TextView textView, String path) {
        this.textView = textView;
        this.path = path;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        // Stays 0 when the file cannot be opened, the key is missing or the text is not a number
        // (NumberFormatException is a RuntimeException), so the row then shows "00:00".
        long duration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (value != null) {
                duration = Long.parseLong(value);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                // Released in finally so that a failed read still frees the retriever; a failure
                // while releasing is ignored.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        emitter.onNext(TextFormatter.formatDuration(duration));
    }

    @Override
    public void accept(String text) {
        textView.setText(text);
    }
}
